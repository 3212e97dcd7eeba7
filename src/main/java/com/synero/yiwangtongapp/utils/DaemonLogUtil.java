/*
 * Appends timestamped text lines to log files on device storage. Each writeLog call creates the
 * directory and the file if needed, opens the file in append mode, writes one line prefixed with
 * the current time and " --- ", and closes the file again, so no handle is kept between calls. The
 * one-argument form writes to a file named after the current date, so entries move to a new file
 * each day.
 */
package com.synero.yiwangtongapp.utils;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DaemonLogUtil {
    private static final boolean IS_LOG = true;// 是否每次运行apk都生成log文件
    public static final String DEFAULT_FORMAT = "yyyy-MM-dd";
    /**
     * "HH" is the hour in the range 0-23, so a time just after midnight prints as 00:xx, not
     * 24:xx.
     */
    public static final String DEFAULT_FORMAT_MS = "yyyy-MM-dd HH:mm:ss.SSS";

    // 创建一个log文件
    public static File createLogFile(String filePath, String fileName) {
        File localFile = new File(filePath);
        // The result of mkdirs is ignored. If the directory cannot be made, createNewFile below
        // throws and the method returns null.
        if (!localFile.exists() || !localFile.isDirectory()) {
            localFile.mkdirs();
        }
        File logFile = new File(filePath + File.separator + fileName);
        try {
            // createNewFile returns false rather than failing when the file already exists, so
            // repeated calls reuse the same file.
            logFile.createNewFile();
            return logFile;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    // 字符串写入对应的文件
    public static void writeLogToFile(File file, String log) {
        if (!IS_LOG) {
            return;
        }
        // A null file, as returned by createLogFile on failure, means the entry is silently
        // skipped.
        if (file != null) {
            FileWriter fw = null;
            BufferedWriter bw = null;
            try {
                // The true flag opens the file in append mode, so earlier entries are kept.
                fw = new FileWriter(file, true);
                bw = new BufferedWriter(fw);
                bw.append(log + "\n");
                bw.close();
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 对外提供接口
     * @param log 写入内容
     */
    public static void writeLog(String log) {
        // The file name is the date in DEFAULT_FORMAT followed by .log, so all entries from one
        // day go to the same file under the fixed process_log directory.
        writeLogToFile(createLogFile("/mnt/sdcard/yiwangtong/process_log",getDate(DEFAULT_FORMAT,System.currentTimeMillis())+".log"), getDate(DEFAULT_FORMAT_MS,System.currentTimeMillis()) + " --- "+log);
    }

    /**
     * 对外提供接口
     * @param log 写入内容
     */
    public static void writeLog(String filePath, String fileName,String log) {
        // Uses the same line format, but the caller chooses the directory and file, so entries are
        // not split by day.
        writeLogToFile(createLogFile(filePath,fileName), getDate(DEFAULT_FORMAT_MS,System.currentTimeMillis()) + " --- "+log);
    }

    /***
     * 字符格式化时间
     * @param pattern
     * @param millisecond
     * @return
     */
    public static String getDate(String pattern, Long millisecond) {
        Date date = new Date(millisecond);
        // A fresh SimpleDateFormat on each call means concurrent callers share no formatter state,
        // which matters because that class is not thread-safe.
        SimpleDateFormat formatter = new SimpleDateFormat(pattern);
        return formatter.format(date);
    }

}
