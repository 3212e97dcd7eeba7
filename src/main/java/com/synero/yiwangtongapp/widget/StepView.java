/*
 * Draws a horizontal progress row: one icon per step, centred as a group across the measured
 * width, joined by thin bars coloured as completed up to a given position. onMeasure records the
 * width and caps the height at 20dp. onSizeChanged turns that width into the x position of each
 * circle centre, and onDraw paints the bars and then the icons from those positions. A registered
 * listener is called after positions are rebuilt and at the start of every draw. That callback is
 * how a parent places text under each circle using getCircleCenterPointPositionList().
 */
package com.synero.yiwangtongapp.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.synero.yiwangtongapp.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class StepView extends View {
    /**
     * Holds the centre x of each step and is rebuilt in onSizeChanged. After each rebuild its size
     * equals mStepNum.
     */
    private List<Float> mCircleCenterPointPositionList;
    private Paint mUnCompletedPaint;                 //未完成线的画笔
    private Paint mCompletedPaint;                   //完成线的画笔
    private int mUnCompletedLineColor;

    private int mCompletedLineColor;

    private float mCompletedLineHeight;              //完成线的高度

    private float mCircleRadius;                     //圆半径

    private float mLinePadding;                      //默认两个圆的间隔

    private float mCenterY;                          //中间Y

    private float mLeftY;                            //左边y

    private float mRightY;                           //右边y
    private int mStepNum;                            //步骤数
    /**
     * 20dp converted to pixels. At a density of 2 this is 40, the base from which init derives the
     * height, radius and spacing.
     */
    private int defaultStepIndicatorNum = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics());
    private int screenWidth;                         //布局宽度，测量模式不为Unspecified时获取

    /**
     * 默认图标
     */
    private Drawable defaults[] = new Drawable[4];

    private ArrayList<Drawable> drawableLists = new ArrayList<>();

    /**
     * 字符串集合
     */
    private String[] mStrList;

    /**
     * 当前进行到的位置
     */
    private int mComplectingPosition;

    private final static int SPACE = 20;


    public interface OnDrawIndicatorListener {
        void ondrawIndicator();
    }

    private OnDrawIndicatorListener mOnDrawListener;


    public StepView(Context context) {
        this(context, null);
    }

    public StepView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StepView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        mUnCompletedLineColor = ContextCompat.getColor(getContext(), R.color.colorPrimary);
        mCompletedLineColor = ContextCompat.getColor(getContext(), R.color.colorAccent);
        mStepNum = 4;

        init();
    }

    private void init() {
        mCircleCenterPointPositionList = new ArrayList<>();
        mUnCompletedPaint = new Paint(); //初始化未完成线的画笔
        mCompletedPaint = new Paint();   //初始化完成线的画笔

        mUnCompletedPaint.setAntiAlias(true);


        mUnCompletedPaint.setColor(mUnCompletedLineColor);  //设置默认未完成线的颜色

        //设置空心
        mUnCompletedPaint.setStyle(Paint.Style.STROKE);
        mUnCompletedPaint.setStrokeWidth(2);

        mCompletedPaint.setAntiAlias(true);
        mCompletedPaint.setColor(mCompletedLineColor);
        mCompletedPaint.setStyle(Paint.Style.STROKE);
        mCompletedPaint.setStrokeWidth(2);

        //设置填充
        mCompletedPaint.setStyle(Paint.Style.FILL);

        //设置填充
        mUnCompletedPaint.setStyle(Paint.Style.FILL);

        // With the 40px base, the bar height is 2, the radius is 13.2, and the spacing between
        // adjacent circle edges is 18 + 80 = 98 pixels.
        mCompletedLineHeight = defaultStepIndicatorNum * 0.05f;
        mCircleRadius = defaultStepIndicatorNum * 0.33f;
        mLinePadding = (defaultStepIndicatorNum * 0.45f) + 80;

        for (int i = 0; i < defaults.length; i++) {
            defaults[i] = ContextCompat.getDrawable(getContext(), R.drawable.ic_launcher_background);
        }


    }


    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        mCenterY = getHeight() * 0.5f;  //获取高度

        mLeftY = mCenterY - mCompletedLineHeight / 2;     //获取左Y

        mRightY = mCenterY + mCompletedLineHeight / 2;  //获取右Y

        // Clearing first keeps the list at exactly mStepNum entries when the size changes more
        // than once.
        mCircleCenterPointPositionList.clear();//清空所有数据

        for (int i = 0; i < mStepNum; i++) {

            // Centres the group, since mSpace is half the width left over after the circles and
            // gaps. Example with width 720, four steps, radius 13.2 and spacing 98: mLine is 614.4
            // and mSpace is 160.2. The centres are 173.4, 297.8, 422.2 and 546.6, leaving 160.2 on
            // each side.
            float mLine = screenWidth - mCircleRadius * 2f * mStepNum;

            float mSpace = (mLine - (mStepNum - 1) * mLinePadding) / 2;


            float posix = mCircleRadius + i * mLinePadding + mCircleRadius * 2f * i + mSpace;
            mCircleCenterPointPositionList.add(posix); //设置所有圆的位置x,y默认一样
        }

        //回调
        if (mOnDrawListener != null) {
            mOnDrawListener.ondrawIndicator();
        }

    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);  //获取布局的测量模式
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        // When the width is unspecified, screenWidth keeps its earlier value, which is initially
        // 0. onSizeChanged reads it, so it has to be set here first.
        if (widthMode != MeasureSpec.UNSPECIFIED) {     //如果不是，则获取父布局给于的最大值
            screenWidth = MeasureSpec.getSize(widthMeasureSpec);
        }

        //使布局高度为指定高度，排除match_parent的存在
        int height = defaultStepIndicatorNum;
        // Example: a parent offering 30px at density 2 gives min(40, 30) = 30.
        if (heightMode != MeasureSpec.UNSPECIFIED) {
            height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
        }
        //测量大小
        setMeasuredDimension(screenWidth, height);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (mOnDrawListener != null) {
            mOnDrawListener.ondrawIndicator();
        }
        // Colours are reapplied on every draw, so the colour setters take effect at the next
        // redraw without rebuilding the paints.
        mUnCompletedPaint.setColor(mUnCompletedLineColor);
        mCompletedPaint.setColor(mCompletedLineColor);

        //绘制线
        for (int i = 0; i < mCircleCenterPointPositionList.size() - 1; i++) {

            float preX = mCircleCenterPointPositionList.get(i);
            float nextX = mCircleCenterPointPositionList.get(i + 1);
            // Bar i joins step i to step i + 1, so with position 1, bars 0 and 1 use the completed
            // colour. Completed bars reach 10px into each circle, and the icons drawn afterwards
            // sit over those ends.
            if (i <= mComplectingPosition) {
                canvas.drawRect(preX + mCircleRadius - 10, mLeftY, nextX - mCircleRadius + 10, mRightY, mCompletedPaint);
            } else {
                canvas.drawRect(preX + mCircleRadius, mLeftY, nextX - mCircleRadius, mRightY, mUnCompletedPaint);
            }
        }

        //绘制圆
        for (int i = 0; i < mCircleCenterPointPositionList.size(); i++) {

            float centerX = mCircleCenterPointPositionList.get(i);

            // Each icon's bounds are a square of side 2 × (radius + 10), about 46px with radius
            // 13.2, so the icon overlaps the bar ends.
            Rect rect = new Rect((int) (centerX - mCircleRadius - 10), (int) (mCenterY - mCircleRadius - 10), (int) (centerX + mCircleRadius + 10), (int) (mCenterY + mCircleRadius + 10));

            // setStepNum gives defaults one entry per step; an array passed to setDefaultIcon
            // must cover every step itself.
            defaults[i].setBounds(rect);
            defaults[i].draw(canvas);
        }


    }

    public void setOnDrawListener(OnDrawIndicatorListener onDrawListener) {
        this.mOnDrawListener = onDrawListener;
    }

    /**
     * The step count comes from the array length; steps past the end of the icons get the default
     * icon. requestLayout only re-measures; positions are rebuilt in onSizeChanged.
     */
    public void setStepNum(String[] stepsBeanList, int position) {
        this.mStrList = stepsBeanList;
        this.mStepNum = stepsBeanList.length;
        this.mComplectingPosition = position;
        if (defaults.length < mStepNum) {
            int iconNum = defaults.length;
            defaults = Arrays.copyOf(defaults, mStepNum);
            // Every added slot holds the same Drawable object. This works because onDraw sets its
            // bounds right before each draw.
            Arrays.fill(defaults, iconNum, mStepNum, ContextCompat.getDrawable(getContext(), R.drawable.ic_launcher_background));
        }
        requestLayout();//重新走测量流程
    }

    /**
     * Only stores the colour; onDraw applies it.
     */
    public void setCompletedLineColor(int completedLineColor) {
        this.mCompletedLineColor = completedLineColor;
    }

    /**
     * Replaces the whole array, including any slots added by setStepNum.
     */
    public void setDefaultIcon(Drawable[] defaultIcons) {
        this.defaults = defaultIcons;
    }

    public void setUnCompletedLineColor(int unCompletedLineColor) {
        this.mUnCompletedLineColor = unCompletedLineColor;
    }

    /**
     * Returns the live list, so callers see each later rebuild.
     */
    public List<Float> getCircleCenterPointPositionList() {
        return mCircleCenterPointPositionList;
    }

}
