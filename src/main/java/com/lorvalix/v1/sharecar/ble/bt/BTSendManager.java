/*
 * Runs each command as an encrypted write followed by a read of the reply on one GATT service.
 * send builds the frame with the current token, encrypts it with the BTDataUtil key and writes it.
 * WriteResponseCallback then calls readResponse at once or after the command's delay, and
 * readResponse decrypts, parses and classifies the reply for the listener. Once a working link is
 * confirmed, connect sends the token command and stores the first four reply payload bytes, so
 * frames built afterwards carry that token. Send, read, connect and start are synchronized on the
 * single instance.
 */
package com.lorvalix.v1.sharecar.ble.bt;

import android.util.Log;

import com.lorvalix.v1.bluetooth.library.connect.response.BleReadResponse;
import com.lorvalix.v1.bluetooth.library.utils.BluetoothLog;
import com.lorvalix.v1.sharecar.UShareCar;
import com.lorvalix.v1.sharecar.ble.BleClientManager;
import com.lorvalix.v1.sharecar.ble.BleCommitWorker;
import com.lorvalix.v1.sharecar.ble.BleResultCode;
import com.lorvalix.v1.sharecar.ble.BleSendListener;
import com.lorvalix.v1.sharecar.ble.BleSendManager;
import com.lorvalix.v1.sharecar.ble.UBleUtils;
import com.lorvalix.v1.sharecar.utils.AESUtils;
import com.lorvalix.v1.sharecar.vo.BlueCommit;
import com.lorvalix.v1.sharecar.vo.BlueSendOption;
import com.lorvalix.v1.sharecar.vo.Response;

import java.util.Arrays;
import java.util.UUID;

/**
 * 使用单例模式，只能有一个对象来通讯
 */
public class BTSendManager extends BleSendManager {

    //=================静态常量======================
    public static final UUID bltServerUUID = UUID.fromString("0000fee7-0000-1000-8000-00805f9b34fb");
    //write 向设备发送 <->characterristic
    public static final UUID writeDataUUID = UUID.fromString("000036f5-0000-1000-8000-00805f9b34fb");
    //读设备的返回数据 <->characterristic
    public static final UUID readDataUUID = UUID.fromString("000036f6-0000-1000-8000-00805f9b34fb");
    //===========================静态方法================================
    private static BTSendManager sInstance;
    /**
     * Double-checked lazy creation of the single manager.
     */
    public static BTSendManager getInstance() {
        if (sInstance == null) {
            synchronized (BTSendManager.class) {
                if (sInstance == null) {
                    sInstance = new BTSendManager();
                }
            }
        }
        return sInstance;
    }

    //=================================================================
    private BTSendManager() {
    }


