/*
 * Singleton that runs BLE exchanges with the car. After the link is up, connect sends the token
 * command and stores the first four reply payload bytes in BTDataUtil, and every later getCommit
 * embeds them; commands sent before that carry whatever token BTDataUtil holds. send builds the
 * frame, AES-encrypts it with the BTDataUtil key and writes it. WriteCallback then calls
 * readResponse, either at once or through a delayed ReadTask. readResponse reads, decrypts and
 * parses the reply, then routes it to the listener by comparing the command's tag with the reply's
 * sign.
 */
package com.lorvalix.v2.sharecar.ble.bt;

import android.util.Log;

import com.lorvalix.v2.bluetooth.library.connect.response.BleReadResponse;
import com.lorvalix.v2.bluetooth.library.utils.BluetoothLog;
import com.lorvalix.v2.sharecar.UShareCar;
import com.lorvalix.v2.sharecar.ble.BleClientManager;
import com.lorvalix.v2.sharecar.ble.BleCommitWorker;
import com.lorvalix.v2.sharecar.ble.BleResultCode;
import com.lorvalix.v2.sharecar.ble.BleSendListener;
import com.lorvalix.v2.sharecar.ble.BleSendManager;
import com.lorvalix.v2.sharecar.ble.UBleUtils;
import com.lorvalix.v1.sharecar.utils.AESUtils;
import com.lorvalix.v2.sharecar.vo.BlueCommit;
import com.lorvalix.v2.sharecar.vo.BlueSendOption;
import com.lorvalix.v2.sharecar.vo.Response;

import java.util.Arrays;
import java.util.UUID;

public class BTSendManager extends BleSendManager {

    /**
     * Both the read and the write characteristics are addressed under this service.
     */
    public static final UUID bltServerUUID = UUID
            .fromString("0000fee7-0000-1000-8000-00805f9b34fb");

    //read characteristic
    public static final UUID readDataUUID = UUID
            .fromString("000036f6-0000-1000-8000-00805f9b34fb");

    //write characteristic
    public static final UUID writeDataUUID = UUID
            .fromString("000036f5-0000-1000-8000-00805f9b34fb");

    private static BTSendManager sInstance;

    private BTSendManager() {
    }

