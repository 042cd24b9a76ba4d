/*
 * Sends one command to a Bluetooth LE device and collects its reply over a single GATT
 * characteristic, reporting the outcome to a BleSendListener. send first subscribes to
 * notifications through readResponse, then writes the command bytes; a successful write posts a
 * delayed timeout message to a main-looper Handler. Notification packets are appended to
 * cacheResult; a 20-byte packet restarts the timeout and waits for more, while a shorter one ends
 * the reply, which BJResponse parses and which is checked against the command's sign. The
 * rsp_timeout flag, shared by handleMessage and the notify callbacks, makes packets that arrive
 * after the timeout fired be ignored. Certain error replies resend the same command a limited
 * number of times.
 */
package com.lorvalix.v2.sharecar.ble.bj;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.lorvalix.v2.bluetooth.library.connect.response.BleNotifyResponse;
import com.lorvalix.v2.bluetooth.library.connect.response.BleWriteResponse;
import com.lorvalix.v2.bluetooth.library.utils.BluetoothLog;
import com.lorvalix.v2.sharecar.UShareCar;
import com.lorvalix.v2.sharecar.ble.BleClientManager;
import com.lorvalix.v2.sharecar.ble.BleCommitWorker;
import com.lorvalix.v2.sharecar.ble.BleResultCode;
import com.lorvalix.v2.sharecar.ble.BleSendListener;
import com.lorvalix.v2.sharecar.ble.BleSendManager;
import com.lorvalix.v2.sharecar.ble.UBleUtils;
import com.lorvalix.v2.sharecar.vo.BlueCommit;

import java.util.Arrays;
import java.util.UUID;

/**
 * Only one instance exists, so cacheResult, rsp_timeout and the retry counter hold the state of
 * whichever exchange is currently running.
 */
public class BJSendManager extends BleSendManager implements Handler.Callback {

    public static final UUID bltServerUUID = UUID
            .fromString("0000ffe0-0000-1000-8000-00805f9b34fb");

    /**
     * readDataUUID and writeDataUUID are built from the same string, so commands are written to,
     * and replies notified on, one characteristic under bltServerUUID.
     */
    public static final UUID readDataUUID = UUID
            .fromString("0000ffe1-0000-1000-8000-00805f9b34fb");
    public static final UUID writeDataUUID = UUID
            .fromString("0000ffe1-0000-1000-8000-00805f9b34fb");
    private static BJSendManager sInstance;
    /**
     * Bytes of the current reply gathered so far; readResponse resets it to empty and each
     * notification grows it.
     */
    private byte[] cacheResult;
    private Handler handler;
    /**
     * Message code for the reply timeout; the message's obj carries the listener that is failed
     * when it fires.
     */
    protected static final int MSG_RSP_TIMEOUT = 32;//response timeout

    /**
     * Set when the timeout message fires and cleared by readResponse; while true, both notify
     * callbacks return at once, so a listener that already got ERR_TIMEOUT is not also given a
     * late reply.
     */
    private boolean rsp_timeout = false;
    /**
     * 设备返回“ERROR 01”、“ERROR 10”或“AT+”开头内容时的重发计数
     */
    private int error_01_retry_times = 0;
    /**
     * Limit for error_01_retry_times: with 3, the first three qualifying error replies each
     * trigger a resend (counter 1, 2, 3) and the fourth (counter 4 > 3) resets the counter and
     * fails with ERR_FAIL.
     */
    private int error_01_retry_numbers = 3;

    /**
     * Lazily creates the instance, with a second null check inside the lock so two racing callers
     * cannot each build one.
     */
    public static BJSendManager getInstance() {
        if (sInstance == null) {
            synchronized (BJSendManager.class) {
                if (sInstance == null) {
                    sInstance = new BJSendManager();
                }
            }
        }
        return sInstance;
    }