    //===============//得到response结果===========
    final synchronized void readResponse(final String mac, final BlueCommit commit, final BleSendListener listener) {
        // Reads the read characteristic once. Every branch of the callback makes exactly one
        // listener call when a listener is given, except a confirm frame that passes its key
        // check, which makes none.
        BleClientManager.getClient().read(mac, bltServerUUID, readDataUUID, new BleReadResponse() {
            @Override
            public void onResponse(int code, byte[] data) {
                // Decrypts with the key held in BTDataUtil at the moment the reply arrives.
                if (code == 0) {
                    //成功
                    byte[] dataResult = AESUtils.decrypt(data, BTDataUtil.getInstance().getKey());
                    Log.v("ShareCar", "接收响应= :" + Arrays.toString(dataResult));
                    UShareCar.getInstance().addLog("接收响应= :" + Arrays.toString(dataResult) + "<br/>");
                    UShareCar.getInstance().addMonitorLog("接收响应= :" + Arrays.toString(dataResult) + "<br/>");
                    // A null result or any length other than 16 is reported as ERR_FAIL with the
                    // decrypted bytes, which may be null.
                    if (dataResult != null && dataResult.length == BTCommit.size) {
                        BTResponse response = BTResponse.parse(dataResult);
                        String sign = response.getSign();
                        Log.v("ShareCar", sign + "");
                        // Confirm frames (first byte 0xCB) are tested first, so they are never
                        // taken as a token reply. The token command, sign "62", then succeeds on
                        // any other 16-byte reply without sign or status checks. Otherwise the
                        // command sign must equal the reply's cmd1 and cmd2; e.g. open, sign "52",
                        // needs 5 and 2. A match with a failing status gives ERR_PASSWORD, and a
                        // mismatch gives ERR_FAIL.
                        if (response.isConfirmResult()) {
                            //如果是确认响应，检查密钥是否正确
                            boolean re = response.isSecretKeyCorrect((BTCommit) commit);
                            if (!re) {
                                if (listener != null)
                                    listener.fail(BleResultCode.ERR_SECRET, dataResult);
                            }
                        } else if (commit.getSign().equals(BTCommit.getTokenCom().getSign())) {
                            //如果是连接返回，直接返回，不做其他判断
                            if (listener != null)
                                listener.success(response);
                        } else if (commit.getSign().equals(sign) && response.isSuccess()) {
                            //如果命令码相同且结果正确，成功
                            if (listener != null)
                                listener.success(response);
                        } else if (commit.getSign().equals(sign) && !response.isSuccess()) {
                            //命令码相同也返回不正确，则密码不对
                            if (listener != null)
                                listener.fail(BleResultCode.ERR_PASSWORD, dataResult);
                        } else {
                            //其他情况，没有响应
                            if (listener != null)
                                listener.fail(BleResultCode.ERR_FAIL, dataResult);
                        }
                    } else {
                        if (listener != null)
                            listener.fail(BleResultCode.ERR_FAIL, dataResult);
                    }
                } else if (code == -7) {
                    // A read timeout (-7) becomes ERR_TIMEOUT. Below, -16, -19 and -21 map to the
                    // missing-characteristic, missing-GATT and read-failure codes, and any other
                    // code maps to ERR_FAIL, all with null data.
                    if (listener != null)
                        listener.fail(BleResultCode.ERR_TIMEOUT, null);
                    UShareCar.getInstance().addLog("接收响应超时<br/>");
                    UShareCar.getInstance().addMonitorLog("接收响应超时<br/>");
                    Log.v("ShareCar", "接收失败");
                } else if (code == -16) {
                    UShareCar.getInstance().addLog("未找到characteristic<br/>");
                    UShareCar.getInstance().addMonitorLog("未找到characteristic<br/>");
                    if (listener != null)
                        listener.fail(BleResultCode.ERR_CONNECT_NO_GATT_CHARACTERISTIC, null);
                } else if (code == -19) {
                    UShareCar.getInstance().addLog("未找到GATT对象<br/>");
                    UShareCar.getInstance().addMonitorLog("未找到GATT对象<br/>");
                    if (listener != null)
                        listener.fail(BleResultCode.ERR_REQUEST_GATT_NA, null);
                } else if (code == -21) {
                    UShareCar.getInstance().addLog("设置characteristic notification失败<br/>");
                    UShareCar.getInstance().addMonitorLog("设置characteristic notification失败<br/>");
                    if (listener != null)
                        listener.fail(BleResultCode.ERR_REQUEST_READ_CHARACTERISTIC_FAIL, null);
                } else {
                    UShareCar.getInstance().addLog("接收响应失败, code=" + code + "<br/>");
                    UShareCar.getInstance().addMonitorLog("接收响应失败, code=" + code + "<br/>");
                    if (listener != null) {
                        listener.fail(BleResultCode.ERR_FAIL, null);
                    }
                }
            }
        });
    }

