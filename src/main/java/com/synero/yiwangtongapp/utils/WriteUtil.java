/*
 * Appends text to one log file, base64/base64.log under the app's external files directory, reads
 * it back, and deletes that folder; getDate formats a millisecond time with a given pattern.
 * writeLog goes through createWriteFile, which makes the folder and file when missing, and then
 * writeToFile, which opens the file in append mode on each call.
 */
package com.synero.yiwangtongapp.utils;

import android.content.Context;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 自定义日志写入文件
 */
public class WriteUtil {
    public static final String DEFAULT_FORMAT = "yyyy-MM-dd";
    /**
     * "HH" counts hours 0–23, so midnight prints as 00.
     */
    public static final String DEFAULT_FORMAT_MS = "yyyy-MM-dd HH:mm:ss.SSS";

    private static final boolean IS_LOG = true;

    /** 写日志文件，创建初始化文件 */
    public static File createWriteFile(String path, String filename) {
        File dir = new File(path);
        if (!dir.exists() || !dir.isDirectory()) {
            dir.mkdirs();
        }
        File file = new File(path + File.separator + filename);
        try {
            // createNewFile does nothing when the file already exists, so earlier log text is
            // kept; an IOException returns null, which writeToFile ignores.
            file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return file;
    }

    /** 写入到文件 */
    public static void writeToFile(File file, String s) {
        if (!IS_LOG)
            return;
        if (file == null)
            return;
        if (file != null) {
            try {
                FileWriter fw = new FileWriter(file, true);
                BufferedWriter bw = new BufferedWriter(fw);
                // No line break is added, so callers must put their own separators between
                // entries.
                bw.append(s);
                bw.close();
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static String readLogText(Context context) {
        FileReader reader = null;
        try {
            // getExternalFilesDir can return null when storage is unavailable; the resulting
            // exception is caught by the Throwable handler and gives "".
            String path = context.getExternalFilesDir(null).getPath();
            File file = new File(path + File.separator + "base64" + "/base64.log");
            if (!file.exists()) {
                return "";
            }
            reader = new FileReader(file);
            BufferedReader bufferedReader = new BufferedReader(reader);
            StringBuffer sb = new StringBuffer();
            String line;
            // readLine strips line endings, so the returned text joins all lines without
            // separators.
            while ((line = bufferedReader.readLine()) != null) {
                sb.append(line);
            }
            reader.close();
            bufferedReader.close();
            return sb.toString();
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return "";
    }

    /** 写入日志到手机 */
    public static void writeLog(Context context, String log) {
        // Here a null external directory is not caught and reaches the caller.
        String path = context.getExternalFilesDir(null).getPath();
        writeToFile(WriteUtil.createWriteFile(path + File.separator + "base64", "base64.log"), log);
    }

    public static String getDate(String format, Long timeMillis) {
        Date date = new Date(timeMillis);
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(date);
    }

    /**
     * 删除文件夹
     * @param context 上下文对象
     */
    public static boolean deleteDir(Context context) {
        // Removes the whole base64 folder that writeLog fills and returns FileUtils' result.
        return FileUtils.deleteDir(FileUtils.getFileByPath(context.getExternalFilesDir(null).getPath() + File.separator + "base64"));

    }

}
