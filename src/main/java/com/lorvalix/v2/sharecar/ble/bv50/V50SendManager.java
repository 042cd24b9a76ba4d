/*
 * Sends AES-encrypted V50Commit frames over one GATT service and hands each decrypted notification
 * to the listener waiting for its sign. send registers the listener under the commit's sign,
 * subscribes to notifications, then writes the frame. Replies, write failures and a timeout thread
 * all settle listeners through the shared mSendListeners map. connect opens the link and first
 * fetches the session token that later frames carry. Frames and replies use the key held in
 * V50DataUtil.
 */
package com.lorvalix.v2.sharecar.ble.bv50;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.lorvalix.v2.bluetooth.library.connect.response.BleNotifyResponse;
import com.lorvalix.v2.bluetooth.library.connect.response.BleWriteResponse;
import com.lorvalix.v2.sharecar.ble.BleClientManager;
import com.lorvalix.v2.sharecar.ble.BleCommitWorker;
import com.lorvalix.v2.sharecar.ble.BleResultCode;
import com.lorvalix.v2.sharecar.ble.BleSendListener;
import com.lorvalix.v2.sharecar.ble.BleSendManager;
import com.lorvalix.v2.sharecar.ble.UBleUtils;
import com.lorvalix.v1.sharecar.utils.AESUtils;
import com.lorvalix.v2.sharecar.vo.BlueCommit;
import com.lorvalix.v2.sharecar.vo.Response;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;

public class V50SendManager extends BleSendManager {
    public final static UUID bltServerUUID = UUID.fromString("0000fee7-0000-1000-8000-00805f9b34fb");
    public final static UUID readDataUUID = UUID.fromString("000036f6-0000-1000-8000-00805f9b34fb");
    public final static UUID writeDataUUID = UUID.fromString("000036f5-0000-1000-8000-00805f9b34fb");

    private static V50SendManager sInstance = null;
    // 发送监听列表
    private static Map<String, HashMap<String, Object>> mSendListeners = null;

    /**
     * The listener map is synchronized because the monitor thread and the BLE callbacks both use
     * it. Each sign maps to an entry holding "time", the registration millis, and "listener".
     */
    private V50SendManager() {
        mSendListeners = Collections
                .synchronizedMap(new HashMap<String, HashMap<String, Object>>());

    }

    /**
     * Removes the entry for sign, then reports success with the response when the code is 0, and
     * fail otherwise. If the entry is already gone because it was replaced or timed out, no
     * listener is called.
     */
    private static void expenseListener(String sign, BleResultCode resultCode, Response response, byte[] result) {
        Map<String, Object> mapParam = unregisterSendListener(sign);
        if (mapParam != null) {
            BleSendListener listener = (BleSendListener) mapParam.get("listener");
            if (resultCode.getCode() == 0) {
                listener.success(response);
            } else {
                listener.fail(resultCode, result);
            }
        }
    }

    public static V50SendManager getInstance() {
        if (sInstance == null) {
            synchronized (V50SendManager.class) {
                if (sInstance == null) {
                    sInstance = new V50SendManager();
                    initMonitor();
                }
            }
        }
        return sInstance;
    }

