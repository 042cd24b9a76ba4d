package app.flutter.upload;

/**
 * Default error handling of {@link FlutterUploadImageUtil.UploadCallback}: prints the stack trace and
 * reports the error as not handled.
 */
public final class ErrorPrinter {
    /**
     * The callback argument is unused; only the throwable is printed.
     */
    public static boolean printError(FlutterUploadImageUtil.UploadCallback callback, Throwable t) {
        t.printStackTrace();
        return false;
    }
}
