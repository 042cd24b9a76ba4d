/*
 * Brings the adapter and the target device to a ready state before a vehicle command is sent,
 * while subclasses supply send and disconnect. start acts as a small state machine. When the
 * adapter is off it asks UBleUtils to open it, and when the device is not connected it calls
 * connect. Each success callback calls start again with the same arguments, so the next check
 * runs. bleState marks an open or connect in progress so that overlapping calls are turned away,
 * and it returns to unknown after a failure or after a pass finds the device connected.
 */
package com.lorvalix.v1.sharecar.ble;

import com.lorvalix.v1.bluetooth.library.utils.BluetoothLog;
import com.lorvalix.v1.sharecar.UShareCar;
import com.lorvalix.v1.sharecar.vo.BlueCommit;
import com.lorvalix.v1.sharecar.vo.Response;

public abstract class BleSendManager {

    //蓝牙状态
    public static final int BLE_STATE_UNKNOWN = 0;
    public static final int BLE_STATE_CONNECTINT = 1;
    public static final int BLE_STATE_CONNECTED = 2;
    /**
     * OPENINT shares the value 1 with CONNECTINT, and OPENED shares 2 with CONNECTED, so a check
     * of bleState cannot tell opening the adapter apart from connecting the device.
     */
    public static final int BLE_STATE_OPENINT = 1;
    public static final int BLE_STATE_OPENED = 2;

    /**
     * Volatile because callbacks that may run on a thread other than the caller of start write it,
     * while start reads it.
     */
    public volatile int bleState = BLE_STATE_UNKNOWN;

    public abstract void send(String order, BlueCommit blueCommit, BleSendListener listener);

    public abstract void disconnect(String address, String name);

    /**
     * 启动蓝牙连接流程
     *
     * @param name               设备名称
     * @param address            mac地址
     * @param commitNameDynamic  发送命令
     * @param bleSendMngListener
     */
    public synchronized boolean start(final boolean fast, final String address, final String name, final BlueCommit commitNameDynamic, final BleSendListener bleSendMngListener) {
        // A call made while an open or connect is under way returns false right after logging and
        // never touches its listener, so only the first caller's listener hears the outcome.
        if (bleState == BLE_STATE_CONNECTINT || bleState == BLE_STATE_OPENINT) {
            /** 连接中或打开中的蓝牙，再次传递进来，只返回错误消息 **/

            UShareCar.getInstance().addLog("蓝牙当前状态：" + (bleState == BLE_STATE_OPENINT ? "蓝牙打开中" : "蓝牙连接中") + "<br/>");
            UShareCar.getInstance().addMonitorLog("bt_state:" + (bleState == BLE_STATE_OPENINT ? "打开中" : "连接中") + "<br/>");
            BluetoothLog.v("tracy:蓝牙" + (bleState == BLE_STATE_OPENINT ? "蓝牙打开中" : "蓝牙连接中") + ",稍等...");
            return false;
        } else if (UBleUtils.isBleOpen() == false) {
            UShareCar.getInstance().addLog("蓝牙当前状态： 未打开蓝牙<br/>");
            UShareCar.getInstance().addMonitorLog("bt_state: 未打开<br/>");
            // The state is set before the asynchronous open so that calls arriving during it take
            // the first branch. On success the callback sets OPENED and re-enters start, which
            // then moves on to the connection check.
            bleState = BLE_STATE_OPENINT;
            UBleUtils.checkBleOpen(address, new UBleUtils.ConnectListener() {
                @Override
                public void connectResult(BleResultCode resultCode) {
                    if (resultCode == BleResultCode.SUCCESS) {
                        UShareCar.getInstance().addLog("蓝牙打开成功<br/>");
                        UShareCar.getInstance().addMonitorLog("打开成功<br/>");
                        BluetoothLog.v("tracy:蓝牙打开成功...");
                        bleState = BLE_STATE_OPENED;
                        start(fast, address, name, commitNameDynamic, bleSendMngListener);//打开成功后，再次启动发车流程。
                    } else {
                        UShareCar.getInstance().addLog("蓝牙打开失败<br/>");
                        UShareCar.getInstance().addMonitorLog("打开失败<br/>");
                        BluetoothLog.v("tracy:蓝牙打开失败...");
                        bleState = BLE_STATE_UNKNOWN;
                        bleSendMngListener.fail(resultCode, null);//打开失败
                    }
                }
            });
            return false;
        } else if (UBleUtils.isConnect(address) == false) {//打开之后，检查连接
            UShareCar.getInstance().addLog("蓝牙当前状态： 未连接<br/>开始连接设备...<br/>");
            UShareCar.getInstance().addMonitorLog("bt_state：未连接，准备连接:" + address + "<br/>");
            UShareCar.getInstance().startTimeRecord();
            // This marks the connect in progress. Success sets CONNECTED and re-enters start.
            // Failure resets the state to unknown and passes the result code to the listener with
            // a null payload.
            bleState = BLE_STATE_CONNECTINT;
            connect(fast, address, new BleSendListener() {
                @Override
                public void success(Response baseResponse) {
                    UShareCar.getInstance().addLog("蓝牙连接成功<br/>");
                    UShareCar.getInstance().addMonitorLog("bt_state：连接成功:" + address + "<br/>");
                    UShareCar.getInstance().endTimeRecord("连接耗费时间为：");
                    bleState = BLE_STATE_CONNECTED;
                    //连接成功，再次走流程。
                    start(fast, address, name, commitNameDynamic, bleSendMngListener);
                }

                @Override
                public void fail(BleResultCode resultCode, byte[] value) {
                    UShareCar.getInstance().addLog("蓝牙连接失败<br/>");
                    UShareCar.getInstance().addMonitorLog("bt_state：连接失败:" + address + "<br/>");
                    UShareCar.getInstance().endTimeRecord("连接耗费时间为：");
                    bleState = BLE_STATE_UNKNOWN;
                    if (bleSendMngListener != null) {
                        bleSendMngListener.fail(resultCode, null);
                    }
                }
            });
            return false;
        } else {
            /** 连接成功，可以发送车辆命令 **/
            //将状态，重置，这样，以后才能再次发车

            UShareCar.getInstance().addLog("蓝牙当前状态： 已连接<br/>");
            UShareCar.getInstance().addMonitorLog("bt_state：已连接<br/>");
            // Resetting to unknown lets the next start run its checks afresh. Only this branch
            // returns true, which means the caller may send now.
            bleState = BLE_STATE_UNKNOWN;
            return true;
        }
    }

    /**
     * Returns true at once, without invoking the listener, when the adapter is already on.
     * Otherwise it requests the open through UBleUtils and calls itself again once that reports
     * SUCCESS. Any other result goes to the listener's fail.
     */
    public synchronized boolean connect(final boolean fast, final String address, final BleSendListener bleSendMngListener) {
        if (UBleUtils.isBleOpen()) {
            return true;
        } else {
            UBleUtils.checkBleOpen(address, new UBleUtils.ConnectListener() {
                @Override
                public void connectResult(BleResultCode resultCode) {
                    if (resultCode == BleResultCode.SUCCESS) {
                        connect(fast, address, bleSendMngListener);
                    } else {
                        bleSendMngListener.fail(resultCode, null);//连接失败
                    }
                }
            });
            return false;
        }
    }

}
