/*
 * Signals a startup failure by passing BleExceptionCode.INITIATED_ERR and a fixed message to
 * BleException.
 */
package com.lorvalix.v2.sharecar.ble.vise.baseble.exception;

import com.lorvalix.v2.sharecar.ble.vise.baseble.common.BleExceptionCode;

/**
 * <p>Description: 启动异常 </p>
 */

public class InitiatedException extends BleException {

    public InitiatedException() {
        super(BleExceptionCode.INITIATED_ERR, "Initiated Exception Occurred! ");
    }

}
