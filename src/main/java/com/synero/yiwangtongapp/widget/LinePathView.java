/*
 * Keeps finished strokes in an off-screen ARGB bitmap, which onDraw shows, save writes and clear
 * wipes. Each gesture builds mPath; on release or cancel the path is painted into that bitmap and
 * reset, and onDraw draws the unfinished path on top. The bitmap exists only after onSizeChanged
 * gets a positive size, so before that strokes are shown but not kept and save throws.
 */
package com.synero.yiwangtongapp.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Signature pad: the finger draws lines, save writes the drawing as a PNG (transparent
 * background), clear wipes it.
 */
public class LinePathView extends View {

    /**
     * Pen width in dp, turned into pixels by screen density in the constructor, e.g. 3.5 × 3.0
     * gives 10.5 px.
     */
    private static final float PEN_WIDTH_DP = 3.5f;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private Bitmap mCacheBitmap;
    private Canvas mCacheCanvas;
    private float mLastX;
    private float mLastY;
    /**
     * Whether anything was drawn since the last clear.
     */
    private boolean isTouched = false;

    public LinePathView(Context context) {
        this(context, null);
    }

    public LinePathView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setStrokeWidth(PEN_WIDTH_DP * getResources().getDisplayMetrics().density);
        mPaint.setColor(Color.BLACK);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w <= 0 || h <= 0) {
            return;
        }
        // Kept so strokes survive a resize: it is copied into the new bitmap at the top-left, so
        // growing adds transparent space and shrinking cuts off the right and bottom.
        Bitmap old = mCacheBitmap;
        mCacheBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        mCacheCanvas = new Canvas(mCacheBitmap);
        if (old != null) {
            mCacheCanvas.drawBitmap(old, 0, 0, null);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mCacheBitmap != null) {
            canvas.drawBitmap(mCacheBitmap, 0, 0, null);
        }
        canvas.drawPath(mPath, mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Stops a scrolling parent from taking the gesture once a stroke starts.
                getParent().requestDisallowInterceptTouchEvent(true);
                mPath.reset();
                mPath.moveTo(x, y);
                mLastX = x;
                mLastY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                // Curves toward the midpoint of the last and current points, with the last point
                // as control, which smooths the line; e.g. last (10,10) and now (20,30) give a
                // curve ending at (15,20).
                mPath.quadTo(mLastX, mLastY, (x + mLastX) / 2, (y + mLastY) / 2);
                mLastX = x;
                mLastY = y;
                isTouched = true;
                break;
            case MotionEvent.ACTION_UP:
                // Closes the gap between the last midpoint and the lift-off point before the
                // stroke is committed.
                mPath.lineTo(x, y);
                if (mCacheCanvas != null) {
                    mCacheCanvas.drawPath(mPath, mPaint);
                }
                mPath.reset();
                isTouched = true;
                break;
            // A cancelled gesture keeps what was drawn so far but does not set isTouched itself.
            case MotionEvent.ACTION_CANCEL:
                if (mCacheCanvas != null) {
                    mCacheCanvas.drawPath(mPath, mPaint);
                }
                mPath.reset();
                break;
            default:
                break;
        }
        invalidate();
        return true;
    }

    public void setPenColor(int color) {
        mPaint.setColor(color);
    }

    public boolean getTouched() {
        return isTouched;
    }

    /**
     * Writes the signature to path as PNG (its folder is made if missing).
     *
     * @param clearBlank cut away the empty border around the strokes
     * @param blank      margin in pixels kept around the strokes when cutting
     */
    public void save(Context context, String path, boolean clearBlank, int blank) throws IOException {
        if (mCacheBitmap == null) {
            throw new IOException("nothing to save: the pad has no size yet");
        }
        // Only committed strokes are in the cache, so a stroke still being drawn is not saved.
        Bitmap bitmap = mCacheBitmap;
        if (clearBlank) {
            bitmap = clearBlank(bitmap, blank);
        }
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            throw new IOException("can't create " + parent);
        }
        FileOutputStream out = new FileOutputStream(file);
        try {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
        } finally {
            out.close();
        }
    }

    /**
     * Wipes the drawing; getTouched is false again.
     */
    public void clear() {
        if (mCacheCanvas != null) {
            // CLEAR mode sets every pixel to fully transparent instead of painting over it.
            mCacheCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        }
        mPath.reset();
        isTouched = false;
        invalidate();
    }

    /**
     * The smallest part of bmp holding every drawn (non-transparent) pixel, widened by blank on
     * each side within the picture. An empty picture is returned whole.
     */
    private Bitmap clearBlank(Bitmap bmp, int blank) {
        int width = bmp.getWidth();
        int height = bmp.getHeight();
        int[] pixels = new int[width * height];
        bmp.getPixels(pixels, 0, width, 0, 0, width, height);
        // Start values lie outside the picture, so the first drawn pixel sets all four bounds;
        // right stays -1 when nothing is drawn.
        int left = width;
        int top = height;
        int right = -1;
        int bottom = -1;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                if (Color.alpha(pixels[y * width + x]) != 0) {
                    if (x < left) left = x;
                    if (x > right) right = x;
                    if (y < top) top = y;
                    if (y > bottom) bottom = y;
                }
            }
        }
        if (right < 0) {
            return bmp;
        }
        // Example: 200 px wide, strokes from x 20 to 60, blank 10: left 10, right 70, width 61.
        // Near an edge the margin stops at the picture border.
        left = Math.max(0, left - blank);
        top = Math.max(0, top - blank);
        right = Math.min(width - 1, right + blank);
        bottom = Math.min(height - 1, bottom + blank);
        // Plus one because right and bottom are inclusive pixel indices.
        return Bitmap.createBitmap(bmp, left, top, right - left + 1, bottom - top + 1);
    }
}
