/*
 * Holds process-wide upload defaults in static fields. UploadImageHelper copies the URL, size
 * limit and compress flag when it is constructed, so setMaxSize only affects helpers built
 * afterwards.
 */
package com.sz.ucar.library.uploadimage;

public class UploadImageConfig {

    /**
     * 5 * 1024 * 1024 = 5,242,880 bytes, compared against the size of the encoded JPEG.
     */
    private static int defaultMaxSize = 1024 * 1024 * 5;// in bytes
    private static String defaultUploadUrl = "resource/bos/common/uploadImage";
    private static boolean defaultCompressEnabled = true;
    private static boolean defaultSampleByDimension = true;

    public static int getMaxSize() {
        return defaultMaxSize;
    }

    public static String getUploadUrl() {
        return defaultUploadUrl;
    }

    public static boolean isCompressEnabled() {
        return defaultCompressEnabled;
    }

    public static boolean isSampleByDimension() {
        return defaultSampleByDimension;
    }

    public static void setMaxSize(int maxSize) {
        UploadImageConfig.defaultMaxSize = maxSize;
    }
}
