/*
 * Callback for a command whose reply carries no payload: success, or fail with an error code.
 */
package com.lorvalix.v1.sharecar.ble;

public interface BleCommitListener {

    void success();

    void fail(BleResultCode errorCode);
}
