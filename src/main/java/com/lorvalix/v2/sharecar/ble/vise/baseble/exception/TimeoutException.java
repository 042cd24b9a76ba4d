/*
 * Signals a timeout by passing BleExceptionCode.TIMEOUT and a fixed message to BleException.
 */
package com.lorvalix.v2.sharecar.ble.vise.baseble.exception;

import com.lorvalix.v2.sharecar.ble.vise.baseble.common.BleExceptionCode;

/**
 * <p>Description: 超时异常类 </p>
 */

public class TimeoutException extends BleException {

    public TimeoutException() {
        super(BleExceptionCode.TIMEOUT, "Timeout Exception Occurred! ");
    }

}