    private BJSendManager() {
        // Timeout messages are handled on the main thread whatever thread called send.
        handler = new Handler(Looper.getMainLooper(), this);
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_RSP_TIMEOUT:
                // Only a message carrying a listener fails it and sets rsp_timeout; one with no
                // listener is consumed without effect.
                if (msg.obj != null && msg.obj instanceof BleSendListener) {
                    ((BleSendListener) msg.obj).fail(BleResultCode.ERR_TIMEOUT,
                            null);
                    rsp_timeout = true;
                }
                return true;
            default:
        }
        return false;
    }

    @Override
    public synchronized boolean start(final boolean auto_connect, final String mac, final String devType, final BlueCommit data, final BleSendListener listener) {
        // The command is sent only when the base class accepts the request.
        if (super.start(auto_connect, mac, devType, data, listener)) {
            send(mac, data, listener);
        }
        return false;
    }

    private synchronized void readResponse(final String mac, final BlueCommit commit,
                                           final BleSendListener sendListener) {
        // Cleared before subscribing so a timeout from an earlier exchange does not silence this
        // one.
        rsp_timeout = false;

        // Drops the previous send's notify listener so its callback, bound to an older commit and
        // listener, does not also handle these packets.
        BleClientManager.getClient().clearNotifyListener(mac);//防止不清除

        cacheResult = new byte[0];

        BleNotifyResponse response = new BleNotifyResponse() {

            @Override
            public void onResponse(int code) {
                BluetoothLog.v("onResponse:code=" + code);
                UShareCar.getInstance().addLog("onResponse:code=" + code + "<br/>");
                // Code 0 means the subscription succeeded; reply data then arrives through
                // onNotify.
                if (code == 0) {
                    return;
                }
                if (rsp_timeout == true) {
                    BluetoothLog.v("RSP Timeout detected");
                    UShareCar.getInstance().addLog("检测到响应接收超时<br/>");
                    return;
                }
                // Any non-zero code ends the exchange: the pending timeout is cancelled and the
                // listener gets one failure mapped from the code.
                stopResponseTiming();
                if (code == -7) {//-7 响应接收超时
                    UShareCar.getInstance().addLog("响应接收超时<br/>");
                    if (sendListener != null) {
                        sendListener.fail(BleResultCode.ERR_TIMEOUT, null);
                    }
                } else if (code == -16) {
                    UShareCar.getInstance().addLog("未找到characteristic<br/>");
                    if (sendListener != null) {
                        sendListener.fail(BleResultCode.ERR_CONNECT_NO_GATT_CHARACTERISTIC, null);
                    }
                } else if (code == -18) {//-18 未找到descriptor
                    UShareCar.getInstance().addLog("未找到descriptor<br/>");
                    if (sendListener != null) {
                        sendListener.fail(BleResultCode.ERR_CONNECT_NO_GATT_DESCRIPTOR, null);
                    }
                } else if (code == -17) {//-17 设置characteristic notification失败
                    UShareCar.getInstance().addLog("设置characteristic notification失败<br/>");
                    if (sendListener != null) {
                        sendListener.fail(BleResultCode.ERR_REQUEST_SET_CHARACTERISTIC_NOTIFICATION_FAIL, null);
                    }
                } else if (code == -19) {//-19未找到GATT对象
                    UShareCar.getInstance().addLog("未找到GATT对象<br/>");
                    if (sendListener != null) {
                        sendListener.fail(BleResultCode.ERR_REQUEST_GATT_NA, null);
                    }
                } else {
                    UShareCar.getInstance().addLog("notify设置失败，code=" + code + "<br/>");
                    if (sendListener != null) {
                        sendListener.fail(BleResultCode.ERR_FAIL, null);
                    }
                }
            }

            @Override
            public void onNotify(UUID service, UUID character, byte[] value) {
                UShareCar.getInstance().addLog("onNotify<br/>");
                if (rsp_timeout == true) {
                    BluetoothLog.v("RSP Timeout detected");
                    UShareCar.getInstance().addLog("检测到响应接收超时<br/>");
                    return;
                }
                // Every packet cancels the pending timeout; a full 20-byte packet posts a new one
                // below while the rest of the reply is awaited.
                stopResponseTiming();

                BluetoothLog.v("响应成功");
                // The existing bytes are copied aside and cacheResult is rebuilt at the combined
                // length; e.g. 20 cached bytes plus a 7-byte packet give 27 bytes, with the packet
                // placed from index 20.
                byte[] cache = new byte[cacheResult.length];
                int index = 0;
                if (cacheResult.length > 0) {
                    System.arraycopy(cacheResult, 0, cache, 0,
                            cacheResult.length);
                }
                index = cacheResult.length;
                cacheResult = new byte[value.length + cacheResult.length];
                System.arraycopy(cache, 0, cacheResult, 0, cache.length);
                System.arraycopy(value, 0, cacheResult, index, value.length);
                // 满 20 字节的分包表示后面还有数据，继续等待
                if (value.length == 20) {
                    // Posts a fresh timeout with the same listener; a reply whose total length is
                    // an exact multiple of 20 sends no short final packet, so it ends in
                    // ERR_TIMEOUT.
                    Message msg = handler.obtainMessage(MSG_RSP_TIMEOUT, sendListener);
                    handler.sendMessageDelayed(msg, getTimeoutInMillis());
                    return;
                }

                if (cacheResult != null) {
                    // The whole assembled reply is parsed, not just the last packet.
                    BJResponse response = BJResponse.parse(cacheResult);
                    if (!response.isSuccess()) {
                        // Bytes are decoded with the platform default charset, and the comparisons
                        // below ignore case, so "error 01" or "at+..." also match.
                        String content = new String(cacheResult);
                        //“ERROR 01”、“ERROR 10”及“AT+”开头的回包：重新发送指令
                        if ("ERROR 01".equalsIgnoreCase(content) ||
                                "ERROR 10".equalsIgnoreCase(content)
                                || content.toUpperCase().startsWith("AT+")) {

                            // Counts consecutive qualifying error replies across resends, since it
                            // lives on the shared instance rather than on this callback.
                            error_01_retry_times++;
                            if (error_01_retry_times > error_01_retry_numbers) {
                                error_01_retry_times = 0;
                                if (sendListener != null) {
                                    sendListener.fail(BleResultCode.ERR_FAIL, cacheResult);
                                }
                            } else {
                                UShareCar.getInstance().addLog(content + "，进行指令第" + error_01_retry_times + "次重新发送<br/>");
                                // Resending goes back through send, which subscribes again
                                // (emptying cacheResult and clearing rsp_timeout) and rewrites the
                                // same commit bytes.
                                send(mac, commit, sendListener);
                            }
                            return;

                        } else if (content.toUpperCase().startsWith("ERROR")) {
                            // Other replies starting with ERROR are reported as ERR_PASSWORD with
                            // the raw bytes and are not resent.
                            if (sendListener != null) {
                                //其他 ERROR：密码错误
                                sendListener.fail(BleResultCode.ERR_PASSWORD, cacheResult);
                            }
                            error_01_retry_times = 0;
                            return;
                        }
                    }

                    // Any reply that is not a resend-type error resets the counter, so the next
                    // command starts with a full set of resends.
                    error_01_retry_times = 0;

                    String get_sign = response.getSign();
                    // Success needs both a matching sign and a successful parse; TextUtils.equals
                    // also counts two null signs as equal. Any other outcome fails with ERR_FAIL
                    // and the raw reply bytes.
                    if (TextUtils.equals(commit.getSign(), get_sign)) {
                        if (response.isSuccess()) {
                            if (sendListener != null) {
                                sendListener.success(response);
                            }
                        } else {
                            if (sendListener != null) {
                                sendListener.fail(BleResultCode.ERR_FAIL, cacheResult);
                            }
                        }
                    } else {
                        if (sendListener != null) {
                            sendListener.fail(BleResultCode.ERR_FAIL, cacheResult);
                        }
                    }
                } else {
                    error_01_retry_times = 0;

                    if (sendListener != null) {
                        sendListener.fail(BleResultCode.ERR_FAIL, cacheResult);
                    }
                }

            }
        };
        // Subscribes on the read characteristic; the outcome of setting up the subscription comes
        // back through onResponse above.
        BleClientManager.getClient().notify(mac, bltServerUUID, readDataUUID,
                response);
    }

    @Override
    public synchronized boolean connect(final boolean auto_connect, final String mac,
                                        final BleSendListener listener) {
        if (super.connect(auto_connect, mac, listener)) {
            //如果已经连上则不需要调用checkConnect
            if (UBleUtils.isConnect(mac)) {
                listener.success(null);
                return true;
            }
            // Otherwise the result arrives asynchronously, and any code other than SUCCESS is
            // passed to the listener as the failure code.
            UBleUtils.checkConnect(auto_connect, mac, new UBleUtils.ConnectListener() {
                @Override
                public void connectResult(BleResultCode resultCode) {
                    if (resultCode == BleResultCode.SUCCESS) {
                        listener.success(null);
                    } else {
                        listener.fail(resultCode, null);
                    }
                }
            });
        }
        return false;
    }

    @Override
    public void disconnect(String mac, String devType) {
        // Closing the link is left to BleCommitWorker for this mac.
        BleCommitWorker.disconnect(mac);
    }

    @Override
    public synchronized void send(final String mac, final BlueCommit commit,
                                  final BleSendListener sendListener) {
        byte[] data = commit.getCommit();
        BluetoothLog.v("指令= :" + Arrays.toString(data));

        UShareCar.getInstance().addLog("发送指令...<br/>");
        UShareCar.getInstance().startTimeRecord();

        // Subscribing before the write means a notify listener is already in place when the device
        // answers.
        readResponse(mac, commit, sendListener);
        BleClientManager.getClient().write(mac, bltServerUUID, writeDataUUID,
                data, new BleWriteResponse() {

                    @Override
                    public void onResponse(int code) {
                        // The reply timeout starts only after a successful write; every failure
                        // code fails the listener at once and posts no timeout.
                        if (code == 0) {
                            BluetoothLog.v("指令发送成功");
                            UShareCar.getInstance().addLog("发送成功<br/>");
                            Message msg = handler.obtainMessage();
                            msg.obj = sendListener;
                            msg.what = MSG_RSP_TIMEOUT;
                            handler.sendMessageDelayed(msg, getTimeoutInMillis());
                        } else if (code == -7) {
                            UShareCar.getInstance().addLog("发送超时<br/>");
                            if (sendListener != null) {
                                sendListener.fail(BleResultCode.ERR_TIMEOUT, null);
                            }
                        } else if (code == -16) {
                            UShareCar.getInstance().addLog("未找到characteristic<br/>");
                            if (sendListener != null) {
                                sendListener.fail(BleResultCode.ERR_CONNECT_NO_GATT_CHARACTERISTIC, null);
                            }
                        } else if (code == -19) {//-19未找到GATT对象
                            UShareCar.getInstance().addLog("未找到GATT对象<br/>");
                            if (sendListener != null) {
                                sendListener.fail(BleResultCode.ERR_REQUEST_GATT_NA, null);
                            }
                        } else if (code == -20) {//-20 写characteristic失败
                            UShareCar.getInstance().addLog("设置characteristic notification失败<br/>");
                            if (sendListener != null) {
                                sendListener.fail(BleResultCode.ERR_REQUEST_WRITE_CHARACTERISTIC_FAIL, null);
                            }
                        } else {
                            // Unmapped write codes are reported as ERR_FAIL.
                            UShareCar.getInstance().addLog("发送失败，code=" + code + "<br/>");
                            if (sendListener != null) {
                                sendListener.fail(BleResultCode.ERR_FAIL, null);
                            }
                        }
                    }

                });
    }

    /**
     * 15 seconds, applied both after the write and after each full 20-byte packet; subclasses can
     * override it.
     */
    protected long getTimeoutInMillis() {
        return 15000;
    }

    protected void stopResponseTiming() {
        // Removes every pending timeout message on this handler, whichever listener it carries.
        handler.removeMessages(MSG_RSP_TIMEOUT);
    }
}
