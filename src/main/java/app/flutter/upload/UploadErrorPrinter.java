package app.flutter.upload;

/**
 * Default error handling of {@link AssetUploadImageUtil.UploadCallback}: prints the stack trace and
 * reports the error as not handled.
 */
public final class UploadErrorPrinter {
    /**
     * Returning false makes AssetUploadImageUtil also show the error message as a toast.
     */
    public static boolean printError(AssetUploadImageUtil.UploadCallback callback, Throwable t) {
        t.printStackTrace();
        return false;
    }
}
