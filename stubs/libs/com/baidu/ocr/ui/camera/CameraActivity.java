/*
 * Stand-in for the Baidu OCR UI's CameraActivity (com.baidu.ocr.ui.camera, not served by any
 * registry here): the card camera. This machine has no camera, so the "shot" is the picture the
 * Java system property stub.camera.picture names: it is copied to KEY_OUTPUT_FILE_PATH, together
 * with the card's fields file beside it (picture.json, read by OCR.recognizeIDCard) when there is
 * one, and the activity returns RESULT_OK with KEY_CONTENT_TYPE. Without a readable picture it
 * returns RESULT_CANCELED, as when the user backs out of the camera.
 */
package com.baidu.ocr.ui.camera;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CameraActivity extends Activity {

    public static final String KEY_OUTPUT_FILE_PATH = "outputFilePath";
    public static final String KEY_CONTENT_TYPE = "contentType";
    public static final String KEY_NATIVE_ENABLE = "nativeEnable";
    public static final String KEY_NATIVE_MANUAL = "nativeEnableManual";

    public static final String CONTENT_TYPE_ID_CARD_FRONT = "IDCardFront";
    public static final String CONTENT_TYPE_ID_CARD_BACK = "IDCardBack";

    /** Java system property: path of the picture the camera "takes" */
    private static final String PICTURE_PROPERTY = "stub.camera.picture";

    private static final String TAG = "CameraActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String outputPath = getIntent().getStringExtra(KEY_OUTPUT_FILE_PATH);
        String contentType = getIntent().getStringExtra(KEY_CONTENT_TYPE);
        String picturePath = System.getProperty(PICTURE_PROPERTY);
        if (outputPath == null || picturePath == null || !new File(picturePath).isFile()) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        try {
            File picture = new File(picturePath);
            File output = new File(outputPath);
            copy(picture, output);
            File fields = cardFile(picture);
            File outputFields = cardFile(output);
            if (fields.isFile()) {
                copy(fields, outputFields);
            } else {
                // a picture without a card: no fields file may remain from an earlier shot
                outputFields.delete();
            }
        } catch (IOException e) {
            Log.e(TAG, "could not save the picture", e);
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        Intent result = new Intent();
        result.putExtra(KEY_CONTENT_TYPE, contentType);
        setResult(RESULT_OK, result);
        finish();
    }

    /** picture.jpg -> picture.json beside it (a name without extension gets .json added). */
    private static File cardFile(File image) {
        String name = image.getName();
        int dot = name.lastIndexOf('.');
        String base = dot > 0 ? name.substring(0, dot) : name;
        return new File(image.getParentFile(), base + ".json");
    }

    private static void copy(File from, File to) throws IOException {
        if (from.getCanonicalPath().equals(to.getCanonicalPath())) {
            return;
        }
        File dir = to.getParentFile();
        if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        InputStream in = new FileInputStream(from);
        try {
            OutputStream out = new FileOutputStream(to);
            try {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            } finally {
                out.close();
            }
        } finally {
            in.close();
        }
    }
}
