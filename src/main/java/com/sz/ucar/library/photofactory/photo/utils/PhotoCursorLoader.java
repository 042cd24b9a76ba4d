/*
 * Builds a CursorLoader over the external image store that selects only rows whose MIME type
 * matches one of the listed types, ordered by DATE_ADDED descending. The five projected columns
 * give each row its id, file path, bucket id, bucket name and date added.
 */
package com.sz.ucar.library.photofactory.photo.utils;

import android.content.Context;
import android.provider.MediaStore;

import androidx.loader.content.CursorLoader;

/**
 * The gallery's images, newest first; GIFs only when asked for.
 */
public class PhotoCursorLoader extends CursorLoader {

    /**
     * The order of this array fixes the cursor's column indexes, for example _ID at 0 and
     * DATE_ADDED at 4.
     */
    private static final String[] PROJECTION = {
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.BUCKET_ID,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
            MediaStore.Images.Media.DATE_ADDED
    };

    public PhotoCursorLoader(Context context, boolean showGif) {
        super(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, PROJECTION,
                showGif ? MediaStore.Images.Media.MIME_TYPE + "=? or " + MediaStore.Images.Media.MIME_TYPE + "=? or "
                        + MediaStore.Images.Media.MIME_TYPE + "=?"
                        : MediaStore.Images.Media.MIME_TYPE + "=? or " + MediaStore.Images.Media.MIME_TYPE + "=?",
                showGif ? new String[]{"image/jpeg", "image/png", "image/gif"} : new String[]{"image/jpeg", "image/png"},
                MediaStore.Images.Media.DATE_ADDED + " DESC");
    }
}
