/*
 * Sends encrypted V50 commands over a BLE write characteristic and completes pending listeners
 * from notifications on the read characteristic. Listeners are matched through the sign strings of
 * V50Commit and V50Response. All listeners sit in one static map keyed by sign. send adds to it, a
 * notification, a failed write or a same-sign replacement removes entries, and a background thread
 * fails entries older than 8 seconds. connect first fetches a session token, which later frames
 * carry. getInstance must run before any send, because it creates the map and starts the timeout
 * thread.
 */
package com.lorvalix.v1.sharecar.ble.bv50;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.lorvalix.v1.bluetooth.library.connect.response.BleNotifyResponse;
import com.lorvalix.v1.bluetooth.library.connect.response.BleWriteResponse;
import com.lorvalix.v1.sharecar.ble.BleClientManager;
import com.lorvalix.v1.sharecar.ble.BleCommitWorker;
import com.lorvalix.v1.sharecar.ble.BleResultCode;
import com.lorvalix.v1.sharecar.ble.BleSendListener;
import com.lorvalix.v1.sharecar.ble.BleSendManager;
import com.lorvalix.v1.sharecar.ble.UBleUtils;
import com.lorvalix.v1.sharecar.utils.AESUtils;
import com.lorvalix.v1.sharecar.vo.BlueCommit;
import com.lorvalix.v1.sharecar.vo.Response;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;

public class V50SendManager extends BleSendManager {
    private static V50SendManager sInstance; //单例对象
    /**
     * Service that holds both characteristics: notifications arrive on readDataUUID, and commands
     * are written to writeDataUUID.
     */
    public static final UUID bltServerUUID = UUID.fromString("0000fee7-0000-1000-8000-00805f9b34fb");//主服务UUID
    public static final UUID readDataUUID = UUID.fromString("000036f6-0000-1000-8000-00805f9b34fb"); // 读取数据使用的UUID
    public static final UUID writeDataUUID = UUID.fromString("000036f5-0000-1000-8000-00805f9b34fb");// 写入数据使用的UUID

    /**
     * Maps a sign to a holder with "time", the send time in milliseconds, and "listener". It is
     * null until the constructor runs and is wrapped as a synchronized map.
     */
    private static Map<String, HashMap<String, Object>> mSendListeners = null; //命令监听对象Map

    private V50SendManager() {
        mSendListeners = Collections.synchronizedMap(new HashMap<String, HashMap<String, Object>>());
    }

    /**
     * Removing first means each listener is called at most once, even if a timeout or a second
     * reply follows. The call runs on the thread that delivers the callback, while timeouts are
     * posted to the main looper.
     */
    private static void expenseListener(String sign, BleResultCode result, Response callback, byte[] src) {
        Map<String, Object> holder = unregisterSendListener(sign);
        if (holder != null) {
            BleSendListener listener = (BleSendListener) holder.get("listener");
            if (result.getCode() == 0) {
                listener.success(callback);
            } else {
                listener.fail(result, src);
            }
        }
    }

    /**
     * The first call creates the map and starts the timeout thread exactly once, inside the lock.
     */
    public static V50SendManager getInstance() {
        if (sInstance == null) {
            synchronized (V50SendManager.class) {
                if (sInstance == null) {
                    sInstance = new V50SendManager();
                    initMonitor(); //启动监听管理线程
                }
            }
        }
        return sInstance;
    }

