/*
 * Shows a two-button confirmation dialog as soon as it is constructed, built through
 * QuickDialog.Builder from the dialog_base layout with a title, a scrollable message and optional
 * custom button labels. Each constructor stores its arguments and then calls ShowDialog, so the
 * dialog is already on screen when the caller chains setOnConfirmClickListener or
 * setOnCancelClickListener. That still works because the click handlers read the listener fields
 * only when a button is pressed. Two flags decide which buttons are visible, and hiding one also
 * hides the divider and restyles the remaining button.
 */
package com.synero.yiwangtongapp.widget;

import android.content.Context;
import android.view.View;

import com.synero.yiwangtongapp.R;

public class BaseDialog  {

    private Context context;
    private String title,msg;
    /**
     * An empty label means the button keeps the text from the layout; only the seven-argument
     * constructor supplies replacements.
     */
    private String ok = "" ,cancel = "";
    private boolean cancelVisbility=true;
    private boolean confrimVisbilty=true;
    private OnCancelClickListener onCancelClickListener;
    private OnConfirmClickListener onConfirmClickListener;

    public BaseDialog(Context context, String title, String msg){
        this.context = context;
        this.title = title;
        this.msg = msg;
        ShowDialog();
    }

    public BaseDialog(Context context, String title, String msg, boolean cancelVisbility){
        this.context = context;
        this.title = title;
        this.msg = msg;
        this.cancelVisbility = cancelVisbility;
        ShowDialog();
    }

    public BaseDialog(Context context, String title, String msg,boolean confrimVisbilty, boolean cancelVisbility){
        this.context = context;
        this.title = title;
        this.msg = msg;
        this.confrimVisbilty = confrimVisbilty;
        this.cancelVisbility = cancelVisbility;
        ShowDialog();
    }

    public BaseDialog(Context context, String title, String msg,boolean confrimVisbilty, boolean cancelVisbility,String ok, String cancel){
        this.context = context;
        this.title = title;
        this.msg = msg;
        this.ok = ok;
        this.cancel = cancel;
        this.confrimVisbilty = confrimVisbilty;
        this.cancelVisbility = cancelVisbility;
        ShowDialog();
    }

    /**
     * Called last in every constructor because it reads the text and visibility fields, which must
     * already be assigned.
     */
    private void ShowDialog(){

        QuickDialog.Builder builder = new QuickDialog.Builder(context, R.layout.dialog_base);
        builder.setText(R.id.title, title);
        builder.setText(R.id.message, msg);
        if (!ok.isEmpty()){
            builder.setText(R.id.bt_ok, ok);
        }
        if (!cancel.isEmpty()){
            builder.setText(R.id.bt_cancel, cancel);
        }
        builder.setTextScroll(R.id.message);
        if (confrimVisbilty){
            builder.setVisible(R.id.bt_ok, View.VISIBLE);
        }else{
            builder.setVisible(R.id.bt_ok, View.GONE);
            builder.setVisible(R.id.line, View.GONE);
            builder.setBackground1(R.id.bt_cancel, R.drawable.update_dialog_btn);
        }
        // The listener runs before the dismiss; if no listener was set, pressing the button just
        // closes the dialog.
        builder.setOnClickListener(R.id.bt_ok, ( v,  builder11) -> {
            if (onConfirmClickListener != null){
                onConfirmClickListener.onConfirmClick();
            }
            builder11.getDialog().dismiss();
        });
        if (cancelVisbility){
            builder.setVisible(R.id.bt_cancel, View.VISIBLE);
        }else{
            // Mirror of the confirm case: the divider is hidden and the confirm button gets the
            // update_dialog_btn background instead.
            builder.setVisible(R.id.bt_cancel, View.GONE);
            builder.setVisible(R.id.line, View.GONE);
            builder.setBackground1(R.id.bt_ok, R.drawable.update_dialog_btn);
        }
        builder.setOnClickListener(R.id.bt_cancel, ( v,  builder12) -> {
            if (onCancelClickListener != null){
                onCancelClickListener.onCancelClick();
            }
            builder12.getDialog().dismiss();
        });
        builder.create();
        builder.getDialog().show();

    }

    public BaseDialog setOnCancelClickListener(OnCancelClickListener onCancelClickListener) {
        this.onCancelClickListener = onCancelClickListener;
        return this;
    }

    public BaseDialog setOnConfirmClickListener(OnConfirmClickListener onConfirmClickListener) {
        this.onConfirmClickListener = onConfirmClickListener;
        return this;
    }

    public interface OnCancelClickListener{
        void onCancelClick();
    }

    public interface OnConfirmClickListener{
        void onConfirmClick();
    }

}
