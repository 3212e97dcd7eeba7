/*
 * Stand-in for BGAQRCode's ScanBoxView (cn.bingoogolapple.qrcode.core, not served by any registry
 * here): the frame drawn over the camera preview that shows where to hold the code, with a line of
 * tip text under it.
 */
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.View;

/**
 * A dimmed mask with white corner marks around a square box of 65% of the view's smaller side, and
 * centred tip text below it; in this stub the box stays still, unlike BGAQRCode's ScanBoxView,
 * which also animates a scan line moving across the box.
 */
public class ScanBoxView extends View {

    private final Paint mMaskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mCornerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint mTipPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final float mDensity;
    private String mTipText = "将二维码放入框内，即可自动扫描";

    public ScanBoxView(Context context) {
        super(context);
        mDensity = context.getResources().getDisplayMetrics().density;
        mMaskPaint.setColor(0x33000000);
        mCornerPaint.setColor(Color.WHITE);
        mCornerPaint.setStyle(Paint.Style.STROKE);
        mCornerPaint.setStrokeWidth(3 * mDensity);
        mTipPaint.setColor(Color.WHITE);
        mTipPaint.setTextSize(14 * mDensity);
    }

    public String getTipText() {
        return mTipText;
    }

    public void setTipText(String tipText) {
        mTipText = tipText;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        float size = Math.min(width, height) * 0.65f;
        float left = (width - size) / 2f;
        float top = (height - size) / 2f;
        float right = left + size;
        float bottom = top + size;
        // dim everything outside the box
        canvas.drawRect(0, 0, width, top, mMaskPaint);
        canvas.drawRect(0, bottom, width, height, mMaskPaint);
        canvas.drawRect(0, top, left, bottom, mMaskPaint);
        canvas.drawRect(right, top, width, bottom, mMaskPaint);
        // corner marks
        float corner = 20 * mDensity;
        canvas.drawLine(left, top, left + corner, top, mCornerPaint);
        canvas.drawLine(left, top, left, top + corner, mCornerPaint);
        canvas.drawLine(right, top, right - corner, top, mCornerPaint);
        canvas.drawLine(right, top, right, top + corner, mCornerPaint);
        canvas.drawLine(left, bottom, left + corner, bottom, mCornerPaint);
        canvas.drawLine(left, bottom, left, bottom - corner, mCornerPaint);
        canvas.drawLine(right, bottom, right - corner, bottom, mCornerPaint);
        canvas.drawLine(right, bottom, right, bottom - corner, mCornerPaint);
        if (mTipText != null && !mTipText.isEmpty()) {
            StaticLayout tip = new StaticLayout(mTipText, mTipPaint, width, Layout.Alignment.ALIGN_CENTER,
                    1f, 0f, false);
            canvas.save();
            canvas.translate(0, bottom + 16 * mDensity);
            tip.draw(canvas);
            canvas.restore();
        }
    }
}
