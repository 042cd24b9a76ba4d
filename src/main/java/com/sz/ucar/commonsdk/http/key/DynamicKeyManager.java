/*
 * Holds the key that outgoing requests wait for and drives the requests that refresh it. Callers
 * queue requests, and a single refresh request asks the server for a key. Once a key is set, the
 * queue is flushed. All state is static and shared by every caller: the key, a refreshing flag, a
 * failure counter, the pending queue and an optional listener. A failed refresh is retried after
 * 500 ms with refreshing still true. From the third consecutive failure on, the refresh carries
 * the static-key flag. On success the key and stored uid are updated, then the queue is sent, then
 * the listener is told.
 */
package com.sz.ucar.commonsdk.http.key;

import android.os.Handler;
import android.text.TextUtils;

import app.prefs.PreferenceUtil;
import app.common.network.NetworkChecker;

import com.sz.ucar.commonsdk.http.core.CommonApiHelper;
import com.sz.ucar.commonsdk.http.core.CommonHttpLogger;
import com.sz.ucar.commonsdk.http.core.CommonHttpRequest;
import com.sz.ucar.commonsdk.http.core.ResponseCallback;

import java.util.concurrent.ConcurrentLinkedQueue;

public class DynamicKeyManager {

    /**
     * Guards only the check-and-set of refreshing in tryStartRefresh, so two callers entering
     * there cannot both start a refresh.
     */
    private final static Object lock = new Object();

    /**
     * Created lazily in scheduleRefresh; the no-argument Handler constructor binds it to the
     * Looper of the thread that first schedules a retry, and later retries run there too.
     */
    private static Handler handler;
    /**
     * True from the moment tryStartRefresh claims a refresh until a successful response or the
     * no-network exit; while true, isKeyValid reports false even if dynamicKey is set.
     */
    private static boolean refreshing;
    private static String dynamicKey;

    /**
     * Counts consecutive failed refreshes and is reset to 0 only on success; the no-network exit
     * leaves it unchanged.
     */
    private static int failCount;
    private static KeyRefreshCallback listener;

    /**
     * Requests waiting for a valid key, sent in first-in first-out order by sendPendingRequests.
     */
    private static ConcurrentLinkedQueue<PendingRequest> pendingRequests = new ConcurrentLinkedQueue<>();

    /**
     * Reached from onError and leaves refreshing true, so tryStartRefresh keeps returning early
     * while retries continue.
     */
    static void retryRefresh() {
        scheduleRefresh();
    }

    /**
     * With the key cleared and no refresh running, isKeyValid is false, so the next enqueueRequest
     * or tryStartRefresh starts a refresh.
     */
    public static void clearDynamicKey() {
        dynamicKey = null;
    }

    public static String getDynamicKey() {
        return dynamicKey;
    }

