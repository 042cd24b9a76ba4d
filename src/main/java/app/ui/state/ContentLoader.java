/*
 * Contract for a loader of Comparable results: it registers refresh listeners, receives success
 * with a result, and turns refreshing on or off.
 */
package app.ui.state;

public interface ContentLoader<T extends Comparable> {

    void addListener(LoadCallback loadCallback);

    void onLoaded(boolean success, T result);

    void setRefreshable(boolean refreshable);

    /**
     * 内容加载监听器
     */
    interface LoadCallback {
        void onRefresh();
    }
}
