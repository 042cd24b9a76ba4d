/*
 * Lazily builds one shared BluetoothClient from BluetoothContext on the first getClient call,
 * using double-checked locking on the class; later calls return that same instance.
 */
package com.lorvalix.v2.sharecar.ble;

import com.lorvalix.v2.bluetooth.library.BluetoothClient;
import com.lorvalix.v2.bluetooth.library.BluetoothContext;

public class BleClientManager {
    private static volatile BluetoothClient mClient;

    public static BluetoothClient getClient() {
        if (mClient == null) {
            synchronized (BleClientManager.class) {
                // Checked again under the lock so two racing threads never build two clients.
                if (mClient == null) {
                    mClient = new BluetoothClient(BluetoothContext.get());
                    init();
                }
            }
        }
        return mClient;
    }

    private static void init() {
    }
}
