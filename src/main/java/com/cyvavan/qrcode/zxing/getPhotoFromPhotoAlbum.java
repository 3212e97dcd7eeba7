/*
 * Turns the uri a picker returns into a file path. It asks a content provider for the image data
 * column of one row, or takes the path straight from a file uri. Document uris on KitKat and newer
 * are matched by their provider authority first, and any other content uri is queried as it is.
 * Every branch that cannot resolve a path returns null instead of throwing.
 */
package com.cyvavan.qrcode.zxing;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

/**
 * Resolves the uri returned by the gallery picker to a file path, so the picked picture can be
 * decoded from disk.
 */
public class getPhotoFromPhotoAlbum {

    /**
     * Returns the file path of a picked image, or null when the uri carries none.
     */
    public static String getRealPathFromUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        // Document uris are tested first because they also use the content scheme, and their id
        // has to be unpacked before any query.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && DocumentsContract.isDocumentUri(context, uri)) {
            String docId = DocumentsContract.getDocumentId(uri);
            if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                // "image:123": the id after the colon is the row in the media store.
                String id = docId.split(":")[1];
                return getDataColumn(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        MediaStore.Images.Media._ID + "=?", new String[]{id});
            } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                // A "raw:" id carries the path itself after its four-character prefix, so
                // "raw:/storage/a.jpg" gives "/storage/a.jpg".
                if (docId.startsWith("raw:")) {
                    return docId.substring(4);
                }
                // Any other downloads id is taken as a numeric row id, which is appended to the
                // public downloads uri.
                try {
                    Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"),
                            Long.parseLong(docId));
                    return getDataColumn(context, contentUri, null, null);
                } catch (NumberFormatException e) {
                    return null;
                }
            }
            // Document uris from any other provider are not resolved.
            return null;
        }
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            return getDataColumn(context, uri, null, null);
        }
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        return null;
    }

    /**
     * Queries only the image data column and returns the value from the first row. It returns null
     * when there is no cursor, when there are no rows, or when the query throws. The cursor is
     * closed in finally on every path.
     */
    private static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }
}
