/*
 * Callback for a command that reports plain success, or failure with a result code.
 */
package com.lorvalix.v2.sharecar.ble;

public interface BleCommitListener {
    void success();

    void fail(BleResultCode code);
}
