package recyclerload.callback;

/**
 * page requester
 */
public interface PageRequester {

    /**
     * 页面请求器
     *
     * @param page     页码
     * @param pageSize 页面大小
     * @param callback 加载回调
     */
    void requestPage(int page, int pageSize, LoadResultListener callback);
}
