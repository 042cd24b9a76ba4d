/*
 * Receives the result of one encrypted write. On success it starts the read of the reply, either
 * at once or after the command's delayTime through a Handler and DelayedReadTask. On failure it
 * maps the status code to a BleResultCode for the listener, and no read happens. The fields carry
 * the manager, command and listener from send through to readResponse.
 */
package com.lorvalix.v1.sharecar.ble.bt;

import android.os.Handler;
import android.util.Log;

import com.lorvalix.v1.bluetooth.library.connect.response.BleWriteResponse;
import com.lorvalix.v1.bluetooth.library.utils.BluetoothLog;
import com.lorvalix.v1.sharecar.UShareCar;
import com.lorvalix.v1.sharecar.ble.BleResultCode;
import com.lorvalix.v1.sharecar.ble.BleSendListener;
import com.lorvalix.v1.sharecar.vo.BlueCommit;
import com.lorvalix.v1.sharecar.vo.BlueSendOption;

class WriteResponseCallback implements BleWriteResponse {
    final BTSendManager manager;
    final BlueSendOption option;
    final String address;
    final BlueCommit commit;
    final BleSendListener listener;

    WriteResponseCallback(BTSendManager sendManager, BlueSendOption option, String mac, BlueCommit blueCommit, BleSendListener listener) {
        manager = sendManager;
        this.option = option;
        address = mac;
        this.commit = blueCommit;
        this.listener = listener;
    }

    @Override
    public void onResponse(int code) {
        if (code == 0) {
            //成功
            BluetoothLog.v("指令发送成功");
            UShareCar.getInstance().addLog("指令发送成功<br/>");
            UShareCar.getInstance().addMonitorLog("指令发送成功<br/>");
            Log.v("ShareCar", "发送成功");
            // Open and close set delayTime to 1000, so their reply is read one second after the
            // write; commands without an option are read at once.
            if (option != null && option.delayTime > 0) {
                // The no-argument Handler posts to the looper of the thread delivering this
                // callback, so that thread must have one.
                new Handler().postDelayed(new DelayedReadTask(this), option.delayTime);
            } else {
                manager.readResponse(address, commit, listener);
            }
        } else if (code == -7) {
            UShareCar.getInstance().addLog("蓝牙指令发送超时<br/>");
            UShareCar.getInstance().addMonitorLog("指令发送超时<br/>");
            if (listener != null)
                listener.fail(BleResultCode.ERR_TIMEOUT, null);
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
        } else if (code == -20) {
            // Writes report -20 as ERR_REQUEST_WRITE_CHARACTERISTIC_FAIL, while readResponse maps
            // -21 to the read-side code.
            UShareCar.getInstance().addLog("设置characteristic notification失败<br/>");
            UShareCar.getInstance().addMonitorLog("设置characteristic notification失败<br/>");
            if (listener != null)
                listener.fail(BleResultCode.ERR_REQUEST_WRITE_CHARACTERISTIC_FAIL, null);
        } else {
            // Every other non-zero code becomes ERR_FAIL with null data.
            UShareCar.getInstance().addLog("蓝牙指令发送失败,code=" + code + "<br/>");
            UShareCar.getInstance().addMonitorLog("指令发送失败,code=" + code + "<br/>");
            if (listener != null) {
                listener.fail(BleResultCode.ERR_FAIL, null);
            }
        }
    }
}
