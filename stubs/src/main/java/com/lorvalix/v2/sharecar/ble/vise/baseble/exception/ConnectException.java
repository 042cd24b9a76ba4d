package com.lorvalix.v2.sharecar.ble.vise.baseble.exception;

import com.lorvalix.v2.sharecar.ble.BleResultCode;
import com.lorvalix.v2.sharecar.ble.vise.baseble.common.BleExceptionCode;

/**
 * Stand-in for the ViseBle fork's ConnectException (outside code, not served by a registry): a
 * failed connection with the SDK result code it stands for.
 */
public class ConnectException extends BleException {
    private final BleResultCode resultCode;

    public ConnectException(BleResultCode resultCode, String description) {
        super(BleExceptionCode.CONNECT_ERR, description);
        this.resultCode = resultCode;
    }

    public BleResultCode getResultCode() {
        return resultCode;
    }
}
