/*
 * Pairs a StepView with a row of text labels. init inflates widget_stepsview, takes its StepView
 * and text container, and registers itself as the StepView's draw listener. Each callback rebuilds
 * the labels: one TextView per step, centred horizontally under the matching circle position. Each
 * label is coloured by whether its index is at or before the current position. setStepViewTexts
 * hands the same array to both the labels and the indicator, so the label count and the circle
 * count come from one length.
 */
package com.synero.yiwangtongapp.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.synero.yiwangtongapp.R;

import java.util.List;

public class StepViewLayout extends LinearLayout implements StepView.OnDrawIndicatorListener {

    private String mStepBeanList[];
    private int mComplectingPosition;
    private StepView mStepsViewIndicator;
    private RelativeLayout mTextContainer;
    private TextView mTextView;

    private int mUnComplectedTextColor;

    private int mComplectedTextColor;

    private int mTextSize;

    public StepViewLayout(Context context) {
        this(context, null);
    }

    public StepViewLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StepViewLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        //init TextColor
        mUnComplectedTextColor = ContextCompat.getColor(getContext(), R.color.uncompleted);
        mComplectedTextColor = ContextCompat.getColor(getContext(), R.color.completed);
        mTextSize = 13;
        init();
    }

    private void init() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.widget_stepsview, this);
        mStepsViewIndicator = (StepView) view.findViewById(R.id.steps_indicator);
        mTextContainer = (RelativeLayout) view.findViewById(R.id.rl_text_container);
        mStepsViewIndicator.setOnDrawListener(this);
    }


    @Override
    public void ondrawIndicator() {

        // Null only when widget_stepsview has no rl_text_container.
        if (mTextContainer == null) {
            return;
        }

        // Labels are rebuilt from scratch on every callback, which fires on each StepView draw as
        // well as on size change. The old labels are therefore cleared first.
        mTextContainer.removeAllViews();


        List<Float> completedPosition = mStepsViewIndicator.getCircleCenterPointPositionList();

        if (mStepBeanList != null && completedPosition != null && completedPosition.size() > 0) {
            //对view进行测量
            int w = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            int h = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            // completedPosition.get(i) relies on the position list having one entry per text. That
            // holds once onSizeChanged has rebuilt the list from the same array length.
            for (int i = 0; i < mStepBeanList.length; i++) {
                mTextView = new TextView(getContext());
                mTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, mTextSize);
                mTextView.setText(mStepBeanList[i]);


                //重点：对textview进行测量
                mTextView.measure(w, h);
                int textWidth = mTextView.getMeasuredWidth();
                // Example: centre 320.1 and width 90 give x = 275.1. Odd widths round down in
                // textWidth/2, so a width of 91 uses 45.
                mTextView.setX(completedPosition.get(i) - (textWidth / 2));

                ViewGroup.LayoutParams textLayoutParam = new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                mTextView.setLayoutParams(textLayoutParam);

                // Uses this class's mComplectingPosition, which only setComplectingPosition
                // changes, while the indicator's bars use the position given to setStepViewTexts.
                // Example: with position 1, labels 0 and 1 take the completed colour.
                if (i <= mComplectingPosition) {
                    mTextView.setTextColor(mComplectedTextColor);
                } else {
                    mTextView.setTextColor(mUnComplectedTextColor);
                }
                mTextContainer.addView(mTextView);
            }
        }
    }


    /**
     * 设置文本集合
     *
     * @param stepsBeanList
     * @return
     */
    public StepViewLayout setStepViewTexts(String[] stepsBeanList, int position) {
        // The array length sets the StepView's step count, and the position sets which bars draw
        // as completed.
        this.mStepBeanList = stepsBeanList;
        mStepsViewIndicator.setStepNum(stepsBeanList, position);
        return this;
    }

    /**
     * 未完成文字颜色
     *
     * @param unComplectedTextColor
     * @return
     */
    public StepViewLayout setStepViewUnComplectedTextColor(int unComplectedTextColor) {
        // Only stored; the colour reaches the labels when ondrawIndicator next rebuilds them.
        this.mUnComplectedTextColor = unComplectedTextColor;
        return this;
    }

    /**
     * 已完成文字颜色
     *
     * @param complectedTextColor
     * @return
     */
    public StepViewLayout setStepViewComplectedTextColor(int complectedTextColor) {
        this.mComplectedTextColor = complectedTextColor;
        return this;
    }

    /**
     * 未完成线条颜色
     *
     * @param unCompletedLineColor
     */
    public StepViewLayout setStepsViewIndicatorUnCompletedLineColor(int unCompletedLineColor) {
        mStepsViewIndicator.setUnCompletedLineColor(unCompletedLineColor);
        return this;
    }

    /**
     * 已完成线条颜色
     *
     * @param completedLineColor
     */
    public StepViewLayout setStepsViewIndicatorCompletedLineColor(int completedLineColor) {
        mStepsViewIndicator.setCompletedLineColor(completedLineColor);
        return this;
    }

    /**
     * 默认图标
     *
     * @param defaultIcon
     * @return
     */
    public StepViewLayout setStepsViewIndicatorDefaultIcon(Drawable[] defaultIcon) {
        mStepsViewIndicator.setDefaultIcon(defaultIcon);
        return this;
    }

    /**
     * 完成图标
     *
     * @param complectedIcon
     * @return
     */
    public StepViewLayout setStepsViewIndicatorCompletedIcon(Drawable[] complectedIcon) {
        // Calls the same setDefaultIcon as setStepsViewIndicatorDefaultIcon, so whichever of the
        // two is called last supplies the icons.
        mStepsViewIndicator.setDefaultIcon(complectedIcon);
        return this;
    }

    /**
     * 文本大小
     *
     * @param size
     * @return
     */
    public StepViewLayout setTextSize(int size) {
        // Sizes are applied in sp. Zero or negative sizes are ignored, and the previous size, 13
        // by default, stays.
        if (size > 0) {
            this.mTextSize = size;
        }
        return this;
    }

    public void setComplectingPosition(int Position) {
        this.mComplectingPosition = Position;
    }
}
