/*
 * Receives progress from BLESendManager: onStartSend when a send asks for it, onTimeOut when the
 * overall timer or the final repeat expires, and onNormalCmdSendEnd after a normal command's last
 * packet.
 */
package com.lorvalix.v2.sharecar.ble.vise.baseble.helper;

import com.lorvalix.v2.sharecar.ble.BleResultCode;
import com.lorvalix.v2.sharecar.ble.vise.baseble.bean.OrderCmd;

public interface ICallBackCmd {
    /**
     * 检测值 超时
     *
     * @param cmd
     * @param type 1代表整体发送超时，2代表重复发送结束后仍未收到应答
     */
    void onTimeOut(OrderCmd cmd, int type);

    /**
     * 开始发送
     */
    void onStartSend();

    void onError(BleResultCode bleResultCode);

    void onNormalCmdSendEnd();
}
