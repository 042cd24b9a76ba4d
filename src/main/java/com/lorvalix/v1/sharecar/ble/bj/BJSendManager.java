/*
 * Sends an encrypted command to a car over a BLE GATT service, collects its notification reply,
 * and reports success or failure to a BleSendListener. start passes the command to send once the
 * base class accepts it. send subscribes through readResponse before writing, and the write
 * callback arms a 15-second timeout on a main-looper Handler. Notification packets are appended to
 * cacheResult, and a packet shorter than 20 bytes ends the reply. The reply is then parsed by
 * BJResponse, resent on some ERROR replies and checked against the request's sign. cacheResult,
 * rsp_timeout and the retry count live in the singleton, so one exchange runs at a time.
 */
package com.lorvalix.v1.sharecar.ble.bj;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.lorvalix.v1.bluetooth.library.connect.response.BleNotifyResponse;
import com.lorvalix.v1.bluetooth.library.connect.response.BleWriteResponse;
import com.lorvalix.v1.bluetooth.library.utils.BluetoothLog;
import com.lorvalix.v1.sharecar.UShareCar;
import com.lorvalix.v1.sharecar.ble.BleClientManager;
import com.lorvalix.v1.sharecar.ble.BleCommitWorker;
import com.lorvalix.v1.sharecar.ble.BleResultCode;
import com.lorvalix.v1.sharecar.ble.BleSendListener;
import com.lorvalix.v1.sharecar.ble.BleSendManager;
import com.lorvalix.v1.sharecar.ble.UBleUtils;
import com.lorvalix.v1.sharecar.vo.BlueCommit;

import java.util.Arrays;
import java.util.UUID;

/**
 * Also the Handler.Callback for its own handler, so timeout messages arrive in handleMessage.
 */
public class BJSendManager extends BleSendManager implements Handler.Callback {

    /** 服务UUID */
    public static final UUID bltServerUUID = UUID.fromString("0000ffe0-0000-1000-8000-00805f9b34fb");

    /** 读数据UUID */
    public static final UUID readDataUUID = UUID.fromString("0000ffe1-0000-1000-8000-00805f9b34fb");

    /** 写数据UUID */
    public static final UUID writeDataUUID = UUID.fromString("0000ffe1-0000-1000-8000-00805f9b34fb");

    /** 响应超时 */
    protected static final int MSG_RSP_TIMEOUT = 32;

    /** 单例实例 */
    private static BJSendManager sInstance;

    /** 响应数据 */
    private byte[] cacheResult;

    /**
     * 响应接收是否超时
     */
    private boolean rsp_timeout = false;

    /*
     * 回复"ERROR 01"、"ERROR 10"或以"AT+"开头时直接重发指令，重发超过error_01_retry_numbers次后返回失败；
     * 其他以"ERROR"开头的回复视为密钥错误，不进行重发，直接返回密钥错误。
     */
    private int error_01_retry_times = 0; // 存放“ERROR 01”进行重发的次数，默认为0

    /**
     * Because the check is error_01_retry_times > error_01_retry_numbers, a value of 3 allows
     * three resends; the fourth retryable error reply fails the request, so a command is written
     * at most four times.
     */
    private int error_01_retry_numbers = 3; // 设置“ERROR 01”重发的数量

    /** 用来定时超时 */
    private Handler handler;

    private BJSendManager() {

        // Bound to the main looper and to this object, so timeouts fire and are handled on the
        // main thread whatever thread sent the command.
        handler = new Handler(Looper.getMainLooper(), this);
    }

    /**
     * 获取单例实例
     */
    public static BJSendManager getInstance() {

        // Created on the first call; all later callers share this instance and therefore its reply
        // buffer and flags.
        if (sInstance == null) {
            synchronized (BJSendManager.class) {
                if (sInstance == null) {
                    sInstance = new BJSendManager();
                }
            }
        }

        return sInstance;
    }

    @Override
    public synchronized boolean connect(boolean isOneKey, final String deviceAddress, final BleSendListener sendListener) {

        // When the base class declines, nothing is reported to sendListener and false is returned.
        if (super.connect(isOneKey, deviceAddress, sendListener)) {

            // When already connected, success is reported at once and this is the only path that
            // returns true. Otherwise the connection check runs asynchronously, its result goes to
            // sendListener, and the method returns false.
            if (UBleUtils.isConnect(deviceAddress)) {
                sendListener.success(null);
                return true;
            } else {

                UBleUtils.checkConnect(isOneKey, deviceAddress, new UBleUtils.ConnectListener() {
                    @Override
                    public void connectResult(BleResultCode code) {
                        if (code == BleResultCode.SUCCESS) {
                            sendListener.success(null);
                        } else {
                            sendListener.fail(code, null);
                        }
                    }
                });
            }
        }

        return false;
    }

