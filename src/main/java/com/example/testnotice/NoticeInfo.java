/*
 * Builds a banner with a title and message, inflated from a layout, and lays it over the top of an
 * Activity's window. A caller gets an instance from with(), sets the text with setMessage(), then
 * calls show(), which wraps the inflated view in a padded LinearLayout and adds it to the window's
 * decor view. The banner leaves the decor view through hide(), through hide(int) after a delay, or
 * when it is tapped. The Activity and the wrapper are held only through weak references, so they
 * can become null while an instance is still held.
 */
package com.example.testnotice;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synero.yiwangtongapp.R;

import java.lang.ref.WeakReference;

public class NoticeInfo implements View.OnClickListener {
    private WeakReference<LinearLayout> layoutWeakReference;
    /**
     * Sentinel that marks a style field as unset.
     */
    private static final int DEFAULT_VALUE = -100000;

    public interface OnToastBarClickListener {
        void onClick(View view);
    }

    private WeakReference<Activity> activityWeakReference;
    private int duration = 0;
    private int backgroundColor = DEFAULT_VALUE;
    private int height = DEFAULT_VALUE;
    private int icon = DEFAULT_VALUE;
    private Drawable iconDrawable = null;
    private int iconColorFilterColor = DEFAULT_VALUE;
    private int iconSize = 24;
    private String message = "";
    private String title = "";
    private int messageColor = DEFAULT_VALUE;
    private OnToastBarClickListener onToastBarClickListener = null;

    /**
     * Private, so instances come only from with(), and every option starts from setDefault().
     */
    private NoticeInfo(Activity activity) {
        activityWeakReference = new WeakReference<>(activity);
        setDefault();
    }

    /**
     * Needs the Activity to still be reachable, since getContext() returns null once the weak
     * reference is cleared.
     */
    private ViewGroup getActivityDecorView() {
        return (ViewGroup) ((Activity) getContext()).getWindow().getDecorView();
    }

    /**
     * Returns every option to its unset state; the title is not touched here.
     */
    private void setDefault() {
        duration = 0;
        backgroundColor = DEFAULT_VALUE;
        height = DEFAULT_VALUE;
        icon = DEFAULT_VALUE;
        iconDrawable = null;
        iconColorFilterColor = DEFAULT_VALUE;
        iconSize = 24;
        message = "";
        messageColor = DEFAULT_VALUE;
        onToastBarClickListener = null;
    }

    private Context getContext() {
        return activityWeakReference.get();
    }

    private View getLayout() {
        // no layout exists until createView() has run
        return layoutWeakReference == null ? null : layoutWeakReference.get();
    }

    public static NoticeInfo with(Activity activity) {
        return new NoticeInfo(activity);
    }

    public NoticeInfo setMessage(String title, String message) {
        this.title = title;
        this.message = message;

        return this;
    }

    public NoticeInfo show() {
        if (getContext() != null) {
            createView();
        }

        return this;
    }

    /**
     * Does nothing before show() has built the wrapper or after the wrapper has been collected.
     */
    public void hide() {
        if (getLayout() != null) {
            getActivityDecorView().removeView(getLayout());
        }
    }

    /**
     * The Handler binds to the calling thread's Looper, so the removal runs on that thread after
     * time milliseconds.
     */
    public void hide(int time) {
        Handler handler = new Handler();
        handler.removeCallbacks(null);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                hide();
            }
        }, time);
    }

    private void createView() {
        LinearLayout layout = new LinearLayout(getContext());
        layoutWeakReference = new WeakReference<>(layout);
        // The padding is 8dp left and right, 25dp on top, and none at the bottom, so the card sits
        // below the top edge of the window.
        layout.setPadding(dpToPx(8), dpToPx(25), dpToPx(8), 0);
        layout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        View view = LayoutInflater.from(getContext()).inflate(R.layout.pop_premission_tip, null);
        view.setBackgroundResource(R.drawable.bg_corner_tip_rect);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(params);

        TextView titleTxt = (TextView) view.findViewById(butterknife.R.id.title);
        TextView messageTxt = (TextView) view.findViewById(R.id.detail);


        titleTxt.setText(title);
        messageTxt.setText(message);

        layout.addView(view);

        ViewGroup decorView = getActivityDecorView();
        // Before the new wrapper is added, any view in the decor tree with the Notice id is
        // cleared.
        getExistingOverlayInViewAndRemove(decorView);
        layout.setOnClickListener(this);
        decorView.addView(layout);
        // A duration of zero leaves the banner up until hide() is called or it is tapped.
        if (duration != 0) {
            Handler handler = new Handler();
            handler.removeCallbacks(null);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    hide();
                }
            }, duration);
        }
    }

    public void getExistingOverlayInViewAndRemove(ViewGroup viewGroup) {
        // Walks the children from last to first, so removing one does not shift the indices still
        // to be visited.
        for (int i = viewGroup.getChildCount() - 1; i >= 0; i--) {
            View child = viewGroup.getChildAt(i);

            if (child.getId() == R.id.Notice) {
                viewGroup.removeView(child);
            }

            if (child instanceof ViewGroup) {
                getExistingOverlayInViewAndRemove((ViewGroup) child);
            }
        }
    }


    private int getStatusBarHeight() {

        return 50;
    }

    /**
     * Adds 0.5 and truncates, which rounds positive values to the nearest pixel; at density 1.5,
     * 25dp gives 37.5 + 0.5 = 38px.
     */
    private int dpToPx(float size) {
        return (int) (size * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * The listener, if one is set, runs first; the banner is removed afterward, whatever the
     * listener did.
     */
    @Override
    public void onClick(View v) {
        if (onToastBarClickListener != null) {
            onToastBarClickListener.onClick(v);
        }

        getActivityDecorView().removeView(getLayout());
    }
}
