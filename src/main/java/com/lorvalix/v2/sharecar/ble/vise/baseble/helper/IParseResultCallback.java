/*
 * Declares callbacks for the end of a parse, which carry the command bean, value and resend time,
 * and for normal-command and repeat-cancel events.
 */
package com.lorvalix.v2.sharecar.ble.vise.baseble.helper;

import com.lorvalix.v2.sharecar.ble.vise.baseble.bean.CommandBleDbBean;

public interface IParseResultCallback {

    void parseEnd(CommandBleDbBean cmd,String value,int reSendTime);

    void onSendNormalCmd(int time);

    void onCancleRepeatSend();
}
