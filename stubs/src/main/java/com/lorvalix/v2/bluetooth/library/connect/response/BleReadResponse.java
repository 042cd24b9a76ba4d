package com.lorvalix.v2.bluetooth.library.connect.response;

/**
 * Stand-in for the BluetoothKit fork's read callback (outside code, not served by a registry):
 * code 0 with the value read, or a negative code.
 */
public interface BleReadResponse {
    void onResponse(int code, byte[] data);
}
