package com.synero.yiwangtongapp.utils;

import android.content.Context;

import java.io.File;

/**
 * Where the OCR camera writes its picture (handed over as "outputFilePath").
 */
public class FileUtil {

    /**
     * One file in the app's private files dir; every capture overwrites it.
     */
    public static File getSaveFile(Context context) {
        return new File(context.getFilesDir(), "pic.jpg");
    }
}
