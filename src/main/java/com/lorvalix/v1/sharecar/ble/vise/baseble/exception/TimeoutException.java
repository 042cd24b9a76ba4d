/*
 * Signals a timed-out operation, tagged TIMEOUT with a fixed message, through the BleException
 * base.
 */
package com.lorvalix.v1.sharecar.ble.vise.baseble.exception;

import com.lorvalix.v1.sharecar.ble.vise.baseble.common.BleExceptionCode;

public class TimeoutException extends BleException {
    public TimeoutException() {
        super(BleExceptionCode.TIMEOUT, "Timeout Exception Occurred! ");
    }
}
