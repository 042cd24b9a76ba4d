/*
 * Sender callback: success carries the parsed device response, and fail carries an error code plus
 * raw reply bytes.
 */
package com.lorvalix.v1.sharecar.ble;

import com.lorvalix.v1.sharecar.vo.Response;

public interface BleSendListener {

    void success(Response response);

    void fail(BleResultCode errorCode, byte[] data);
}
