/*
 * Shows a date picker dialog seeded with a stored date, or with the current date if none is
 * stored. On selection it either writes the date into the bound text view as yyyy/MM/dd or hands
 * the view and date to a caller-supplied callback. Call setDate and setOKButton before show; each
 * show builds a new picker.
 */
package com.synero.yiwangtongapp.widget;

import android.content.Context;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

import jsc.kit.wheel.dialog.DateTimeWheelDialog;

public class dateshow {
    Context context;
    TextView mTextView;
    DateTimeWheelDialog dialog;
    DateTimeWheelDialog.OnClickCallBack mOkCallBack;
    Date mDate=null;
    int MaxDay=0;
    public dateshow(Context context, TextView textView){
         this.context=context;
        this.mTextView=textView;
        this.mOkCallBack =null;
        this.mDate=null;
    }
    public void show(){
        createDialog();
    }
    public void setOKButton(DateTimeWheelDialog.OnClickCallBack okCallBack){
        this.mOkCallBack =okCallBack;
    }
    public void setDate(Date date){
        mDate=date;
    }

    /**
     * The returned picker is already showing; show ignores the return value.
     */
    private DataPicker createDialog(){
        int iYear =0;
        int iMonth = 0;
        int iDay = 0;
        if(mDate==null){
            Date now = new Date();
            iYear = Integer.parseInt(new SimpleDateFormat("yyyy").format(now));
            // getMonth is zero-based, so March gives 2, while the year comes from four-digit
            // formatting and the day from 1 to 31.
            iMonth = now.getMonth();
            iDay = Integer.parseInt(new SimpleDateFormat("dd").format(now));
        }else{
            iYear = Integer.parseInt(new SimpleDateFormat("yyyy").format(mDate));
            iMonth = mDate.getMonth();
            iDay = Integer.parseInt(new SimpleDateFormat("dd").format(mDate));
        }

      DataPicker  noLimitedDialog = new DataPicker(context, new DataPicker.OnDateClick() {
            @Override
            public void onDataSelect(Date date) {
                // With no callback the text view is filled directly; month 3, day 5 is written
                // zero-padded as 03 and 05.
                if(mOkCallBack==null){
                    mTextView.setText(new SimpleDateFormat("yyyy/MM/dd").format(date));}
                else{
                    mOkCallBack.callBack(mTextView,date);
                }
            }
        },iYear, iMonth, iDay);
        // Back press and outside taps close the picker, and the date picker hides its calendar
        // view.
        noLimitedDialog.setCancelable(true);
        noLimitedDialog.setCanceledOnTouchOutside(true);
        noLimitedDialog.getDatePicker().setCalendarViewShown(false);
        noLimitedDialog.show();

        return noLimitedDialog;
    }

}
