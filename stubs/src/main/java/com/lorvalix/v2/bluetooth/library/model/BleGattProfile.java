package com.lorvalix.v2.bluetooth.library.model;

/**
 * Stand-in for the BluetoothKit fork's BleGattProfile (outside code, not served by a registry):
 * the services of a connected device; the SDK only passes it along.
 */
public class BleGattProfile {
}
