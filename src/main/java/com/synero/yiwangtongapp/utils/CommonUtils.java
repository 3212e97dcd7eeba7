/*
 * Shows the dialog_tips layout as a one-button message box in three variants. Each is built with
 * QuickDialog.Builder by setting the title, message and button text, then created and shown. The
 * variants differ only in what the button does: return to MainActivity, simply close, or run a
 * listener supplied by the caller.
 */
package com.synero.yiwangtongapp.utils;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.mvp.Main.MainActivity;
import com.synero.yiwangtongapp.widget.QuickDialog;

public class CommonUtils {

    /**
     * Used after a successful step: the button closes the dialog and then opens MainActivity from
     * the given context.
     */
    public static void showRightMessageDialog(Context context, String title, String content) {

        QuickDialog.Builder builder = new QuickDialog.Builder(context, R.layout.dialog_tips)
                .setOnClickListener(R.id.dialog_button, new QuickDialog.Builder.onDiaologClickListener() {
                    @Override
                    public void onClick(View view, QuickDialog.Builder dialogBuilder) {

                        // The dialog is dismissed before MainActivity starts, so it does not
                        // remain showing over the new screen.
                        dialogBuilder.getDialog().dismiss();

                        Intent intent = new Intent(context, MainActivity.class);
                        context.startActivity(intent);
                    }
                }).setText(R.id.dialog_title, title)
                .setText(R.id.dialog_message, content)
                .setText(R.id.dialog_button, "确定");

        builder.create().show();
    }

    /**
     * The button only dismisses the dialog, and the user stays on the current screen.
     */
    public static void showErrorMessageDialog(Context context, String title, String content) {

        QuickDialog.Builder builder = new QuickDialog.Builder(context, R.layout.dialog_tips)
                .setOnClickListener(R.id.dialog_button, new QuickDialog.Builder.onDiaologClickListener() {
                    @Override
                    public void onClick(View view, QuickDialog.Builder dialogBuilder) {

                        dialogBuilder.getDialog().dismiss();
                    }
                }).setText(R.id.dialog_title, title)
                .setText(R.id.dialog_message, content)
                .setText(R.id.dialog_button, "确定");

        builder.create().show();
    }

    /**
     * Hands the button click to the caller's listener. The listener receives the builder and can
     * reach the dialog through getDialog(), which is how the other two methods dismiss it.
     */
    public static void showMessageDialog(Context context, String title, String content, QuickDialog.Builder.onDiaologClickListener listener) {

        QuickDialog.Builder builder = new QuickDialog.Builder(context, R.layout.dialog_tips)
                .setOnClickListener(R.id.dialog_button, listener)
                .setText(R.id.dialog_title, title)
                .setText(R.id.dialog_message, content)
                .setText(R.id.dialog_button, "确定");

        builder.create().show();
    }
}