    /**
     * With no network, the flag and the unconfirmed key are cleared and queued requests stay
     * queued until the next tryStartRefresh.
     */
    private static void requestRefresh() {
        if (!NetworkChecker.isNetworkConnected(CommonApiHelper.getInstance().getContext())) {
            CommonHttpLogger.logWarn("无网络连接，停止刷新密钥");
            dynamicKey = null;
            refreshing = false;
            return;
        }
        CommonHttpLogger.logDebug("开始刷新密钥");
        // Building the request URL calls getRefreshDynamicKey, which reuses the current key or
        // stores a freshly generated one in dynamicKey before the server answers; refreshing stays
        // true meanwhile, so isKeyValid ignores it.
        final RefreshKeyRequest request = new RefreshKeyRequest(CommonApiHelper.getInstance().getContext());
        // Example: after three onError calls failCount is 3, so the fourth attempt and every later
        // one send the static flag until a success resets the counter.
        if (failCount >= 3) {
            //强制使用静态密钥
            request.useStaticKey();
            CommonHttpLogger.logDebug("申请使用静态密钥");
        }
        CommonApiHelper.sendRequest(request, new ResponseCallback<DynamicKeyHttpResponse<Boolean>>() {
            @Override
            public void onStart() {
                RefreshKeyTracker.logEvent("XQ_MY_RefreshKeyRequestStart");
            }

            @Override
            public void onError(Throwable throwable) {
                // Counts both transport errors and rejected responses, since onResponse calls this
                // with null.
                failCount++;
                CommonHttpLogger.logWarn("刷新密钥失败，重新发起请求，重试次数：" + failCount);
                RefreshKeyTracker.logRefreshFailure(throwable, request);
                retryRefresh();
            }

            @Override
            public void onResponse(DynamicKeyHttpResponse<Boolean> response) {
                // Any other code, or null content, goes through onError with a null throwable.
                if (response.getCode() == request.getSuccessCode() && response.getContent() != null) {
                    refreshing = false;
                    failCount = 0;
                    // True keeps the key this request sent; false swaps in the static key from
                    // CommonApiHelper.
                    boolean useDynamic = response.getContent();
                    CommonHttpLogger.logInfo("刷新密钥成功, use dynamic = " + useDynamic);
                    if (useDynamic) {
                        setDynamicKey(request.getRefreshDynamicKey());
                        RefreshKeyTracker.logEventWithUuid(response.getUid(), "MY_dtmy");
                    } else {
                        setDynamicKey(CommonApiHelper.getInstance().getStaticKey());
                        RefreshKeyTracker.logEventWithUuid(response.getUid(), "MY_jtmy");
                    }
                    if (!android.text.TextUtils.isEmpty(response.getUid())) {
                        PreferenceUtil.putString("key_uuid", response.getUid());
                    }
                    // Sent only after the key has been set, and before the listener is notified.
                    sendPendingRequests();
                    if (listener != null) {
                        listener.onRefreshed();
                    }
                } else {
                    onError(null);
                }
            }
        });
    }

    /**
     * Returns at once if a refresh is running or a key is already valid; otherwise claims the
     * refresh under lock and sends the request outside it.
     */
    public static void tryStartRefresh() {
        synchronized (lock) {
            if (refreshing || isKeyValid()) {
                return;
            }
            refreshing = true;
        }
        requestRefresh();
    }

    private static void scheduleRefresh() {
        if (handler == null) {
            handler = new Handler();
        }
        // Every retry waits a fixed 500 ms; failCount changes only the key flag, not the delay.
        handler.postDelayed(() -> requestRefresh(), 500);
    }

    public static boolean isKeyValid() {
        // Example: a non-empty key with refreshing false gives true, the same key with refreshing
        // true gives false, and a null or empty key gives false.
        return !TextUtils.isEmpty(dynamicKey) && !refreshing;
    }

    /**
     * Queues first, then starts a refresh unless one is running or a key is already valid. With a
     * valid key, queued requests are sent here.
     */
    public static void enqueueRequest(final CommonHttpRequest request, final ResponseCallback responseCallback) {
        PendingRequest pendingRequest = new PendingRequest(request, responseCallback);
        pendingRequests.offer(pendingRequest);
        tryStartRefresh();
        // While a refresh is running this is false, and the queued request waits for the success
        // path to send it.
        if (isKeyValid()) {
            sendPendingRequests();
        }
    }

    private static void sendPendingRequests() {
        PendingRequest pendingRequest;
        // Polling until null also drains requests that other threads add while the loop runs.
        while ((pendingRequest = pendingRequests.poll()) != null) {
            CommonApiHelper.sendRequest(pendingRequest.getRequest(), pendingRequest.getCallback(), false);
        }
    }

    public static void setListener(KeyRefreshCallback listener) {
        DynamicKeyManager.listener = listener;
    }

    /**
     * Also called by RefreshKeyRequest to store a generated candidate key before the refresh
     * completes.
     */
    public static void setDynamicKey(String key) {
        dynamicKey = key;
    }
}
