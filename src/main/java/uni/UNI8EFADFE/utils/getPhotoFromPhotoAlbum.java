/*
 * Maps a picked Uri to a file path, first by its scheme and then, for document Uris, by the
 * provider's authority; most branches end in a query for the DATA column made by getDataColumn,
 * and any case it does not recognise returns null.
 */
package uni.UNI8EFADFE.utils;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

/**
 * Turns the Uri the gallery picker returns into a file path that can be read and uploaded.
 */
public class getPhotoFromPhotoAlbum {

    /**
     * Handles file Uris, documents-provider Uris (external storage, downloads and media) and plain
     * content Uris. Returns null when the provider has no path for the Uri.
     */
    public static String getRealPathFromUri(Context context, Uri uri) {
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        if (DocumentsContract.isDocumentUri(context, uri)) {
            String docId = DocumentsContract.getDocumentId(uri);
            String authority = uri.getAuthority();
            if ("com.android.externalstorage.documents".equals(authority)) {
                // "primary:DCIM/a.jpg" → <external storage>/DCIM/a.jpg
                String[] split = docId.split(":");
                // Only the primary volume is mapped; an id for any other volume falls through to
                // the null at the end of the document branch.
                if ("primary".equalsIgnoreCase(split[0]) && split.length > 1) {
                    return Environment.getExternalStorageDirectory() + "/" + split[1];
                }
            } else if ("com.android.providers.downloads.documents".equals(authority)) {
                // Some download ids already hold the path after a "raw:" prefix, so the first four
                // characters are cut off and the rest is returned.
                if (docId.startsWith("raw:")) {
                    return docId.substring(4);
                }
                // Otherwise the id has to be numeric and is used as a row of the public downloads
                // table; a non-numeric id gives null.
                try {
                    Uri contentUri = ContentUris.withAppendedId(
                            Uri.parse("content://downloads/public_downloads"), Long.parseLong(docId));
                    return getDataColumn(context, contentUri, null, null);
                } catch (NumberFormatException e) {
                    return null;
                }
            } else if ("com.android.providers.media.documents".equals(authority)) {
                // "image:42" → row 42 of the images table
                String[] split = docId.split(":");
                Uri contentUri;
                // Every type other than video and audio is looked up in the images table.
                if ("video".equals(split[0])) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(split[0])) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                } else {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                }
                // The number after the colon is passed as a bound argument to the _ID selection,
                // so only that one row matches.
                return getDataColumn(context, contentUri, MediaStore.MediaColumns._ID + "=?", new String[]{split[1]});
            }
            return null;
        }
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            return getDataColumn(context, uri, null, null);
        }
        return null;
    }

    private static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        String[] projection = {MediaStore.MediaColumns.DATA};
        Cursor cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
        // A null cursor and an empty result both end as null.
        if (cursor == null) {
            return null;
        }
        // The finally block closes the cursor on every exit, including when getColumnIndexOrThrow
        // throws because the DATA column is missing.
        try {
            if (cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
            }
            return null;
        } finally {
            cursor.close();
        }
    }
}
