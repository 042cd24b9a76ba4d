/*
 * Callbacks for a response parser: cancel repeat sending, send a normal command for a frame
 * status, and finish parsing.
 */
package com.lorvalix.v1.sharecar.ble.vise.baseble.helper;

import com.lorvalix.v1.sharecar.ble.vise.baseble.bean.CommandBleDbBean;

public interface IParseResultCallback {
    void onCancleRepeatSend();
    void onSendNormalCmd(int frameStatus);
    void parseEnd(CommandBleDbBean commandPre, String lastFrameData, int frameStatus);
}
