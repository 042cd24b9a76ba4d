/*
 * Signals an initialization error, tagged INITIATED_ERR with a fixed message, through the
 * BleException base.
 */
package com.lorvalix.v1.sharecar.ble.vise.baseble.exception;

import com.lorvalix.v1.sharecar.ble.vise.baseble.common.BleExceptionCode;

public class InitiatedException extends BleException {
    public InitiatedException() {
        super(BleExceptionCode.INITIATED_ERR, "Initiated Exception Occurred! ");
    }
}
