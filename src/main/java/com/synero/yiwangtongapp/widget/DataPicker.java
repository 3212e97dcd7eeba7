package com.synero.yiwangtongapp.widget;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;

import java.util.Calendar;
import java.util.Date;

/**
 * The system date picker dialog, reporting the chosen day as a Date (at 00:00 local time) to
 * OnDateClick.
 */
public class DataPicker extends DatePickerDialog {

    /**
     * @param monthOfYear zero-based, as in Calendar (0 is January)
     */
    public DataPicker(Context context, final OnDateClick onDateClick, int year, int monthOfYear, int dayOfMonth) {
        super(context, new OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int y, int m, int d) {
                if (onDateClick != null) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.clear();
                    calendar.set(y, m, d);
                    onDateClick.onDataSelect(calendar.getTime());
                }
            }
        }, year, monthOfYear, dayOfMonth);
    }

    public interface OnDateClick {
        void onDataSelect(Date date);
    }
}
