package com.synero.yiwangtongapp.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.util.Random;

/**
 * Picture captcha: createBitmap draws a new random code with noise lines; getCode gives the code
 * last drawn, for comparing with what the user typed.
 */
public class Code {

    private static final char[] CHARS = {
            '2', '3', '4', '5', '6', '7', '8', '9',
            'a', 'b', 'c', 'd', 'e', 'f', 'g', 'h', 'j', 'k', 'm', 'n', 'p', 'q', 'r', 's', 't',
            'u', 'v', 'w', 'x', 'y', 'z',
            'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'J', 'K', 'L', 'M', 'N', 'P', 'Q', 'R', 'S',
            'T', 'U', 'V', 'W', 'X', 'Y', 'Z'};

    private static final int CODE_LENGTH = 4;
    private static final int WIDTH = 240;
    private static final int HEIGHT = 90;
    private static final int FONT_SIZE = 60;
    private static final int LINE_COUNT = 4;

    private static Code instance;

    private final Random random = new Random();
    /**
     * Starts empty, so getCode before any createBitmap returns "".
     */
    private String code = "";

    private Code() {
    }

    public static synchronized Code getInstance() {
        if (instance == null) {
            instance = new Code();
        }
        return instance;
    }

    public Bitmap createBitmap() {
        code = createCode();
        Bitmap bitmap = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.rgb(238, 238, 238));
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(FONT_SIZE);
        paint.setFakeBoldText(true);
        // 240 / 5 = 48: each character gets a 48-pixel slot. Slots start at 24, 72, 120 and 168,
        // and each x gets 0 to 15 px of jitter from nextInt(48 / 3).
        int step = WIDTH / (CODE_LENGTH + 1);
        for (int i = 0; i < code.length(); i++) {
            paint.setColor(randomColor());
            // nextInt(11) gives 0 to 10, so the skew runs from -0.25 to 0.25 in steps of 0.05.
            paint.setTextSkewX(random.nextInt(11) / 20f - 0.25f);
            float x = step / 2f + i * step + random.nextInt(step / 3);
            // Baseline is 45 + 20 + (0 to 14) - 7.5, i.e. 57.5 to 71.5, which keeps 60-px glyphs
            // inside the 90-px height.
            float y = HEIGHT / 2f + FONT_SIZE / 3f + random.nextInt(HEIGHT / 6) - HEIGHT / 12f;
            canvas.drawText(String.valueOf(code.charAt(i)), x, y, paint);
        }
        Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setStrokeWidth(3);
        for (int i = 0; i < LINE_COUNT; i++) {
            linePaint.setColor(randomColor());
            canvas.drawLine(random.nextInt(WIDTH), random.nextInt(HEIGHT),
                    random.nextInt(WIDTH), random.nextInt(HEIGHT), linePaint);
        }
        return bitmap;
    }

    public String getCode() {
        return code;
    }

    private String createCode() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < CODE_LENGTH; i++) {
            sb.append(CHARS[random.nextInt(CHARS.length)]);
        }
        return sb.toString();
    }

    private int randomColor() {
        // Each channel stays below 160, so text and lines stay darker than the 238-grey
        // background.
        return Color.rgb(random.nextInt(160), random.nextInt(160), random.nextInt(160));
    }
}