    /**
     * Created lazily; the class lock is taken only while the instance is still null.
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

    /**
     * 读取并解析响应
     */
    final synchronized void readResponse(
            final String address
            , final BlueCommit commit
            , final BleSendListener listener
    ) {
        // Issues one read of the reply characteristic. The callback maps code 0 to parsing and the
        // negative codes to specific BleResultCode failures; every failure branch checks listener
        // for null first.
        BleClientManager.getClient().read(address, bltServerUUID, readDataUUID,
                new BleReadResponse() {
                    @Override
                    public void onResponse(int code, byte[] data) {
                        // Only this branch decrypts, using the same BTDataUtil key that send
                        // encrypted with.
                        if (code == 0) {
                            //接收到响应
                            data = AESUtils.decrypt(data, BTDataUtil.getInstance().getKey());
                            Log.v("ShareCar", "接收响应= :" + Arrays.toString(data));
                            UShareCar.getInstance().addLog("接收响应= :" + Arrays.toString(data) + "<br/>");
                            // The length check runs before parse, so parse's reads of indexes 0 to
                            // 2 and getBit's use of a 16-byte frame stay in range. A null
                            // decryption result also ends here with ERR_FAIL.
                            if (data == null || data.length != 16) {
                                if (listener != null) {
                                    listener.fail(BleResultCode.ERR_FAIL, data);
                                }
                                return;
                            }
                            // Parsing a car-state reply also fills its ResponseCarState as a side
                            // effect.
                            BTResponse response = BTResponse.parse(data);
                            String tag = response.getSign();
                            Log.v("ShareCar", "" + tag);
                            //确认...
                            if (response.isConfirmResult()) {
                                //确认秘钥...
                                if (!response.isSecretKeyCorrect((BTCommit) commit)) {
                                    // The cast above requires the commit to be a BTCommit; any
                                    // other BlueCommit throws ClassCastException.
                                    if (listener != null) {
                                        listener.fail(BleResultCode.ERR_SECRET, data);
                                    }
                                }
                                // A confirm frame that passes the key check ends here without any
                                // listener call.
                                return;
                            }
                            //接收了读取token指令
                            if (commit.getSign().equals(BTCommit.getTokenCom().getSign())) {
                                // Any non-confirm reply to the token command, sign "62", is passed
                                // on as success without checking its sign or isSuccess.
                                if (listener != null) {
                                    listener.success(response);
                                }
                                return;
                            }
                            //密码
                            if (commit.getSign().equals(tag) && response.isSuccess()) {
                                //成功
                                if (listener != null) {
                                    // A match means the reply echoes cmd1 and cmd2 + 1. For
                                    // example, command (5, 1) has tag "52", and a reply with cmd1
                                    // 5 and cmd2 2 has sign "52".
                                    listener.success(response);
                                }
                                return;
                            }
                            //密码
                            if (commit.getSign().equals(tag) && !response.isSuccess()) {
                                //失败
                                if (listener != null) {
                                    // The reply matched the command, but its payload was the
                                    // single byte 1 or 0xff.
                                    listener.fail(BleResultCode.ERR_PASSWORD, data);
                                }
                                return;
                            }
                            // The reply belongs to another command.
                            if (listener != null) {
                                listener.fail(BleResultCode.ERR_FAIL, data);
                            }
                        } else if (code == -7) {
                            //超时
                            if (listener != null) {
                                // Read code -7 maps to ERR_TIMEOUT, with no data passed.
                                listener.fail(BleResultCode.ERR_TIMEOUT, null);
                            }
                            UShareCar.getInstance().addLog("接收响应超时<br/>");
                            Log.v("ShareCar", "接收失败");
                        } else if (code == -16) {
                            // 未找到characteristic
                            UShareCar.getInstance().addLog("未找到characteristic<br/>");
                            // -16 means the characteristic was not found.
                            if (listener != null) {
                                listener.fail(BleResultCode.ERR_CONNECT_NO_GATT_CHARACTERISTIC, null);
                            }
                        } else if (code == -19) {
                            // 获取GATT对象失败
                            UShareCar.getInstance().addLog("未找到GATT对象<br/>");
                            if (listener != null) {
                                // -19 means no GATT object could be obtained.
                                listener.fail(BleResultCode.ERR_REQUEST_GATT_NA, null);
                            }
                        } else if (code == -21) {
                            // 设置characteristic notification失败。
                            UShareCar.getInstance().addLog("设置characteristic notification失败<br/>");
                            if (listener != null) {
                                // The read path maps -21 to the read-characteristic failure;
                                // WriteCallback maps -20 instead.
                                listener.fail(BleResultCode.ERR_REQUEST_READ_CHARACTERISTIC_FAIL, null);
                            }
                        } else {
                            UShareCar.getInstance().addLog("接收响应失败, code=" + code + "<br/>");
                            //失败
                            if (listener != null) {
                                // Any other nonzero code becomes ERR_FAIL with null data.
                                listener.fail(BleResultCode.ERR_FAIL, null);
                            }
                        }
                    }
                }
        );
    }


