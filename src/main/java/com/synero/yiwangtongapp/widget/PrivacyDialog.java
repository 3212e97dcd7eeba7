package com.synero.yiwangtongapp.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import com.synero.yiwangtongapp.R;

/**
 * The privacy notice shown before first use: a text (tv_privacy_tips) and the buttons btn_exit
 * and btn_enter, which the screen fills and wires. It can't be dismissed by back or an outside
 * tap, so the user must choose.
 */
public class PrivacyDialog extends Dialog {

    public PrivacyDialog(Context context) {
        super(context, R.style.Theme_AppCompat_Dialog);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.widget_privacy_dialog);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }
}
