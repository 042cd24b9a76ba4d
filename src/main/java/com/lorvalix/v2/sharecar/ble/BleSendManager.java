/*
 * Base class for vendor senders that gets Bluetooth ready before a command. start turns Bluetooth
 * on if needed, then connects, then returns true once the device is connected. Each asynchronous
 * step calls start again with the same arguments when it succeeds, so the checks rerun from the
 * top. When a step fails, it resets the state and reports through the listener. The volatile
 * bleState field is shared by all calls on one instance and makes start refuse new work while an
 * open or connect is pending. Sending and disconnecting are left to subclasses.
 */
package com.lorvalix.v2.sharecar.ble;

import com.lorvalix.v2.bluetooth.library.utils.BluetoothLog;
import com.lorvalix.v2.sharecar.UShareCar;
import com.lorvalix.v2.sharecar.vo.BlueCommit;
import com.lorvalix.v2.sharecar.vo.Response;

/**
 * 蓝牙数据发送通用方法
 *
 */
public abstract class BleSendManager {

    public static final int BLE_STATE_UNKNOWN = 0;

    public static final int BLE_STATE_OPENINT = 1;
    public static final int BLE_STATE_OPENED = 2;

    /**
     * BLE_STATE_OPENINT and BLE_STATE_CONNECTINT share the value 1, and the two done states share
     * 2, so bleState cannot tell opening from connecting by value.
     */
    public static final int BLE_STATE_CONNECTINT = 1;
    public static final int BLE_STATE_CONNECTED = 2;

    /**
     * Written from the listener callbacks as well as under the lock, hence volatile. UNKNOWN means
     * no step is pending.
     */
    public volatile int bleState = BLE_STATE_UNKNOWN;

    /**
     * 连接设备
     * */
    public synchronized boolean connect(final boolean isPing, final String address, final BleSendListener callback) {

        // When Bluetooth is already on, this base version returns true and never calls callback.
        // When it is off, it asks UBleUtils to open it, reruns connect on success and returns
        // false at once.
        if (!UBleUtils.isBleOpen()) {
            UBleUtils.checkBleOpen(address, new UBleUtils.ConnectListener() {
                @Override
                public void connectResult(BleResultCode resultCode) {
                    if (resultCode == BleResultCode.SUCCESS) {
                        connect(isPing, address, callback);
                    } else {
                        callback.fail(resultCode, null);
                    }
                }
            });
            return false;
        } else {
            return true;
        }
    }

    /**
     * 启动指令
     */
    public synchronized boolean start(final boolean isPing, final String address, final String sk, final BlueCommit blueCommit, final BleSendListener callback) {

        // A call made while a step is pending returns false and never invokes its callback, so
        // that request is dropped rather than queued.
        if (bleState == BLE_STATE_OPENINT || bleState == BLE_STATE_CONNECTINT) {

            UShareCar.getInstance().addLog("蓝牙当前状态：" + (bleState == BLE_STATE_OPENINT ? "蓝牙打开中" : "蓝牙连接中") + "<br/>");
            BluetoothLog.v("tracy:" + "蓝牙" + (bleState == BLE_STATE_OPENINT ? "蓝牙打开中" : "蓝牙连接中") + ",稍等...");
            return false;
        }

        if (!UBleUtils.isBleOpen()) {
            UShareCar.getInstance().addLog("蓝牙当前状态： 未打开蓝牙<br/>");
            // Set before the asynchronous open so that concurrent calls hit the guard above until
            // the open result arrives.
            bleState = BLE_STATE_OPENINT;
            UBleUtils.checkBleOpen(address, new UBleUtils.ConnectListener() {
                @Override
                public void connectResult(BleResultCode resultCode) {
                    if (resultCode == BleResultCode.SUCCESS) {
                        UShareCar.getInstance().addLog("蓝牙打开成功<br/>");
                        BluetoothLog.v("tracy:蓝牙打开成功...");
                        // The state moves to OPENED before the retry so the guard above lets the
                        // recursive start through.
                        bleState = BLE_STATE_OPENED;
                        start(isPing, address, sk, blueCommit, callback);
                    } else {
                        UShareCar.getInstance().addLog("蓝牙打开失败<br/>");
                        BluetoothLog.v("tracy:蓝牙打开失败...");
                        bleState = BLE_STATE_UNKNOWN;
                        callback.fail(resultCode, null);
                    }
                }
            });
            return false;

        } else if (!UBleUtils.isConnect(address)) {

            UShareCar.getInstance().addLog("蓝牙当前状态： 未连接<br/>开始连接设备...<br/>");
            UShareCar.getInstance().startTimeRecord();
            bleState = BLE_STATE_CONNECTINT;
            // connect gets this class's own listener. Its success path moves the state to
            // CONNECTED and reruns start, which then finds the device connected.
            connect(isPing, address, new BleSendListener() {
                @Override
                public void success(Response response) {
                    UShareCar.getInstance().addLog("蓝牙连接成功<br/>");
                    UShareCar.getInstance().endTimeRecord("连接耗费时间为：");
                    bleState = BLE_STATE_CONNECTED;
                    start(isPing, address, sk, blueCommit, callback);
                }

                @Override
                public void fail(BleResultCode resultCode, byte[] data) {
                    UShareCar.getInstance().addLog("蓝牙连接失败<br/>");
                    UShareCar.getInstance().endTimeRecord("连接耗费时间为：");
                    bleState = BLE_STATE_UNKNOWN;
                    if (null != callback) callback.fail(resultCode, null);
                }
            });
            return false;

        } else {
            UShareCar.getInstance().addLog("蓝牙当前状态： 已连接<br/>");
            // Resetting to UNKNOWN on the connected path clears the pending marker. The method
            // then returns true without invoking callback itself.
            bleState = BLE_STATE_UNKNOWN;
            return true;
        }
    }

    /**
     * 发送指令
     */
    public abstract void send(String presetPassword, BlueCommit blueCommit, final BleSendListener callback);

    /**
     * 断开连接
     * */
    public abstract void disconnect(String presetPassword, String presetSecret);
}
