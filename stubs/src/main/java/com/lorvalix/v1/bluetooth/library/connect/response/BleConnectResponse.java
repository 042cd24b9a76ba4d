package com.lorvalix.v1.bluetooth.library.connect.response;

import com.lorvalix.v1.bluetooth.library.model.BleGattProfile;

/**
 * Stand-in for the BluetoothKit fork's connect callback (outside code, not served by a registry):
 * code 0 is success, a negative code an error.
 */
public interface BleConnectResponse {
    void onResponse(int code, BleGattProfile profile);
}
