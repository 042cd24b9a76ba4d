/*
 * Receives BLESendManager progress: send start, end of a non-repeating command, errors, and
 * timeouts (type 1 overall, 2 after the last repeat).
 */
package com.lorvalix.v1.sharecar.ble.vise.baseble.helper;

import com.lorvalix.v1.sharecar.ble.BleResultCode;
import com.lorvalix.v1.sharecar.ble.vise.baseble.bean.OrderCmd;

public interface ICallBackCmd {
    void onStartSend();
    void onNormalCmdSendEnd();//发送一般指令完成
    void onTimeOut(OrderCmd orderCmd, int type);
    void onError(BleResultCode bleResultCode);
}
