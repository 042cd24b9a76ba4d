/*
 * Signals any uncategorized error, tagged OTHER_ERR and carrying the caller's description as its
 * message.
 */
package com.lorvalix.v1.sharecar.ble.vise.baseble.exception;

import com.lorvalix.v1.sharecar.ble.vise.baseble.common.BleExceptionCode;

public class OtherException extends BleException {
    public OtherException(String description) {
        super(BleExceptionCode.OTHER_ERR, description);
    }
}
