/*
 * Single-method callback with no arguments, for a retry request.
 */
package recyclerload.callback;

public interface RetryListener {
    void onRetry();
}