    @Override
    public synchronized boolean connect(final boolean isAutoConnect, final String address, final BleSendListener listener) {

        // Work happens only when super.connect returns true. An existing link is then reported as
        // success(null) with no token fetch, and listener is called without a null check here, so
        // callers must pass one.
        if (super.connect(isAutoConnect, address, listener)) {

            // 判断是否已经链接
            if (UBleUtils.isConnect(address)) {
                //已连接
                listener.success(null);
                return true;
            }

            UBleUtils.checkConnect(isAutoConnect, address, new UBleUtils.ConnectListener() {
                @Override
                public void connectResult(BleResultCode result) {
                    // Any result other than SUCCESS skips the token step and goes to listener.fail
                    // below.
                    if (result == BleResultCode.SUCCESS) {
                        //获取token...
                        BluetoothLog.v("获取token...");
                        UShareCar.getInstance().addLog("开始获取token<br/>");
                        BTCommit token = (BTCommit) BTCommitHelper.getInstance().getToken();
                        // The token command goes through the normal send, write and read path, so
                        // its reply comes back to this nested listener.
                        BTSendManager.this.send(address, token, new BleSendListener() {
                            @Override
                            public void fail(BleResultCode result, byte[] data) {
                                StringBuilder sb = new StringBuilder();
                                if (result != null) {
                                    sb.append("token获取失败，code= " + result.getCode() + ",msg=" + result.getMsg());
                                } else {
                                    sb.append("token获取失败");
                                }

                                if (data != null) {
                                    sb.append(",data=" + Arrays.toString(data) + "<br/>");
                                } else {
                                    sb.append("<br/>");
                                }
                                String log = sb.toString();
                                UShareCar.getInstance().addLog(log);
                                // A failed token fetch drops the link before the failure is passed
                                // on.
                                BleClientManager.getClient().disconnect(address);

                                BluetoothLog.v("获取token失败...");
                                if (listener != null) {
                                    listener.fail(result, data);
                                }
                            }

                            @Override
                            public void success(Response response) {
                                BluetoothLog.v("获取token成功");
                                UShareCar.getInstance().addLog("token获取成功<br/>");
                                byte[] data = response.getData();
                                // subBytes throws if the parsed payload is shorter than 4 bytes.
                                // For a 16-byte frame with len 4 or more, the token is payload
                                // bytes 0 to 3.
                                byte[] token = BTCommit.subBytes(data, 0, 4);
                                // From here on, every getCommit places these bytes right after the
                                // payload, at index 3 + len.
                                BTDataUtil.getInstance().setToken(token);
                                if (listener != null) {
                                    listener.success(response);
                                }
                            }
                        });

                        // Returning here keeps the success path from falling through to
                        // listener.fail.
                        return;
                    }
                    listener.fail(result, null);
                }
            });

            return true;
        }
        // true is returned whether or not super.connect accepted the request.
        return true;
    }

    @Override
    public void disconnect(String bleSn, String mac) {
        // Only bleSn is passed on; mac is not used.
        BleCommitWorker.disconnect(bleSn);
    }

    @Override
    public synchronized void send(String address, BlueCommit com, BleSendListener listener) {
        // The send option is handed to WriteCallback, which decides from it whether to read at
        // once or after a delay.
        BlueSendOption sendOption = com.getSendOption();
        // getCommit re-reads the current token, so a token stored by connect is embedded here.
        byte[] commit = com.getCommit();
        Log.v("ShareCar", "命令= :" + Arrays.toString(commit));
        UShareCar.getInstance().addLog("发送指令(未加密):" + Arrays.toString(commit) + "<br/>");
        UShareCar.getInstance().startTimeRecord();

        // The reply is decrypted with the same key in readResponse.
        byte[] data = AESUtils.encrypt(commit, BTDataUtil.getInstance().getKey());
        // WriteCallback keeps the address, command and listener, which readResponse later needs to
        // match and report the reply.
        BleClientManager.getClient().write(address, bltServerUUID, writeDataUUID, data, new WriteCallback(this, sendOption, address, com, listener));
    }

    @Override
    public synchronized boolean start(boolean isAutoConnect, String bleSn, String mac, BlueCommit com, BleSendListener listener) {

        if (super.start(isAutoConnect, bleSn, mac, com, listener)) {
            // bleSn is used as the BLE address for the write; start returns false in every case.
            BTSendManager.this.send(bleSn, com, listener);
        }
        return false;
    }


}
