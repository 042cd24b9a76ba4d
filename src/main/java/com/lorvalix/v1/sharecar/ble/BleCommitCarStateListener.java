/*
 * Callback for a car-state query: succeed gets the parsed state, and fail gets an error code plus
 * raw reply bytes, which may be null.
 */
package com.lorvalix.v1.sharecar.ble;

import com.lorvalix.common.bean.ResponseCarState;

public interface BleCommitCarStateListener {

    void succeed(ResponseCarState carState);

    void fail(BleResultCode errorCode, byte[] data);
}
