package com.lorvalix.v1.sharecar.ble.vise.baseble.callback.scan;

import com.lorvalix.v1.sharecar.ble.vise.baseble.model.BluetoothLeDevice;

/**
 * Stand-in for the ViseBle fork's PeriodScanCallback (outside code, not served by a registry): a
 * scan of limited time reports each device it sees, then its timeout.
 */
public abstract class PeriodScanCallback {
    public abstract void onDeviceFound(BluetoothLeDevice bluetoothLeDevice);

    public abstract void scanTimeout();
}
