/*
 * Lazily created singleton that every SDK 1.0 request reads its settings from; the setters store
 * values and the getters return them without checks. init must run before anything needs the
 * Android context, and setHttpService must run before the dynamic key is registered, because
 * sendRefreshKey fails at once without it. The commit-request getters return other singletons, and
 * both mixed modes map to the same manager. BLE results append to one shared StringBuffer log, and
 * startTimeRecord and endTimeRecord add elapsed-time lines to it.
 */
package com.lorvalix.v1.sharecar;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.sz.ucar.framework.http.HttpListener;
import com.sz.ucar.framework.http.HttpService;
import com.lorvalix.common.IUShareCar;
import com.lorvalix.common.bean.CarConnectionInfo;
import com.lorvalix.common.bean.DeviceRequestInfo;
import com.lorvalix.common.commit.ICommitRequest;
import com.lorvalix.common.commit.INetCommitRequest;
import com.lorvalix.v1.bluetooth.library.BluetoothContext;
import com.lorvalix.v1.sharecar.ble.BleCommitRequest;
import com.lorvalix.v1.sharecar.ble.BleCommitWorker;
import com.lorvalix.v1.sharecar.commit.CommitNetBleManager;
import com.lorvalix.v1.sharecar.net.NetCommitRequest;
import com.lorvalix.v1.sharecar.net.mapi.RefreshKeyRequest;
import com.lorvalix.v1.sharecar.vo.RCarAPIResCode;
import com.lorvalix.v1.sharecar.vo.RefreshKeyResponse;

/**
 * SDK 1.0 entry: holds the settings every request reads (cid, business cid, base URL, uid,
 * dynamic key, HttpService), hands out the commit request of each command mode, and keeps the
 * operation log that BLE results carry.
 */
public class UShareCar implements IUShareCar {
    /**
     * volatile so the double-checked lock in getInstance never hands out a half-built object.
     */
    private static volatile UShareCar instance;

    private Context context;
    private HttpService httpService;
    private String cid;
    private String businessCid;
    private String baseUrl;
    private String uuid;
    private int userId;
    /**
     * volatile so a set or clear made on one thread is seen by readers on other threads.
     */
    private volatile String dynamicKey;
    private boolean phoneWhiteEnabled;

    /**
     * StringBuffer methods are synchronized, so appends from different threads do not corrupt it;
     * the log grows until clearBleLogs is called.
     */
    private final StringBuffer bleLogs = new StringBuffer();
    /**
     * Only one start time is kept, so overlapping timings share it and the latest startTimeRecord
     * wins.
     */
    private long recordStartTime;

    private UShareCar() {
    }

    public static UShareCar getInstance() {
        // The first check skips the lock once the instance exists; the second check, inside the
        // lock, stops two threads that both saw null from each building an instance.
        if (instance == null) {
            synchronized (UShareCar.class) {
                if (instance == null) {
                    instance = new UShareCar();
                }
            }
        }
        return instance;
    }

    @Override
    public void init(Context context) {
        // Keeps the application context rather than the caller's, so an activity passed in is not
        // held past its life; BluetoothContext gets the same one.
        this.context = context.getApplicationContext();
        BluetoothContext.set(this.context);
    }

    public Context getAndroidContext() {
        return context;
    }

    @Override
    public ICommitRequest getBleCommitRequest() {
        return BleCommitRequest.getInstance();
    }

    @Override
    public ICommitRequest getNetBleCommitRequest() {
        return CommitNetBleManager.getInstance();
    }

    @Override
    public INetCommitRequest getNetCommitRequest() {
        return NetCommitRequest.getInstance();
    }

    /**
     * SDK 1.0 has no BLE-first manager; both mixed modes go network first with BLE as fallback.
     */
    @Override
    public ICommitRequest getBleNetCommitRequest() {
        return CommitNetBleManager.getInstance();
    }

    @Override
    public void setHttpService(HttpService httpService) {
        this.httpService = httpService;
    }

    public HttpService getHttpService() {
        return httpService;
    }

    @Override
    public String getUUID() {
        return uuid;
    }