    private static void initMonitor() {
        // Timeout failures are posted to the main looper, so listeners receive ERR_TIMEOUT on the
        // main thread.
        final Handler handler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                while (sInstance != null) {
                    //取出注册的监听器列表，判断时间是否超时。
                    try {
                        // A 3-second check with an 8-second limit fails a listener between 8 and
                        // about 11 seconds after it was sent. For example, sent at t=0 and checked
                        // at 3, 6 and 9 seconds, it fails at 9.
                        Thread.sleep(3000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    if (mSendListeners != null) {
                        // Iterating a synchronizedMap view requires holding the map's own lock by
                        // hand. That also keeps send and expenseListener from changing it
                        // mid-loop.
                        synchronized (mSendListeners) {
                        Iterator iterator = mSendListeners.keySet().iterator();
                        while (iterator.hasNext()) {
                            long nowTime = System.currentTimeMillis();
                            String sign = (String) iterator.next();
                            HashMap<String, Object> holder = mSendListeners.get(sign);
                            if (holder.containsKey("time")) {
                                long limitTime = 8000; //最长支持8s，超出未返回按超时处理。
                                long sendTime = (long) holder.get("time");
                                long diffTime = nowTime - sendTime;
                                if (diffTime >= limitTime) {
                                    // Removed before the failure is posted, so a late reply finds
                                    // no entry and expenseListener does nothing.
                                    iterator.remove();
                                    final BleSendListener listener = (BleSendListener) holder.get("listener");
                                    handler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            listener.fail(BleResultCode.ERR_TIMEOUT, null);
                                        }
                                    });
                                }
                            }
                        }
                        }
                    }

                }
            }
        }).start();
    }

    /**
     * A new command with the same sign replaces the pending one. The displaced listener is failed
     * with ERR_FAIL at once instead of waiting for a timeout.
     */
    private void registerSendListener(String resultSign, BleSendListener listener) {
        HashMap<String, Object> holder = new HashMap<>();
        holder.put("time", System.currentTimeMillis());
        holder.put("listener", listener);
        HashMap<String, Object> previous = mSendListeners.put(resultSign, holder);
        if (previous != null && previous.get("listener") != null) {
            ((BleSendListener) previous.get("listener")).fail(BleResultCode.ERR_FAIL, null);
        }
    }

    /**
     * Returns null when no listener waits under this sign, so callers can treat late or unmatched
     * replies as no-ops.
     */
    private static Map<String, Object> unregisterSendListener(String sign) {
        Map<String, Object> holder = null;
        if (mSendListeners.containsKey(sign)) {
            holder = mSendListeners.remove(sign);
        }
        return holder;
    }

    @Override
    public synchronized boolean connect(boolean astrict, String mac, final BleSendListener callback) {
        boolean isNeedConnect = super.connect(astrict, mac, callback);
        if (isNeedConnect) {
            final String address = mac;
            if (UBleUtils.isConnect(address)) {
                callback.success(null);
                return true;
            }
            UBleUtils.checkConnect(astrict, address, new UBleUtils.ConnectListener() {

                @Override
                public void connectResult(BleResultCode resultCode) {
                    if (resultCode == BleResultCode.SUCCESS) {
                        // Sign "62" matches a reply with command bytes 6 and 2.
                        V50Commit commit = (V50Commit) V50CommitHelper.getInstance().getToken();
                        send(address, commit, new BleSendListener() {

                            @Override
                            public void fail(BleResultCode resultCode, byte[] result) {
                                //获取token失败，断开蓝牙连接
                                BleClientManager.getClient().disconnect(address);
                                if (callback != null)
                                    callback.fail(resultCode, result);
                            }


                            @Override
                            public void success(Response response) {
                                //解析token
                                byte[] data = response.getData();
                                // Fewer than four data bytes cannot form a token. Calling this
                                // listener's own fail also disconnects the device.
                                if (data == null || data.length < 4) {
                                    fail(BleResultCode.ERR_FAIL, data);
                                    return;
                                }
                                // Saved before the caller's success callback, so every command
                                // sent from then on carries this token.
                                byte[] tokenData = V50Commit.subBytes(data, 0, 4);
                                V50DataUtil.getInstance().setToken(tokenData);

                                if (callback != null)
                                    callback.success(response);
                            }
                        });
                    } else
                        callback.fail(resultCode, null);
                }
            });

        }
        // Also returned after starting an asynchronous connect; the outcome arrives only through
        // the callback.
        return false;
    }

    @Override
    public void disconnect(String mac, String name) {
        BleCommitWorker.disconnect(mac);
    }

    @Override
    public synchronized void send(final String address, BlueCommit commit, BleSendListener listener) {
        final String sign = commit.getSign();
        registerSendListener(sign, listener);
        byte[] cmd = commit.getCommit();
        Log.v("ShareCar", "命令= :" + cmd.length);

        // Uses the key held at send time. Replies are decrypted with the key held when they
        // arrive.
        final byte[] send = AESUtils.encrypt(cmd, V50DataUtil.getInstance().getKey());

        // 先注册Notify监听，再写入命令
        BleClientManager.getClient().notify(address, bltServerUUID, readDataUUID, new BleNotifyResponse() {

            @Override
            public void onNotify(UUID bltServerUUID, UUID readDataUUID, byte[] response) {
                // A null notification fails this send's own sign, since no reply sign can be read.
                if (response == null) {
                    V50SendManager.expenseListener(sign, BleResultCode.ERR_FAIL, null, response);
                    return;
                }
                final byte[] data = AESUtils.decrypt(response, V50DataUtil.getInstance().getKey()); //解密
                //返回的数据内容
                Log.v("ShareCar", "接收响应= :" + (data == null ? 0 : data.length));
                // Only a 16-byte decrypted frame is parsed. Any other size, or a failed decrypt,
                // fails this send's own sign with the data as source.
                if (data != null && data.length == 16) {
                    V50Response resp = V50Response.parse(data); //此次返回的解析器
                    // Listeners are found by the reply's sign, not by this send's sign. A
                    // car-state request signed "515" is completed by a reply with bytes 5 and 15,
                    // and a notification can complete a different pending command.
                    String key = resp.getSign();
                    Log.v("ShareCar", key + "");
                    if (TextUtils.equals(key, "58"))//响应58按关门命令(513)处理
                        key = "513";
                    // Success passes the parsed response. Failure passes the decrypted frame so
                    // the listener can inspect it.
                    if (resp.isSuccess()) {

                        V50SendManager.expenseListener(key, BleResultCode.SUCCESS, resp, data);
                    } else {
                        V50SendManager.expenseListener(key, BleResultCode.ERR_FAIL, null, data);
                    }
                } else {
                    //失败的消息
                    V50SendManager.expenseListener(sign, BleResultCode.ERR_FAIL, null, data);
                }
            }

            @Override
            public void onResponse(int code) {
                Log.v("ShareCar", "接收响应= :" + code);
            }
        });

        // A write error fails the listener at once. A successful write only logs, and completion
        // comes later from a notification or the timeout thread.
        BleClientManager.getClient().write(address, bltServerUUID, writeDataUUID, send, new BleWriteResponse() {
            @Override
            public void onResponse(int code) {
                if (code == 0) {
                    Log.v("ShareCar", "发送成功");
                } else {
                    //失败的消息
                    V50SendManager.expenseListener(sign, BleResultCode.ERR_FAIL, null, null);
                }
            }
        });


    }

    @Override
    public synchronized boolean start(boolean astrict, final String address, String name, BlueCommit commit, BleSendListener listener) {
        boolean isNeedAllow = super.start(astrict, address, name, commit, listener);
        if (isNeedAllow) {
            send(address, commit, listener);
        }
        return false;
    }

}
