package com.lorvalix.v2.sharecar.ble.vise.baseble.common;

/**
 * Stand-in for the ViseBle fork's BleExceptionCode (outside code, not served by a registry): the
 * kinds of BLE failure the SDK's exceptions name.
 */
public enum BleExceptionCode {
    TIMEOUT,
    CONNECT_ERR,
    OTHER_ERR,
    INITIATED_ERR
}
