/*
 * Callback pair through which send managers report either a parsed Response or a failure code
 * together with any raw reply bytes.
 */
package com.lorvalix.v2.sharecar.ble;

import com.lorvalix.v2.sharecar.vo.Response;

public interface BleSendListener {

    //成功
    void success(Response response);

    //失败
    void fail(BleResultCode resultCode, byte[] data);
}
