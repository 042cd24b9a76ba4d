package com.lorvalix.v2.sharecar.ble.vise.baseble.exception;

import com.lorvalix.v2.sharecar.ble.vise.baseble.common.BleExceptionCode;

/**
 * Stand-in for the ViseBle fork's BleException (outside code, not served by a registry): the base
 * of the SDK's Timeout, Other and Initiated exceptions.
 */
public class BleException {
    private final BleExceptionCode code;
    private final String description;

    public BleException(BleExceptionCode code, String description) {
        this.code = code;
        this.description = description;
    }

    public BleExceptionCode getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public String toString() {
        return "BleException{code=" + code + ", description='" + description + "'}";
    }
}