    /**
     * Every 3 seconds, entries registered 8000 ms or more earlier are dropped and failed with
     * ERR_TIMEOUT on the main thread. A listener therefore times out between 8 and about 11
     * seconds after it was registered.
     */
    private static void initMonitor() {
        final Handler handler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                while (sInstance != null) {
                    try {
                        Thread.sleep(3000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    if (mSendListeners != null) {
                        // Iterating a synchronized map needs the map's own lock. Without it, a
                        // concurrent put or remove would break the iterator.
                        synchronized (mSendListeners) {
                        Iterator<String> iterator = mSendListeners.keySet().iterator();
                        while (iterator.hasNext()) {
                            long now = System.currentTimeMillis();
                            String sign = iterator.next();
                            HashMap<String, Object> mapParam = mSendListeners.get(sign);
                            if (mapParam.containsKey("time") && now - (Long) (mapParam.get("time")) >= 8000L) {
                                iterator.remove();
                                final BleSendListener listener = (BleSendListener) mapParam.get("listener");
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
        }).start();
    }

    private void registerSendListener(String sign, BleSendListener listener) {
        HashMap<String, Object> mapParam = new HashMap<String, Object>();
        mapParam.put("time", System.currentTimeMillis());
        mapParam.put("listener", listener);
        // A second send with the same sign replaces the pending entry, and the replaced listener
        // is failed with ERR_FAIL at once.
        HashMap<String, Object> previous = mSendListeners.put(sign, mapParam);
        if (previous != null && previous.get("listener") != null) {
            ((BleSendListener) previous.get("listener")).fail(BleResultCode.ERR_FAIL, null);
        }
    }

    private static Map<String, Object> unregisterSendListener(String sign) {
        if (mSendListeners.containsKey(sign)) {
            return mSendListeners.remove(sign);
        } else
            return null;
    }

    @Override
    public synchronized boolean connect(boolean needCheck, final String address, final BleSendListener callback) {
        // When super.connect returns false, this returns false without trying to connect.
        if (super.connect(needCheck, address, callback)) {
            // An existing link keeps the stored token, reports success with a null response and
            // returns true. Every other path returns false and reports later through callback.
            if (UBleUtils.isConnect(address)) {
                callback.success(null);
                return true;
            }
            UBleUtils.checkConnect(needCheck, address, new UBleUtils.ConnectListener() {
                @Override
                public void connectResult(BleResultCode resultCode) {
                    if (resultCode == BleResultCode.SUCCESS) {
                        // The token commit must go first, because the first four data bytes of its
                        // reply become the token that V50Commit.getCommit puts into later frames.
                        V50Commit commit = (V50Commit) V50CommitHelper.getInstance().getToken();
                        send(address, commit, new BleSendListener() {

                            @Override
                            public void success(Response response) {
                                byte[] responseData = response.getData();
                                // Fewer than four data bytes cannot hold a token, so the link is
                                // dropped and the caller fails with ERR_FAIL.
                                if (responseData == null || responseData.length < 4) {
                                    BleClientManager.getClient().disconnect(address);
                                    if (callback != null)
                                        callback.fail(BleResultCode.ERR_FAIL, null);
                                    return;
                                }
                                byte[] token = V50Commit.subBytes(responseData, 0, 4);
                                V50DataUtil.getInstance().setToken(token);
                                if (callback != null)
                                    callback.success(response);

                            }

                            @Override
                            public void fail(BleResultCode resultCode, byte[] original) {

                                // Any failure of the token exchange, including a timeout, closes
                                // the link so it is not left open without a token.
                                BleClientManager.getClient().disconnect(address);
                                if (callback != null)
                                    callback.fail(resultCode, original);
                            }

                        });

                    } else {
                        callback.fail(resultCode, null);
                    }
                }

            });

        }

        return false;
    }

    @Override
    public void disconnect(String address, String uuid) {
        BleCommitWorker.disconnect(address);
    }

    @Override
    public synchronized void send(String address, BlueCommit commit, final BleSendListener listener) {
        final String sign = commit.getSign();
        // Registering before the write means a fast reply already finds its listener. The key is
        // the reply's sign, cmd2 plus one, not the command's own pair.
        registerSendListener(sign, listener);

        byte[] param = commit.getCommit();

        // 指令内容含密码和token，只记录标签
        Log.v("ShareCar", "命令= :" + sign);

        // The plain 16-byte frame is encrypted with the current V50DataUtil key; onNotify decrypts
        // replies with the same key.
        param = AESUtils.encrypt(param, V50DataUtil.getInstance().getKey());
        // Each send subscribes again. Its callback uses this send's sign only for null or
        // malformed frames; good frames are routed by the reply's own sign.
        BleClientManager.getClient().notify(address, bltServerUUID, readDataUUID, new BleNotifyResponse() {

            @Override
            public void onResponse(int code) {
                Log.v("ShareCar", "接收响应= :" + code);

            }

            @Override
            public void onNotify(UUID service, UUID character, byte[] value) {
                if (value == null) {
                    expenseListener(sign, BleResultCode.ERR_FAIL, null, value);
                    return;
                }
                byte[] result = AESUtils.decrypt(value, V50DataUtil.getInstance().getKey());
                Log.v("ShareCar", "接收响应= :" + (result == null ? 0 : result.length));
                // Only a decrypted frame of exactly 16 bytes is parsed. Anything else fails the
                // listener for this send's sign.
                if (result == null || result.length != 16) {
                    expenseListener(sign, BleResultCode.ERR_FAIL, null, result);
                    return;
                }
                V50Response response = V50Response.parse(result);
                String key = response.getSign();
                Log.v("ShareCar", "" + key);
                // A reply signed "58" goes to the listener waiting on "513", which is the sign of
                // getCloseDoor's commit (5,12).
                if (TextUtils.equals(key, "58")) {
                    key = "513";
                }
                // The result goes to whichever listener waits for the reply's sign, which may not
                // be the one that made this send.
                if (response.isSuccess()) {
                    expenseListener(key, BleResultCode.SUCCESS, response, result);
                } else {
                    expenseListener(key, BleResultCode.ERR_FAIL, null, result);
                }
            }

        });//end notify
        BleClientManager.getClient().write(address, bltServerUUID, writeDataUUID, param, new BleWriteResponse() {

            @Override
            public void onResponse(int code) {
                // A nonzero write code fails this send's listener at once instead of waiting for
                // the timeout.
                if (code == 0) {
                    Log.v("ShareCar", "发送成功");
                } else {
                    expenseListener(sign, BleResultCode.ERR_FAIL, null, null);
                }

            }
        });//end write
    }

    @Override
    public synchronized boolean start(boolean needCheck, String address, String mac, BlueCommit commit, BleSendListener callback) {
        // Once super.start allows it, the commit is sent with callback as its listener. The return
        // value is always false, and the result arrives through callback.
        if (super.start(needCheck, address, mac, commit, callback)) {
            send(address, commit, callback);
        }
        return false;
    }


}
