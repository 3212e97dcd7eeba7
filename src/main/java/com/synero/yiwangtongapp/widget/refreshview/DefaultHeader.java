/*
 * Builds a centered row in code, a spinner then a grey label, at least 60 dp tall. onPull,
 * onRefreshing and reset only switch the spinner's visibility and the label text. reset equals a
 * not-ready pull, and the constructor calls it so the header starts in that state.
 */
package com.synero.yiwangtongapp.widget.refreshview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The strip above the list of a RefreshView: tells how far to pull, and spins while refreshing.
 */
public class DefaultHeader extends LinearLayout {

    private final ProgressBar progressBar;
    private final TextView textView;

    public DefaultHeader(Context context) {
        this(context, null);
    }

    public DefaultHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        setMinimumHeight((int) (60 * density));
        progressBar = new ProgressBar(context);
        // A 20 dp square spinner, 8 dp away from the label.
        int size = (int) (20 * density);
        LayoutParams lp = new LayoutParams(size, size);
        lp.rightMargin = (int) (8 * density);
        addView(progressBar, lp);
        textView = new TextView(context);
        textView.setTextColor(Color.rgb(0x99, 0x99, 0x99));
        textView.setTextSize(14);
        addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        reset();
    }

    /**
     * While pulling: whether letting go now would refresh.
     */
    void onPull(boolean ready) {
        // Hidden during any pull; only onRefreshing shows it.
        progressBar.setVisibility(GONE);
        textView.setText(ready ? "释放立即刷新" : "下拉刷新");
    }

    void onRefreshing() {
        progressBar.setVisibility(VISIBLE);
        textView.setText("正在刷新...");
    }

    void reset() {
        onPull(false);
    }
}
