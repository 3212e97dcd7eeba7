/*
 * Draws a random code as a small image in onDraw from state that refresh rolls: the characters,
 * one tilt per character, colors, and noise-line ends kept as fractions so they scale with the
 * view's size. refresh runs in the constructor and on each tap, so code is set before
 * isEqualsIgnoreCase can be called.
 */
package com.synero.yiwangtongapp.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.Random;

/**
 * A picture captcha drawn in place: four random letters and digits over noise lines. A tap draws
 * a new code; isEqualsIgnoreCase checks what the user typed.
 */
public class VerifyCode extends View {

    /**
     * Has no 0, 1, I, O, i, l or o.
     */
    private static final String CHARS = "23456789abcdefghjkmnpqrstuvwxyzABCDEFGHJKLMNPQRSTUVWXYZ";
    private static final int CODE_LENGTH = 4;
    private static final int LINE_COUNT = 4;

    private final Random random = new Random();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String code;
    private int[] colors;
    private float[] skews;
    private float[] lines;

    public VerifyCode(Context context) {
        this(context, null);
    }

    public VerifyCode(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setFakeBoldText(true);
        linePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        refresh();
        setOnClickListener(v -> refresh());
    }

    /**
     * @return true when input is the code shown, letters in any case
     */
    public boolean isEqualsIgnoreCase(String input) {
        // A null input gives false.
        return code.equalsIgnoreCase(input);
    }

    private void refresh() {
        StringBuilder sb = new StringBuilder();
        // The first CODE_LENGTH entries color the characters, the rest the noise lines.
        colors = new int[CODE_LENGTH + LINE_COUNT];
        skews = new float[CODE_LENGTH];
        for (int i = 0; i < CODE_LENGTH; i++) {
            sb.append(CHARS.charAt(random.nextInt(CHARS.length())));
            // Text skew in [-0.25, 0.25), tilting each character either way.
            skews[i] = random.nextFloat() * 0.5f - 0.25f;
        }
        for (int i = 0; i < colors.length; i++) {
            // Channels below 160 keep text and lines darker than the light grey background.
            colors[i] = Color.rgb(random.nextInt(160), random.nextInt(160), random.nextInt(160));
        }
        // line ends as fractions of the width and height
        lines = new float[LINE_COUNT * 4];
        for (int i = 0; i < lines.length; i++) {
            lines[i] = random.nextFloat();
        }
        code = sb.toString();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (100 * density), widthMeasureSpec),
                resolveSize((int) (40 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        canvas.drawColor(Color.rgb(238, 238, 238));
        textPaint.setTextSize(h * 0.6f);
        // Each character gets an equal cell and is centered in it; e.g. width 400 and a 30 px
        // glyph put character 1 at 100 + 35 = 135.
        float step = w / (float) CODE_LENGTH;
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Moves the baseline so the glyphs' vertical middle lies at h/2; ascent is negative, so
        // ascent -24 and descent 6 put it 9 px below the middle.
        float baseline = h / 2f - (fm.ascent + fm.descent) / 2f;
        for (int i = 0; i < CODE_LENGTH; i++) {
            textPaint.setColor(colors[i]);
            textPaint.setTextSkewX(skews[i]);
            float x = step * i + (step - textPaint.measureText(code, i, i + 1)) / 2f;
            canvas.drawText(code, i, i + 1, x, baseline, textPaint);
        }
        for (int i = 0; i < LINE_COUNT; i++) {
            linePaint.setColor(colors[CODE_LENGTH + i]);
            canvas.drawLine(lines[i * 4] * w, lines[i * 4 + 1] * h,
                    lines[i * 4 + 2] * w, lines[i * 4 + 3] * h, linePaint);
        }
    }
}
