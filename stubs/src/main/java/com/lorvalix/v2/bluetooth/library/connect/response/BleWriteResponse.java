package com.lorvalix.v2.bluetooth.library.connect.response;

/**
 * Stand-in for the BluetoothKit fork's write callback (outside code, not served by a registry):
 * code 0 is success, a negative code an error.
 */
public interface BleWriteResponse {
    void onResponse(int code);
}
