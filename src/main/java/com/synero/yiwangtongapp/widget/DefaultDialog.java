/*
 * Builds a message dialog with one button: the Builder stores the title, message and button
 * settings, and create inflates the layout, fills it, wires the button and sizes the window.
 * Title, message and button text are copied into the views when create runs, while the button's
 * listener field is read again at each tap.
 */
package com.synero.yiwangtongapp.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.synero.yiwangtongapp.R;

/**
 * A message dialog with a title, a message and one button, made through Builder.
 */
public class DefaultDialog extends Dialog {

    /**
     * Private, so instances come only from Builder.create.
     */
    private DefaultDialog(Context context) {
        super(context, R.style.Theme_AppCompat_Dialog);
    }

    public static class Builder {

        private final Context context;
        private String title;
        private String message;
        private String negativeText;
        private DialogInterface.OnClickListener negativeListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        /**
         * The button's text and what a tap does; the listener gets BUTTON_NEGATIVE. Without a
         * listener a tap closes the dialog.
         */
        public Builder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
            this.negativeText = text;
            this.negativeListener = listener;
            return this;
        }

        public DefaultDialog create() {
            final DefaultDialog dialog = new DefaultDialog(context);
            // Must come before setContentView, since a window feature cannot be requested once
            // content is set.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            View view = LayoutInflater.from(context).inflate(R.layout.widget_default_dialog, null);
            TextView tvTitle = view.findViewById(R.id.widget_dialog_title);
            TextView tvMessage = view.findViewById(R.id.widget_dialog_message);
            TextView tvNegative = view.findViewById(R.id.widget_dialog_negative);
            tvTitle.setText(title);
            // A null or empty title takes the title view out of the layout (GONE) instead of
            // leaving a blank line.
            tvTitle.setVisibility(title == null || title.isEmpty() ? View.GONE : View.VISIBLE);
            tvMessage.setText(message);
            tvNegative.setText(negativeText);
            // Only null hides the button; an empty string still shows it, with no text.
            tvNegative.setVisibility(negativeText == null ? View.GONE : View.VISIBLE);
            tvNegative.setOnClickListener(v -> {
                if (negativeListener != null) {
                    negativeListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                } else {
                    dialog.dismiss();
                }
            });
            dialog.setContentView(view);
            Window window = dialog.getWindow();
            if (window != null) {
                // A transparent window background leaves the inflated layout alone to decide how
                // the dialog looks.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                WindowManager.LayoutParams params = window.getAttributes();
                // Width is 80% of the screen width in pixels; for example, 1080 px gives 864.
                params.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8f);
                window.setAttributes(params);
            }
            return dialog;
        }
    }
}
