package com.lorvalix.v2.bluetooth.library.connect.response;

import java.util.UUID;

/**
 * Stand-in for the BluetoothKit fork's notify callback (outside code, not served by a registry):
 * onResponse reports whether notification was switched on, onNotify carries each value the
 * device sends.
 */
public interface BleNotifyResponse {
    void onNotify(UUID service, UUID character, byte[] value);

    void onResponse(int code);
}
