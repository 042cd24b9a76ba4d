package com.lorvalix.v1.bluetooth.library.utils;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.pm.PackageManager;

import com.lorvalix.v1.bluetooth.library.BluetoothContext;
import com.lorvalix.v1.bluetooth.library.search.uble.UBluetoothAdapter;

/**
 * Stand-in for the BluetoothKit fork's BluetoothUtils (outside code, not served by a registry):
 * BLE support and radio state read from the platform.
 */
public class BluetoothUtils {

    public static boolean isBleSupported() {
        Context context = BluetoothContext.get();
        return context != null
                && context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)
                && BluetoothAdapter.getDefaultAdapter() != null;
    }

    public static boolean isBluetoothEnabled() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter != null && adapter.isEnabled();
    }

    public static UBluetoothAdapter getBluetoothAdapter() {
        return UBluetoothAdapter.getDefaultAdapter();
    }
}
