/*
 * Draws a horizontal step progress bar: a grey track, a coloured segment over the finished steps,
 * a dot per step and a "第x/y步" caption under the current one. setStepCount derives the spacing w
 * from the screen width and requests layout, while setStep stores the 1-based current step and
 * redraws. onDraw builds everything from those two fields plus dp margins set in the constructor,
 * so setStepCount should run first; the defaults of 50 steps and w of 180 px make a track far
 * wider than the screen.
 */
package com.synero.yiwangtongapp.mvp.qualification.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import com.synero.yiwangtongapp.R;

/**
 * 编辑步骤条
 */
public class EditStepView extends View {
    Paint completePaint;
    Paint uncomletePaint;
    Paint circlePaint;
    Paint textPaint;
    int stepCount = 50;
    /**
     * w is the per-step spacing in pixels. h becomes 10dp in the constructor and serves as the
     * track height and dot diameter, and h * 3 is the caption baseline.
     */
    int w = 180, h = 30, textSize, rightMargin,circleMargin,textTranslate;
    int step;
    int radius;

    public EditStepView(Context context) {
        this(context,null);
    }

    public EditStepView(Context context, AttributeSet attrs) {
        super(context, attrs);
        h = DensityToPxUtil.dp2px(context,10);
        textSize = DensityToPxUtil.dp2px(context,12);
        rightMargin = DensityToPxUtil.dp2px(context,10);
        circleMargin = DensityToPxUtil.dp2px(context,6);
        textTranslate = DensityToPxUtil.dp2px(context,20);
        radius = DensityToPxUtil.dp2px(context,10);
        init();
    }

    private void init() {
        completePaint = new Paint();
        completePaint.setColor(getResources().getColor(R.color.colorPrimary));
        completePaint.setStyle(Paint.Style.FILL);
        completePaint.setAntiAlias(true);

        uncomletePaint = new Paint();
        uncomletePaint.setColor(getResources().getColor(R.color.Gray_AAA));
        uncomletePaint.setStyle(Paint.Style.FILL);
        uncomletePaint.setAntiAlias(true);

        circlePaint = new Paint();
        circlePaint.setColor(getResources().getColor(R.color.colorPrimary));
        circlePaint.setStyle(Paint.Style.FILL);
        circlePaint.setAntiAlias(true);

        textPaint = new Paint();
        textPaint.setColor(getResources().getColor(R.color.Black));
        textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        textPaint.setTextSize(textSize);
        textPaint.setAntiAlias(true);
        circlePaint.setDither(true);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(measureWidthSize(widthMeasureSpec), measureHeightSize(heightMeasureSpec));
    }

    private int measureHeightSize(int heightMeasureSpec) {
        int specMode = View.MeasureSpec.getMode(heightMeasureSpec);//模式
        int specSize = View.MeasureSpec.getSize(heightMeasureSpec);//尺寸
        // The default height is four track heights, which leaves room for the caption at y = h *
        // 3; AT_MOST caps it at the parent's limit.
        int result = h * 4;
        switch (specMode) {
            case MeasureSpec.AT_MOST:
                result = Math.min(result, specSize);
                break;
            case MeasureSpec.EXACTLY:
                result = specSize;
                break;
            case MeasureSpec.UNSPECIFIED:

                break;

        }
        return result;
    }

    private int measureWidthSize(int widthMeasureSpec) {
        int specMode = View.MeasureSpec.getMode(widthMeasureSpec);
        int specSize = View.MeasureSpec.getSize(widthMeasureSpec);
        int result = specSize;
        switch (specMode) {
            case MeasureSpec.EXACTLY:
                result = specSize;
                break;
            case MeasureSpec.AT_MOST:
            case MeasureSpec.UNSPECIFIED:
                // Without an exact width the view takes the whole screen width, the same width
                // setStepCount bases w on.
                WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
                DisplayMetrics dm = new DisplayMetrics();
                wm.getDefaultDisplay().getMetrics(dm);

                result = dm.widthPixels;
                break;

        }
        return result;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //绘制非完成区
        if(stepCount>1){
            // The track spans x = 2 * rightMargin to (stepCount - 1) * w, about the screen width
            // minus 4 * rightMargin. For example, 1080 px with a 30 px margin and four steps gives
            // w = 320 and a right edge at 960.
            drawPath(canvas,radius, radius, radius, radius, (stepCount - 1) * w, uncomletePaint);
            //绘制完成区
            drawCompletePart(canvas,step-1,completePaint);
        }


        // The canvas is translated after each dot, first by 2 * rightMargin and then by D =
        // ((stepCount - 1) * w - 2 * rightMargin) / (stepCount - 1). Coordinates in the loop are
        // therefore relative to the previous step. Continuing the example with textTranslate 60: D
        // = 300, middle dots land 290 px and the caption 240 px past the previous origin.
        for (int i = 0; i < stepCount; i++) {
            if(step-1 == i){
                if(stepCount == 1){
                    canvas.drawText("第"+step+"/"+stepCount+"步",w-textTranslate ,h*3,textPaint);
                }else if(i == 0){
                    canvas.drawText("第"+step+"/"+stepCount+"步",rightMargin*2+0 -textTranslate,h*3,textPaint);
                }else{
                    canvas.drawText("第"+step+"/"+stepCount+"步",((stepCount-1)*w-rightMargin*2)/(stepCount-1)-textTranslate,h*3,textPaint);
                }
            }
            //绘制步骤圆点
            if(stepCount==1){
                // A single step has no track, and its dot and caption sit around x = w, which
                // setStepCount sets to half the screen width.
                canvas.drawCircle(w,h/2,h/2,circlePaint);
            }else if(i == 0){
                canvas.drawCircle(rightMargin*2,h/2,h/2,circlePaint);
            }else if(i == stepCount-1){
                if(stepCount<4){
                    canvas.drawCircle( circleMargin+((stepCount-1)*w-rightMargin*3)/(stepCount-1),h/2,h/2,circlePaint);
                }else{
                    canvas.drawCircle( ((stepCount-1)*w-rightMargin*3)/(stepCount-1),h/2,h/2,circlePaint);
                }
            }else{
                canvas.drawCircle( ((stepCount-1)*w-rightMargin*3)/(stepCount-1),h/2,h/2,circlePaint);
            }
            if(i == 0){
                canvas.translate(rightMargin*2+0,0);
            }else{
                canvas.translate(((stepCount-1)*w-rightMargin*2)/(stepCount-1),0);
            }

        }
    }

