package app.monitor.upload.strategy;

/**
 * A yes/no test on an input of type T, used by UploadManager to decide whether to trigger an
 * upload.
 */
public interface Strategy<T, R> {
    public boolean test(T input);
}
