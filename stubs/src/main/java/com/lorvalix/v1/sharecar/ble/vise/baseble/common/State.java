package com.lorvalix.v1.sharecar.ble.vise.baseble.common;

/**
 * Stand-in for the ViseBle fork's connection State (outside code, not served by a registry).
 */
public enum State {
    DISCONNECT,
    CONNECT_PROCESS,
    CONNECT_SUCCESS,
    CONNECT_FAILURE,
    CONNECT_TIMEOUT
}
