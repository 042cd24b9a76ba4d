package com.sz.ucar.library.uploadimage;

/**
 * The answers an UploadImageView.UploadListener gives when it leaves the start and the error to
 * the view (false: the view shows its own hint).
 */
public class UploadListenerDefaults {

    public static boolean onStart(UploadImageView.UploadListener listener) {
        return false;
    }

    public static boolean onError(UploadImageView.UploadListener listener, Throwable throwable) {
        return false;
    }
}
