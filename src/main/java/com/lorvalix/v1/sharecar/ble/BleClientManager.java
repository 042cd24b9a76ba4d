/*
 * Lazily creates one shared BluetoothClient on the first getClient call, using double-checked
 * locking on the class so that concurrent first callers end up with the same instance.
 */
package com.lorvalix.v1.sharecar.ble;

import com.lorvalix.v1.bluetooth.library.BluetoothClient;
import com.lorvalix.v1.bluetooth.library.BluetoothContext;

/**
 * 蓝牙客户端管理器
 */
public class BleClientManager {

    /**
     * Volatile so that a thread reading a non-null value outside the lock sees a fully constructed
     * client.
     */
    private static volatile BluetoothClient mClient;

    public static BluetoothClient getClient() {
        if (mClient == null) {
            synchronized (BleClientManager.class) {
                if (mClient == null) {
                    mClient = new BluetoothClient(BluetoothContext.get());
                    init();
                }
            }
        }
        return mClient;
    }

    // 初始化
    private static void init() {
    }

}
