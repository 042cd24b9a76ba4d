/*
 * Single-method callback with no arguments, for a refresh request.
 */
package recyclerload.callback;

/**
 * refresh listener
 */
public interface RefreshListener {
    void onRefresh();
}
