package com.synero.yiwangtongapp.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.synero.yiwangtongapp.R;

/**
 * Base of dialogs that bring their own content view and say where the window sits: its gravity,
 * its width as a share of the screen width, and how much the screen behind is dimmed. The
 * constructor builds the content through getContentView, so subclasses have their views right
 * after super(context).
 */
public abstract class LBaseDialog extends Dialog {

    public LBaseDialog(Context context) {
        super(context, R.style.Theme_AppCompat_Dialog);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(getContentView());
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(getGravity());
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = (int) (context.getResources().getDisplayMetrics().widthPixels * getWidthScale());
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            params.dimAmount = getDimAmount();
            window.setAttributes(params);
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
    }

    /**
     * The dialog's content; called once, from the constructor.
     */
    protected abstract View getContentView();

    /**
     * 0 (no dimming) to 1 (black).
     */
    protected abstract float getDimAmount();

    /**
     * A Gravity constant, e.g. Gravity.BOTTOM.
     */
    protected abstract int getGravity();

    /**
     * Width as a share of the screen width, 1 for full width.
     */
    protected abstract float getWidthScale();
}
