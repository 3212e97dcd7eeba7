package com.synero.yiwangtongapp.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import java.io.ByteArrayOutputStream;

/**
 * Picture shrinking before upload, and screenshots of a view.
 */
public class PicUtils {

    /**
     * compressImage keeps face photos at most this size as JPEG.
     */
    private static final int MAX_BYTES = 100 * 1024;
    /**
     * compressImage1 first scales document photos down to this long side, then keeps them at most
     * MAX_BYTES_1 as JPEG.
     */
    private static final int MAX_SIDE_1 = 1600;
    private static final int MAX_BYTES_1 = 300 * 1024;

    /**
     * JPEG quality lowered in steps of 10 until the image fits 100 KB (or quality reaches 10).
     * A null bitmap gives null.
     */
    public static Bitmap compressImage(Bitmap image) {
        return compressToSize(image, MAX_BYTES);
    }

    /**
     * Scales the picture down to at most 1600 px on its long side, then lowers the JPEG quality
     * until it fits 300 KB. A null bitmap gives null.
     */
    public static Bitmap compressImage1(Bitmap image) {
        if (image == null) {
            return null;
        }
        Bitmap scaled = image;
        int longSide = Math.max(image.getWidth(), image.getHeight());
        if (longSide > MAX_SIDE_1) {
            float ratio = (float) MAX_SIDE_1 / longSide;
            scaled = Bitmap.createScaledBitmap(image,
                    Math.max(1, Math.round(image.getWidth() * ratio)),
                    Math.max(1, Math.round(image.getHeight() * ratio)), true);
        }
        return compressToSize(scaled, MAX_BYTES_1);
    }

    private static Bitmap compressToSize(Bitmap image, int maxBytes) {
        if (image == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 100;
        image.compress(Bitmap.CompressFormat.JPEG, quality, out);
        while (out.size() > maxBytes && quality > 10) {
            quality -= 10;
            out.reset();
            image.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        byte[] bytes = out.toByteArray();
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    /**
     * The view as it is drawn now, at its laid-out size, on white.
     */
    public static Bitmap loadBitmapFromView(View v) {
        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        v.draw(canvas);
        return bitmap;
    }
}
