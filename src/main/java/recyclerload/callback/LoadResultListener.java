package recyclerload.callback;

/**
 * 加载数据回调
 */
public interface LoadResultListener {
    /**
     * success
     */
    void onSuccess();

    /**
     * failed
     */
    void onError();
}
