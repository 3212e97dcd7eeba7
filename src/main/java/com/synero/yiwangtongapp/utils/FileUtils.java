package com.synero.yiwangtongapp.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;

import com.synero.yiwangtongapp.MyApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

/**
 * File helpers: opening links in the browser, the text log, saving downloads and pictures,
 * deleting folders.
 */
public class FileUtils {

    private static final String TAG = "FileUtils";

    /**
     * Hands the url to whatever app shows web pages (the browser or a PDF viewer).
     */
    public static void openBrowser(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * One line to logcat and to the day's file under the app's external files dir, log/yyyy-MM-dd.log.
     */
    public static void putTextLog(String text) {
        Log.d(TAG, String.valueOf(text));
        MyApplication app = MyApplication.getInstance();
        if (app == null) {
            return;
        }
        File dir = app.getExternalFilesDir(null);
        if (dir == null) {
            return;
        }
        DaemonLogUtil.writeLog(dir.getPath() + File.separator + "log",
                DaemonLogUtil.getDate(DaemonLogUtil.DEFAULT_FORMAT, System.currentTimeMillis()) + ".log", text);
    }

    /**
     * Streams the body into the file at path (its folder is created, an old file replaced).
     *
     * @return true when the whole body was written
     */
    public static boolean writeResponseBodyToDisk(ResponseBody body, String path) {
        if (body == null || path == null) {
            return false;
        }
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        InputStream in = null;
        OutputStream out = null;
        try {
            in = body.byteStream();
            out = new FileOutputStream(file);
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            out.flush();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
                if (out != null) {
                    out.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Saves the bitmap as name.png in the app's external cache dir (reachable through the
     * FileProvider, for sharing).
     *
     * @return the file, or null when it could not be written
     */
    public static File SavePicPng(Context context, Bitmap bitmap, String name) {
        if (bitmap == null) {
            return null;
        }
        File dir = context.getExternalCacheDir();
        if (dir == null) {
            dir = context.getCacheDir();
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, name + ".png");
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            return file;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Deletes the folder with everything in it (or a single file).
     *
     * @return true when nothing is left at that place (also when there was nothing)
     */
    public static boolean deleteDir(File dir) {
        if (dir == null) {
            return false;
        }
        if (!dir.exists()) {
            return true;
        }
        if (dir.isDirectory()) {
            File[] children = dir.listFiles();
            if (children != null) {
                for (File child : children) {
                    if (!deleteDir(child)) {
                        return false;
                    }
                }
            }
        }
        return dir.delete();
    }

    /**
     * A File for the path, null for a blank path.
     */
    public static File getFileByPath(String filePath) {
        return (filePath == null || filePath.trim().length() == 0) ? null : new File(filePath);
    }
}
