/*
 * Reports any other failure as a BleException with code OTHER_ERR and the caller's description as
 * its message.
 */
package com.lorvalix.v2.sharecar.ble.vise.baseble.exception;

import com.lorvalix.v2.sharecar.ble.vise.baseble.common.BleExceptionCode;

/**
 * <p>Description: 其他异常 </p>
 */

public class OtherException extends BleException {

    public OtherException(String description) {
        super(BleExceptionCode.OTHER_ERR, description);
    }
}
