package com.synero.yiwangtongapp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.synero.yiwangtongapp.R;

/**
 * A row of five stars. setStar lights the first n; tapping a star (while the bar is enabled)
 * lights it and those before it and reports the count to the OnRatingChangeListener. A bar set
 * android:enabled="false" only shows a rating.
 */
public class LRatingBar extends LinearLayout {

    private static final int STAR_COUNT = 5;

    private final ImageView[] stars = new ImageView[STAR_COUNT];
    private OnRatingChangeListener onRatingChangeListener;

    public LRatingBar(Context context) {
        this(context, null);
    }

    public LRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int gap = (int) (6 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < STAR_COUNT; i++) {
            ImageView star = new ImageView(context);
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            if (i > 0) {
                lp.leftMargin = gap;
            }
            final int count = i + 1;
            star.setOnClickListener(v -> {
                if (!isEnabled()) {
                    return;
                }
                setStar(count);
                if (onRatingChangeListener != null) {
                    onRatingChangeListener.onRatingChange(count);
                }
            });
            stars[i] = star;
            addView(star, lp);
        }
        setStar(0);
    }

    /**
     * Lights the first starCount stars (whole stars; a fraction is dropped). Values outside 0..5
     * light none or all.
     */
    public void setStar(float starCount) {
        int lit = (int) Math.max(0, Math.min(STAR_COUNT, starCount));
        for (int i = 0; i < STAR_COUNT; i++) {
            stars[i].setImageResource(i < lit ? R.drawable.widget_ic_star_on : R.drawable.widget_ic_star_off);
        }
    }

    public void setOnRatingChangeListener(OnRatingChangeListener onRatingChangeListener) {
        this.onRatingChangeListener = onRatingChangeListener;
    }

    public interface OnRatingChangeListener {
        void onRatingChange(float ratingCount);
    }
}