    @Override
    public void setUUID(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public String getCid() {
        return cid;
    }

    @Override
    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getBusinessCid() {
        return businessCid;
    }

    @Override
    public void setBusinessCid(String businessCid) {
        this.businessCid = businessCid;
    }

    @Override
    public void setUserId(int userId) {
        this.userId = userId;
    }

    @Override
    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    @Override
    public String getBaseUrl() {
        return baseUrl;
    }

    @Override
    public String getDynamicKey() {
        return dynamicKey;
    }

    @Override
    public void setDynamicKey(String dynamicKey) {
        this.dynamicKey = dynamicKey;
    }

    @Override
    public void clearDynamicKey() {
        this.dynamicKey = null;
    }

    @Override
    public void setPhoneWhiteEnabled(boolean enabled) {
        this.phoneWhiteEnabled = enabled;
    }

    /**
     * Registers the SDK's own dynamic key with the server; the listener hears whether the server
     * took it.
     */
    @Override
    public void getDynamicKey(Context context, final InitListener listener) {
        // Initialises only if init has not run yet; with a null context it skips init and leaves
        // context null.
        if (this.context == null && context != null) {
            init(context);
        }
        sendRefreshKey(listener);
    }

    /**
     * Sends the dynamic key again after the server turned the old one down.
     */
    public void refreshKey() {
        sendRefreshKey(null);
    }

    private void sendRefreshKey(final InitListener listener) {
        // Without an HttpService nothing is sent, and the listener, if there is one, hears a
        // failure at once.
        if (httpService == null) {
            if (listener != null) {
                listener.onInitFail();
            }
            return;
        }
        RefreshKeyRequest request = new RefreshKeyRequest();
        httpService.sendRequest(request, new HttpListener<RefreshKeyResponse>() {
            @Override
            public void onRequestStart() {
            }

            @Override
            public void onSuccess(RefreshKeyResponse response) {
                // Success needs a response, a success code and content that is exactly
                // Boolean.TRUE; null or false content counts as a failure.
                boolean ok = response != null && response.getCode() == RCarAPIResCode.SUCCESS.value()
                        && Boolean.TRUE.equals(response.getContent());
                // refreshKey passes a null listener, so its outcome is dropped.
                if (listener != null) {
                    if (ok) {
                        listener.onInitSuccess();
                    } else {
                        listener.onInitFail();
                    }
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                // A transport failure is reported the same way as a refused key.
                if (listener != null) {
                    listener.onInitFail();
                }
            }
        });
    }

    @Override
    public void disconnect(CarConnectionInfo connectionInfo) {
        // A null info or an empty device type returns without disconnecting; mac and password are
        // passed on unchecked.
        if (connectionInfo == null || TextUtils.isEmpty(connectionInfo.getDeviceType())) {
            return;
        }
        BleCommitWorker.disconnect(connectionInfo.getDeviceType(), connectionInfo.getMac(), connectionInfo.getPassword());
    }

    @Override
    public void disconnect(DeviceRequestInfo requestInfo) {
        // Same rule as the method above, applied to the unit type.
        if (requestInfo == null || TextUtils.isEmpty(requestInfo.getUnitType())) {
            return;
        }
        BleCommitWorker.disconnect(requestInfo.getUnitType(), requestInfo.getMac(), requestInfo.getPassword());
    }

    /**
     * 添加操作日志
     */
    public void addLog(String log) {
        if (log != null) {
            // Appends with no separator, so callers add their own, as endTimeRecord does with
            // <br/>.
            bleLogs.append(log);
        }
    }

    /**
     * Tracking log of the SDK 1.0 steps; it goes to the Android log.
     */
    public void addMonitorLog(String log) {
        if (log != null) {
            Log.d("sharecar", log);
        }
    }

    public String getBleLogs() {
        return bleLogs.toString();
    }

    public void clearBleLogs() {
        // setLength(0) empties the buffer but keeps its capacity.
        bleLogs.setLength(0);
    }

    public void startTimeRecord() {
        recordStartTime = System.currentTimeMillis();
    }

    /**
     * Logs the time since startTimeRecord after the given prefix, e.g. "连接耗费时间为：120ms".
     */
    public void endTimeRecord(String prefix) {
        // If startTimeRecord ran at 1000 ms and this call runs at 1120 ms with prefix P, the log
        // gains P120ms<br/>. Without an earlier startTimeRecord the start is 0, so the whole epoch
        // time is logged.
        addLog(prefix + (System.currentTimeMillis() - recordStartTime) + "ms<br/>");
    }
}
