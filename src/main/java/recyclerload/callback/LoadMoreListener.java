/*
 * Single-method callback with no arguments, for a load-more request.
 */
package recyclerload.callback;

public interface LoadMoreListener {
    void onLoadMore();
}