    @Override
    public void disconnect(String deviceAddress, String businessNo) {

        // businessNo is not used; the connection is dropped by address through BleCommitWorker.
        BleCommitWorker.disconnect(deviceAddress);
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_RSP_TIMEOUT:
                Object listener = msg.obj;
                // The listener travels in msg.obj, so the timeout reaches the listener of the
                // exchange that armed it.
                if (listener != null && listener instanceof BleSendListener) {
                    ((BleSendListener) listener).fail(BleResultCode.ERR_TIMEOUT, null);
                    // Set after reporting the timeout, so later notify callbacks of this exchange
                    // return early instead of reporting a second result.
                    rsp_timeout = true;
                }
                // Only MSG_RSP_TIMEOUT is consumed; other messages return false.
                return true;
        }

        return false;
    }

    @Override
    public synchronized void send(final String deviceAddress, BlueCommit commit, final BleSendListener sendListener) {

        // Null when encryption failed in BJCommit.
        final byte[] cmdBytes = commit.getCommit(); // 组合指令
        BluetoothLog.v("指令= :" + Arrays.toString(cmdBytes));
        UShareCar.getInstance().addLog("发送指令...<br/>");
        UShareCar.getInstance().addMonitorLog("发送指令：" + Arrays.toString(cmdBytes) + "<br/>");

        UShareCar.getInstance().startTimeRecord();
        // Subscribes before writing, so a reply sent right after the write is not missed; this
        // also resets cacheResult and rsp_timeout for the new exchange.
        readResponse(deviceAddress, commit, sendListener);
        // 通过uuid发送需要发送的指令
        BleClientManager.getClient().write(deviceAddress, bltServerUUID, writeDataUUID, cmdBytes, new BleWriteResponse() {
            @Override
            public void onResponse(int code) {
                // Code 0 means the write went out; only then does the response timeout start,
                // using getTimeoutInMillis.
                if (code == 0) {
                    BluetoothLog.v("指令发送成功");
                    UShareCar.getInstance().addLog("发送成功<br/>");
                    UShareCar.getInstance().addMonitorLog("发送成功<br/>");

                    // 启动超时定时设置
                    Message msg = handler.obtainMessage();
                    msg.obj = sendListener;
                    msg.what = MSG_RSP_TIMEOUT;
                    handler.sendMessageDelayed(msg, getTimeoutInMillis());
                } else if (code == -7) {
                    UShareCar.getInstance().addLog("发送超时<br/>");
                    UShareCar.getInstance().addMonitorLog("发送超时<br/>");
                    BleSendListener listener = sendListener;
                    if (listener != null) {
                        listener.fail(BleResultCode.ERR_TIMEOUT, null);
                    }
                } else if (code == -16) {
                    UShareCar.getInstance().addLog("未找到characteristic<br/>");
                    UShareCar.getInstance().addMonitorLog("未找到characteristic<br/>");
                    BleSendListener listener = sendListener;
                    if (listener != null) {
                        listener.fail(BleResultCode.ERR_CONNECT_NO_GATT_CHARACTERISTIC, null);
                    }
                } else if (code == -19) {
                    UShareCar.getInstance().addLog("未找到GATT对象<br/>");
                    UShareCar.getInstance().addMonitorLog("未找到GATT对象<br/>");
                    BleSendListener listener = sendListener;
                    if (listener != null) {
                        listener.fail(BleResultCode.ERR_REQUEST_GATT_NA, null);
                    }
                } else if (code == -20) {
                    UShareCar.getInstance().addLog("设置characteristic notification失败<br/>");
                    UShareCar.getInstance().addMonitorLog("设置characteristic notification失败<br/>");
                    BleSendListener listener = sendListener;
                    if (listener != null) {
                        listener.fail(BleResultCode.ERR_REQUEST_WRITE_CHARACTERISTIC_FAIL, null);
                    }
                } else {
                    UShareCar.getInstance().addLog("发送失败，code=" + code + "<br/>");
                    UShareCar.getInstance().addMonitorLog("发送失败，code=" + code + "<br/>");
                    BleSendListener listener = sendListener;
                    if (listener != null) {
                        listener.fail(BleResultCode.ERR_FAIL, null);
                    }
                }
            }
        });
    }

    /**
     * 解析指令回复数据，并通过sendListener传递
     * @param deviceAddress 设备地址
     * @param sendListener 监听器
     * @param commit 发送的指令
     */
    private synchronized void readResponse(final String deviceAddress, final BlueCommit commit, final BleSendListener sendListener) {
        
        // Cleared so a timeout from the previous exchange does not make this exchange's callbacks
        // return early.
        rsp_timeout = false;
        BleClientManager.getClient().clearNotifyListener(deviceAddress);
        // Empty buffer for the packets of the new reply; onNotify grows it by copying.
        cacheResult = new byte[0];
        // 订阅通知以接收响应数据
        BleClientManager.getClient().notify(deviceAddress, bltServerUUID, readDataUUID, new BleNotifyResponse() {
            @Override
            public void onResponse(int code) {
                BluetoothLog.v("onResponse:code=" + code);
                UShareCar.getInstance().addLog("onResponse:code=" + code + "<br/>");
                UShareCar.getInstance().addMonitorLog("onResponse:code=" + code + "<br/>");
                // 注意该事件不是读取响应数据的
                if (code == 0) {
                } else {
                    // A non-zero code means subscribing failed; if the timeout was already
                    // reported, nothing more is sent to the listener.
                    if (rsp_timeout) {
                        BluetoothLog.v("RSP Timeout detected");

                        UShareCar.getInstance().addLog("检测到响应接收超时<br/>");
                        UShareCar.getInstance().addMonitorLog("RSP Timeout detected<br/>");
                        return;
                    }
                    // The pending timeout is removed before reporting, so handleMessage does not
                    // report a second failure.
                    stopResponseTiming();
                    if (code == -7) {
                        UShareCar.getInstance().addLog("响应接收超时<br/>");
                        UShareCar.getInstance().addMonitorLog("响应接收超时<br/>");
                        BleSendListener listener = sendListener;
                        if (listener != null) {
                            listener.fail(BleResultCode.ERR_TIMEOUT, null);
                        }
                    } else if (code == -16) {
                        UShareCar.getInstance().addLog("未找到characteristic<br/>");
                        UShareCar.getInstance().addMonitorLog("未找到characteristic<br/>");
                        BleSendListener listener = sendListener;
                        if (listener != null) {
                            listener.fail(BleResultCode.ERR_CONNECT_NO_GATT_CHARACTERISTIC, null);
                        }
                    } else if (code == -18) {
                        UShareCar.getInstance().addLog("未找到descriptor<br/>");
                        UShareCar.getInstance().addMonitorLog("未找到descriptor<br/>");
                        BleSendListener listener = sendListener;
                        if (listener != null) {
                            listener.fail(BleResultCode.ERR_CONNECT_NO_GATT_DESCRIPTOR, null);
                        }
                    } else if (code == -17) {
                        UShareCar.getInstance().addLog("设置characteristic notification失败<br/>");
                        UShareCar.getInstance().addMonitorLog("设置characteristic notification失败<br/>");
                        BleSendListener listener = sendListener;
                        if (listener != null) {
                            listener.fail(BleResultCode.ERR_REQUEST_SET_CHARACTERISTIC_NOTIFICATION_FAIL, null);
                        }
                    } else if (code == -19) {
                        UShareCar.getInstance().addLog("未找到GATT对象<br/>");
                        UShareCar.getInstance().addMonitorLog("未找到GATT对象<br/>");
                        BleSendListener listener = sendListener;
                        if (listener != null) {
                            listener.fail(BleResultCode.ERR_REQUEST_GATT_NA, null);
                        }

                    }else {
                        UShareCar.getInstance().addLog("notify设置失败，code=" + code + "<br/>");
                        UShareCar.getInstance().addMonitorLog("notify设置失败，code=" + code + "<br/>");
                        BleSendListener listener = sendListener;
                        if (listener != null) {
                            listener.fail(BleResultCode.ERR_FAIL, null);
                        }
                    }
                }
            }

            @Override
            public void onNotify(UUID service, UUID character, byte[] value) {
                UShareCar.getInstance().addLog("onNotify<br/>");
                UShareCar.getInstance().addMonitorLog("onNotify<br/>");
                // Packets that arrive after the timeout are dropped, so the listener gets no
                // result after ERR_TIMEOUT.
                if (rsp_timeout) {
                    BluetoothLog.v("RSP Timeout detected");

                    UShareCar.getInstance().addLog("检测到响应接收超时<br/>");
                    UShareCar.getInstance().addMonitorLog("RSP Timeout detected<br/>");
                    return;
                }
                // The timer is cancelled on each packet and armed again while later packets of the
                // same reply are still expected.
                stopResponseTiming();
                BluetoothLog.v("响应成功");
                UShareCar.getInstance().addMonitorLog("响应成功<br/>");

                // Appends the packet: the old bytes are copied aside and a new array of both
                // lengths is filled, so a 20-byte packet followed by a 7-byte one leaves 27 bytes.
                byte[] before = new byte[cacheResult.length];
                if (cacheResult.length > 0) {
                    System.arraycopy(cacheResult, 0, before, 0, cacheResult.length);
                }
                cacheResult = new byte[before.length + value.length];
                System.arraycopy(before, 0, cacheResult, 0, before.length);
                System.arraycopy(value, 0, cacheResult, before.length , value.length);
                // 满20字节的分包表示后面还有数据
                if (value.length == 20) {
                    // Re-arms the timeout for the next packet. A reply ends only with a packet
                    // shorter than 20 bytes, so if its last packet is exactly 20 bytes it is not
                    // parsed and the timeout reports ERR_TIMEOUT.
                    Message msg = handler.obtainMessage(MSG_RSP_TIMEOUT, sendListener);
                    handler.sendMessageDelayed(msg, getTimeoutInMillis());
                    return;
                } else {
                    BJSendManager manager = BJSendManager.this;

                    if (cacheResult != null) {
                        // Parsed only once the whole reply is buffered.
                        BJResponse response = BJResponse.parse(cacheResult);
                        if (!response.isSuccess()) {
                            String errInfo = new String(cacheResult);
                            // Resent when the reply is exactly "ERROR 01" or "ERROR 10", ignoring
                            // case, or starts with "AT+"; these checks run only when BJResponse
                            // reported failure.
                            if ("ERROR 01".equalsIgnoreCase(errInfo) || "ERROR 10".equalsIgnoreCase(errInfo) || errInfo.toUpperCase().startsWith("AT+")) {
                                error_01_retry_times++;
                                // Example with the limit 3: the first three such errors resend,
                                // and the fourth gives ERR_FAIL with the raw reply and resets the
                                // count for the next command.
                                if (error_01_retry_times > error_01_retry_numbers) { // 重发次数超过最大次数
                                    error_01_retry_times = 0;
                                    BleSendListener listener = sendListener;
                                    if (listener != null) {
                                        listener.fail(BleResultCode.ERR_FAIL, cacheResult);
                                    }
                                    return;
                                } else { // 重发次数未超过最大次数，进行指令重发
                                    String error = errInfo + "，进行指令第" + error_01_retry_times + "次重新发送<br/>";
                                    UShareCar.getInstance().addMonitorLog(error);
                                    UShareCar.getInstance().addLog(error);
                                    // Resends the same BlueCommit, so the bytes encrypted at
                                    // construction are written again; send goes through
                                    // readResponse again, which re-subscribes and empties the
                                    // buffer.
                                    manager.send(deviceAddress, commit, sendListener);
                                }
                                return;
                            } else if (errInfo.toUpperCase().startsWith("ERROR")) {
                                BleSendListener listener = sendListener;
                                if (listener != null) {
                                    listener.fail(BleResultCode.ERR_PASSWORD, cacheResult);
                                }
                                error_01_retry_times = 0;
                                return;
                            }
                        }
                        // Reached by every reply not handled as an error string above, including a
                        // failed reply that lacks "ERROR", so the retry count resets after any
                        // such reply.
                        error_01_retry_times = 0; // 重置error_01_retry_times
                        String requestSign = commit.getSign();
                        String responseSign = response.getSign();
                        // The reply must echo the request sign in field 3, and TextUtils.equals
                        // also treats two nulls as equal. Example: request sign "82" and reply
                        // "a|b|c|82|0" give success, while a reply carrying "83" fails with
                        // ERR_FAIL even if its code is 0.
                        if (TextUtils.equals(requestSign, responseSign)) {
                            if (response.isSuccess()) {
                                BleSendListener listener = sendListener;
                                if (listener != null) {
                                    listener.success(response);
                                }
                            } else {
                                BleSendListener listener = sendListener;
                                if (listener != null) {
                                    listener.fail(BleResultCode.ERR_FAIL, cacheResult);
                                }
                            }
                        } else {
                            BleSendListener listener = sendListener;
                            if (listener != null) {
                                listener.fail(BleResultCode.ERR_FAIL, cacheResult);
                            }
                        }
                    } else {
                        error_01_retry_times = 0; // 重置error_01_retry_times
                        BleSendListener listener = sendListener;
                        if (listener != null) {
                            listener.fail(BleResultCode.ERR_FAIL, cacheResult);
                        }
                    }
                }
            }
        });
    }

    @Override
    public synchronized boolean start(boolean isOneKey, final String deviceAddress, String businessNo, BlueCommit commit, final BleSendListener sendListener) {

        // Sends only when the base class accepts; the return value is always false, so callers
        // learn the outcome from sendListener.
        if (super.start(isOneKey, deviceAddress, businessNo, commit, sendListener)) {
            send(deviceAddress, commit, sendListener);
        }

        return false;
    }

    /**
     * 停止响应定时
     */
    protected void stopResponseTiming() {

        // Removes every pending timeout message, whichever listener it carries.
        handler.removeMessages(MSG_RSP_TIMEOUT);
    }

    /**
     * 获取超时定时
     */
    protected long getTimeoutInMillis() {

        // 15 seconds, used both after a successful write and between full-size packets; subclasses
        // can override it.
        return 15 * 1000;
    }
}
