/*
 * Callback for a car-state request: it reports the parsed state, or a failure code with the raw
 * bytes.
 */
package com.lorvalix.v2.sharecar.ble;

import com.lorvalix.common.bean.ResponseCarState;

public interface BleCommitCarStateListener {
    void succeed(ResponseCarState responseCarState);

    void fail(BleResultCode code, byte[] value);
}
