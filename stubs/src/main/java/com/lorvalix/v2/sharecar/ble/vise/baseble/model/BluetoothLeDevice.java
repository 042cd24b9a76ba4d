package com.lorvalix.v2.sharecar.ble.vise.baseble.model;

import android.bluetooth.BluetoothDevice;

/**
 * Stand-in for the ViseBle fork's BluetoothLeDevice (outside code, not served by a registry): one
 * device seen by a scan, with its advertisement.
 */
public class BluetoothLeDevice {
    private final BluetoothDevice device;
    private final int rssi;
    private final byte[] scanRecord;

    public BluetoothLeDevice(BluetoothDevice device, int rssi, byte[] scanRecord) {
        this.device = device;
        this.rssi = rssi;
        this.scanRecord = scanRecord;
    }

    public BluetoothDevice getDevice() {
        return device;
    }

    public String getName() {
        return device != null ? device.getName() : null;
    }

    public String getAddress() {
        return device != null ? device.getAddress() : null;
    }

    public int getRssi() {
        return rssi;
    }

    public byte[] getScanRecord() {
        return scanRecord;
    }
}
