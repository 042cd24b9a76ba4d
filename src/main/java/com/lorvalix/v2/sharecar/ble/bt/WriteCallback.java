/*
 * Handles the result of writing one command and starts reading the matching reply. On code 0 it
 * either reads at once or, when the send option has a positive delayTime, posts a ReadTask that
 * reads after that many milliseconds. Nonzero codes map to BleResultCode failures, and no read is
 * made. Its fields hold everything from the original send that readResponse needs, and ReadTask
 * reaches them directly.
 */
package com.lorvalix.v2.sharecar.ble.bt;

import android.os.Handler;
import android.util.Log;

import com.lorvalix.v2.bluetooth.library.connect.response.BleWriteResponse;
import com.lorvalix.v2.bluetooth.library.utils.BluetoothLog;
import com.lorvalix.v2.sharecar.UShareCar;
import com.lorvalix.v2.sharecar.ble.BleResultCode;
import com.lorvalix.v2.sharecar.ble.BleSendListener;
import com.lorvalix.v2.sharecar.vo.BlueCommit;
import com.lorvalix.v2.sharecar.vo.BlueSendOption;

class WriteCallback implements BleWriteResponse {

    final BTSendManager manager;
    final BlueSendOption sendOption;
    final String address;
    final BlueCommit commit;
    final BleSendListener listener;


    WriteCallback(BTSendManager manager, BlueSendOption sendOption, String address, BlueCommit commit, BleSendListener listener) {
        this.manager = manager;
        this.sendOption = sendOption;
        this.address = address;
        this.commit = commit;
        this.listener = listener;
    }

    @Override
    public void onResponse(int code) {
        if (code == 0) {
            BluetoothLog.v("指令发送成功");
            UShareCar.getInstance().addLog("指令发送成功<br/>");
            Log.v("ShareCar", "发送成功");
            // A null option or a zero delay both lead to an immediate read.
            if (sendOption != null && sendOption.delayTime > 0) {
                // A Handler built without a Looper binds to the current thread's Looper, so the
                // thread running this callback needs one or the constructor throws.
                Handler handler = new Handler();
                // For open door, delayTime is 1000, so the reply is read one second after the
                // write succeeds.
                handler.postDelayed(new ReadTask(this), sendOption.delayTime);
            } else {
                // Commands without a delay, such as find car and the token command, are read
                // straight away.
                manager.readResponse(address, commit, listener);
            }

        } else if (code == -7) {
            //超时
            UShareCar.getInstance().addLog("蓝牙指令发送超时<br/>");
            if (listener != null) {
                // Write code -7 maps to ERR_TIMEOUT with null data, and no read follows.
                listener.fail(BleResultCode.ERR_TIMEOUT, null);
            }
        } else if (code == -16) {
            // 发送写指令时未找到characteristic
            UShareCar.getInstance().addLog("未找到characteristic<br/>");
            if (listener != null) {
                // -16 means the characteristic was not found.
                listener.fail(BleResultCode.ERR_CONNECT_NO_GATT_CHARACTERISTIC, null);
            }
        } else if (code == -19) {
            // 发送指令时获取GATT对象失败
            UShareCar.getInstance().addLog("未找到GATT对象<br/>");
            if (listener != null) {
                // -19 means no GATT object could be obtained.
                listener.fail(BleResultCode.ERR_REQUEST_GATT_NA, null);
            }
        } else if (code == -20) {
            // 设置characteristic notification失败。
            UShareCar.getInstance().addLog("设置characteristic notification失败<br/>");
            if (listener != null) {
                // The write path maps -20 to the write-characteristic failure; readResponse maps
                // -21 instead.
                listener.fail(BleResultCode.ERR_REQUEST_WRITE_CHARACTERISTIC_FAIL, null);
            }
        } else {
            // 发送指令失败。
            UShareCar.getInstance().addLog("蓝牙指令发送失败,code=" + code + "<br/>");
            if (listener != null) {
                // Any other nonzero code becomes ERR_FAIL.
                listener.fail(BleResultCode.ERR_FAIL, null);
            }
        }
    }

}