    /**
     * Returns true on every path, so the outcome reaches the caller only through the listener;
     * when super.connect refuses, nothing else happens.
     */
    @Override
    public synchronized boolean connect(boolean isForceConnect, final String mac, final BleSendListener listener) {
        if (super.connect(isForceConnect, mac, listener)) {
            // An existing link is reported as success with a null response and no token request,
            // so the stored token is reused.
            if (UBleUtils.isConnect(mac)) {
                //已链接则直接返回
                listener.success(null);
                return true;
            }
            //后判断链接是否正确
            UBleUtils.checkConnect(isForceConnect, mac, new UBleUtils.ConnectListener() {
                @Override
                public void connectResult(BleResultCode result) {
                    // Only a confirmed link goes on to the token request; any other result is
                    // passed straight to the listener.
                    if (result == BleResultCode.SUCCESS) {
                        BluetoothLog.v("获取token...");
                        UShareCar.getInstance().addLog("开始获取token<br/>");
                        UShareCar.getInstance().addMonitorLog("开始获取token<br/>");
                        // The token request goes through this manager's own send, taking the same
                        // encrypt, write and read path as other commands, and readResponse handles
                        // it in its token-sign branch.
                        final BTCommit command = (BTCommit) BTCommitHelper.getInstance().getToken();
                        BTSendManager.this.send(mac, command, new BleSendListener() {
                            @Override
                            public void fail(BleResultCode code, byte[] data) {
                                StringBuilder msg = new StringBuilder();
                                if (code != null) {
                                    msg.append("token获取失败，code= " + code.getCode() + ",msg=" + code.getMsg());
                                } else {
                                    msg.append("token获取失败");
                                }
                                if (data != null) {
                                    msg.append(",data=" + Arrays.toString(data) + "<br/>");
                                } else {
                                    msg.append("<br/>");
                                }
                                UShareCar.getInstance().addLog(msg.toString());
                                UShareCar.getInstance().addMonitorLog(msg.toString());
                                //获取失败，关闭链接
                                BleClientManager.getClient().disconnect(mac);
                                BluetoothLog.v("获取token失败...");
                                if (listener != null)
                                    listener.fail(code, data);
                            }

                            @Override
                            public void success(Response res) {
                                BluetoothLog.v("获取token成功");
                                UShareCar.getInstance().addLog("token获取成功<br/>");
                                UShareCar.getInstance().addMonitorLog("token获取成功<br/>");
                                // Takes the first four payload bytes as the token, so the reply
                                // payload must hold at least four bytes or System.arraycopy
                                // throws. Storing it before notifying the listener means commands
                                // the listener sends next already carry it.
                                byte[] newToken = BTCommit.subBytes(res.getData(), 0, 4);
                                BTDataUtil.getInstance().setToken(newToken);
                                if (listener != null)
                                    listener.success(res);
                            }
                        });

                    } else {
                        listener.fail(result, null);
                    }
                }
            });

        }
        return true;
    }

    @Override
    public void disconnect(final String mac, final String name) {
        // The name argument is not used; the link is closed by mac alone.
        BleCommitWorker.disconnect(mac);
    }

    @Override
    public synchronized void send(final String mac, final BlueCommit blueCommit, final BleSendListener listener) {
        final BlueSendOption option = blueCommit.getSendOption();
        // getCommit fills the frame with the token held now, so it reflects the latest setToken.
        byte[] com = blueCommit.getCommit();
        Log.v("ShareCar", "命令= :" + Arrays.toString(com));
        UShareCar.getInstance().addLog("发送指令(未加密):" + Arrays.toString(com) + "<br/>");
        UShareCar.getInstance().addMonitorLog("发送指令（未加密）:" + Arrays.toString(com) + "<br/>");
        // Starts UShareCar's timing record just before the encrypted write.
        UShareCar.getInstance().startTimeRecord();
        byte[] sendData = AESUtils.encrypt(com, BTDataUtil.getInstance().getKey());
        // The callback carries the commit and listener forward so that, once the write completes,
        // the reply can be read and matched.
        BleClientManager.getClient().write(mac, bltServerUUID, writeDataUUID, sendData, new WriteResponseCallback(this, option, mac, blueCommit, listener));
    }

    /**
     * Returns false on every path; the command is sent only when super.start accepts it, and
     * results arrive through the listener.
     */
    @Override
    public synchronized boolean start(final boolean isForceConnect, final String mac, final String name, final BlueCommit blueCommit, final BleSendListener listener) {
        if (super.start(isForceConnect, mac, name, blueCommit, listener)) {
            BTSendManager.this.send(mac, blueCommit, listener);
        }
        return false;
    }
}
