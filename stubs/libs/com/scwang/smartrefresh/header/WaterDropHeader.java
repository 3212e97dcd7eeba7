/*
 * Stand-in for SmartRefreshHeader 1.x's WaterDropHeader (not served by any registry here): the
 * refresh header drawn as a water drop, shown above the content of a SmartRefreshLayout while it
 * is pulled down and refreshing.
 */
package com.scwang.smartrefresh.header;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

public class WaterDropHeader extends View implements RefreshHeader {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();

    public WaterDropHeader(Context context) {
        this(context, null);
    }

    public WaterDropHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(0xFF6EB4E8);
        mPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float radius = Math.min(getWidth(), getHeight()) / 5f;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f + radius / 2f;
        // a round drop with a pointed top
        mPath.reset();
        mPath.moveTo(cx, cy - radius * 2f);
        mPath.lineTo(cx - radius * 0.8f, cy - radius * 0.6f);
        mPath.lineTo(cx + radius * 0.8f, cy - radius * 0.6f);
        mPath.close();
        canvas.drawPath(mPath, mPaint);
        canvas.drawCircle(cx, cy, radius, mPaint);
    }
}
