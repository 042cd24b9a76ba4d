package com.lorvalix.v1.sharecar.ble.vise.baseble.callback;

import android.bluetooth.BluetoothGatt;

import com.lorvalix.v1.sharecar.ble.vise.baseble.exception.BleException;

/**
 * Stand-in for the ViseBle fork's connect callback (outside code, not served by a registry).
 */
public interface IConnectCallback {
    void onConnectSuccess(BluetoothGatt gatt, int status);

    void onConnectFailure(BleException exception);

    void onDisconnect();

    void onReconnect();
}