    /**
     * 绘制完成区
     */
    private void drawCompletePart(Canvas canvas, int step, Paint completePaint) {
        if(step==0){//完成了0个圆圈
            return;
        }else{
            // step is the number of finished steps, and the coloured width is step * D; with D =
            // 300, two finished steps span 600 px. Only a fully finished bar gets rounded right
            // corners, otherwise the right edge is square against the grey track.
            if(step>stepCount-1){//完成了 总个数都多
                drawPath2(canvas,radius, radius, radius, radius, step*(((stepCount-1) * w-rightMargin*2)/(stepCount-1)), completePaint);
            }else if(step==stepCount-1){
                drawPath2(canvas,radius, radius, 0, 0, step*(((stepCount-1) * w-rightMargin*2)/(stepCount-1)), completePaint);
            }else if(step< stepCount-1){
                drawPath2(canvas,radius, radius, 0, 0, step*(((stepCount-1) * w-rightMargin*2)/(stepCount-1)), completePaint);
            }
        }

    }


    /**
     * The w parameter is the absolute right edge and shadows the field. Each quadTo's control
     * point equals its start or end, so every edge is straight and the shape is a rectangle
     * whatever corner values are passed.
     */
    private void drawPath(Canvas canvas, int lt, int lb, int rb, int rt, float w, Paint paint) {
        Path path = new Path();
        path.moveTo(rightMargin*2+0, 0);

        path.quadTo(rightMargin*2+0, 0, rightMargin*2+0, lt);
        path.lineTo(rightMargin*2+0, h - lb);

        path.quadTo(rightMargin*2+0, h, rightMargin*2+0, h);
        path.lineTo(w, h);

        path.quadTo(w, h, w, h - rb);
        path.lineTo(w, rt);

        path.quadTo(w, 0, w, 0);
        path.lineTo(lt + rightMargin*2, 0);
        canvas.drawPath(path, paint);
    }

    /**
     * Here w is a width measured from x = 2 * rightMargin. Each corner is a quadratic curve
     * through the rectangle's corner point sized by lt, lb, rb or rt, so 0 leaves that corner
     * square.
     */
    private void drawPath2(Canvas canvas, int lt, int lb, int rb, int rt, float w, Paint paint) {
        Path path = new Path();
        path.moveTo(lt+ rightMargin*2, 0);

        path.quadTo(rightMargin*2+0, 0, rightMargin*2+0, lt);
        path.lineTo(rightMargin*2+0, h - lb);

        path.quadTo(rightMargin*2+0, h, lb+ rightMargin*2, h);
        path.lineTo(rightMargin*2+w - rb, h);

        path.quadTo(rightMargin*2+w, h, rightMargin*2+w, h - rb);
        path.lineTo(rightMargin*2+w ,rt);

        path.quadTo(rightMargin*2+w, 0, w + rightMargin*2 - rt, 0);
        path.lineTo(lt + rightMargin*2, 0);
        canvas.drawPath(path, paint);
    }


    /**
     * 设置当前步骤
     */
    public void setStep(int step){
        this.step = step;
        invalidate();
    }

    /**
     * 设置步骤数
     */
    public void setStepCount(int stepCount){
        this.stepCount = stepCount;
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        // The result is integer division of the screen width, not the view's measured width; 1080
        // px, a 30 px margin and five steps give (1080 - 120) / 4 = 240.
        if (stepCount > 1)
            w = (width - rightMargin*4)/ (stepCount - 1);
        else
            w = width / 2;
        requestLayout();
    }

    public int getStepWidth(){
        // Returns the spacing from the last setStepCount call, or 180 px before any call.
        return w;
    }


}
