package com.synero.yiwangtongapp.widget.refreshview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Pull to refresh and pull up to load more around one scrolling child (a RecyclerView, given in
 * the layout). Pulling down at the top of the list past the header's height calls
 * OnFreshListener.onRefresh; pulling up at its end past the footer's height calls onLoadmore
 * (only with a footer set). The header or footer then stays in view until onFinishFreshAndLoad.
 */
public class RefreshView extends FrameLayout {

    private static final int STATE_IDLE = 0;
    private static final int STATE_REFRESHING = 1;
    private static final int STATE_LOADING = 2;

    private static final int DRAG_NONE = 0;
    private static final int DRAG_DOWN = 1;
    private static final int DRAG_UP = 2;

    /**
     * The list moves half as far as the finger.
     */
    private static final float DRAG_RATE = 0.5f;

    private final int touchSlop;
    private View mContent;
    private DefaultHeader mHeader;
    private DefaultFooter mFooter;
    private OnFreshListener mListener;
    private int state = STATE_IDLE;
    private int dragMode = DRAG_NONE;
    private float mDownY;
    private float mStartY;
    /**
     * How far the list is moved: positive down (header showing), negative up (footer showing).
     */
    private float mOffset;

    public RefreshView(Context context) {
        this(context, null);
    }

    public RefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 0) {
            mContent = getChildAt(0);
        }
    }

    public void setHeader(DefaultHeader header) {
        if (mHeader != null) {
            removeView(mHeader);
        }
        mHeader = header;
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        header.reset();
        applyOffset();
    }

    public void setFooter(DefaultFooter footer) {
        if (mFooter != null) {
            removeView(mFooter);
        }
        mFooter = footer;
        addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        footer.reset();
        applyOffset();
    }

    public void setListener(OnFreshListener listener) {
        mListener = listener;
    }

    /**
     * Ends a refresh or load: the header and footer go back out of view.
     */
    public void onFinishFreshAndLoad() {
        state = STATE_IDLE;
        dragMode = DRAG_NONE;
        mOffset = 0;
        if (mHeader != null) {
            mHeader.reset();
        }
        if (mFooter != null) {
            mFooter.reset();
        }
        applyOffset();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        applyOffset();
    }

    private void applyOffset() {
        if (mContent != null) {
            mContent.setTranslationY(mOffset);
        }
        if (mHeader != null) {
            mHeader.setTranslationY(mOffset - mHeader.getHeight());
        }
        if (mFooter != null) {
            mFooter.setTranslationY(mOffset + mFooter.getHeight());
        }
    }

    /**
     * Picks the pull direction for a finger moved by dy since it went down, or DRAG_NONE.
     */
    private int dragModeFor(float dy) {
        if (state != STATE_IDLE || mContent == null) {
            return DRAG_NONE;
        }
        if (dy > touchSlop && mHeader != null && !mContent.canScrollVertically(-1)) {
            return DRAG_DOWN;
        }
        if (dy < -touchSlop && mFooter != null && !mContent.canScrollVertically(1)) {
            return DRAG_UP;
        }
        return DRAG_NONE;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                dragMode = DRAG_NONE;
                break;
            case MotionEvent.ACTION_MOVE:
                dragMode = dragModeFor(ev.getY() - mDownY);
                if (dragMode != DRAG_NONE) {
                    mStartY = ev.getY();
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // the list did not take this touch (e.g. it is empty): follow it from here
                mDownY = ev.getY();
                dragMode = DRAG_NONE;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragMode == DRAG_NONE) {
                    dragMode = dragModeFor(ev.getY() - mDownY);
                    mStartY = ev.getY();
                    return true;
                }
                float offset = (ev.getY() - mStartY) * DRAG_RATE;
                if (dragMode == DRAG_DOWN) {
                    mOffset = Math.max(0, offset);
                    mHeader.onPull(mOffset >= mHeader.getHeight());
                } else {
                    mOffset = Math.min(0, offset);
                    mFooter.onPull(-mOffset >= mFooter.getHeight());
                }
                applyOffset();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                release();
                return true;
            default:
                return true;
        }
    }

    private void release() {
        int mode = dragMode;
        dragMode = DRAG_NONE;
        if (mode == DRAG_DOWN && mListener != null && mOffset >= mHeader.getHeight()) {
            state = STATE_REFRESHING;
            mOffset = mHeader.getHeight();
            mHeader.onRefreshing();
            applyOffset();
            mListener.onRefresh();
        } else if (mode == DRAG_UP && mListener != null && -mOffset >= mFooter.getHeight()) {
            state = STATE_LOADING;
            mOffset = -mFooter.getHeight();
            mFooter.onLoading();
            applyOffset();
            mListener.onLoadmore();
        } else if (mode != DRAG_NONE) {
            onFinishFreshAndLoad();
        }
    }

    public interface OnFreshListener {
        void onRefresh();

        void onLoadmore();
    }
}
