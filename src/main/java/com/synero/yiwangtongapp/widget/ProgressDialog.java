package com.synero.yiwangtongapp.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.synero.yiwangtongapp.R;

/**
 * The one loading dialog of the app. show() opens it over the given screen (closing one still open
 * elsewhere), dismiss() closes it and may be called whether or not it is showing.
 */
public class ProgressDialog {

    private static final String DEFAULT_MSG = "加载中...";

    private static ProgressDialog instance;

    private Dialog mDialog;

    private ProgressDialog() {
    }

    public static synchronized ProgressDialog getInstance() {
        if (instance == null) {
            instance = new ProgressDialog();
        }
        return instance;
    }

    public void show(Context context) {
        show(context, DEFAULT_MSG);
    }

    public void show(Context context, String msg) {
        dismiss();
        // A finishing screen has no window left to show the dialog on.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        Dialog dialog = new Dialog(context, R.style.Theme_AppCompat_Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(context).inflate(R.layout.widget_progress_dialog, null);
        TextView tvMsg = view.findViewById(R.id.widget_progress_msg);
        tvMsg.setText(TextUtils.isEmpty(msg) ? DEFAULT_MSG : msg);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(true);
        mDialog = dialog;
        dialog.show();
    }

    public void dismiss() {
        Dialog dialog = mDialog;
        mDialog = null;
        if (dialog != null && dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (IllegalArgumentException e) {
                // the screen it was shown on is already gone
            }
        }
    }
}
