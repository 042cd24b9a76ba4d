/*
 * Wraps the platform default BluetoothAdapter in a lazily created singleton and mostly forwards
 * calls to it. It also keeps two process-wide static maps. One maps address to device and is
 * filled by setLocalDevice when SearchResult parses advertising data; the other maps address to
 * connection status and is filled by setDeviceStatus. getRemoteDevice reads only the first map and
 * never asks the platform for a new device. The private constructor creates adapter and
 * deviceHashMap, so getDefaultAdapter must run before any instance method or getDeviceHashMap.
 */
package com.lorvalix.v2.bluetooth.library.search.uble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.BluetoothServerSocket;
import android.bluetooth.le.BluetoothLeAdvertiser;
import android.bluetooth.le.BluetoothLeScanner;
import android.content.Context;

import java.io.IOException;
import java.util.HashMap;
import java.util.Set;
import java.util.UUID;

public class UBluetoothAdapter {

    public static UBluetoothAdapter uAdapter = null;
    public static BluetoothAdapter adapter = null;
    public static HashMap<String, BluetoothDevice> deviceHashMap = null;
    /**
     * Created at class load rather than in the constructor, so it is never null.
     */
    public static HashMap<String, Integer> deviceConnectStatusMap = new HashMap<>();

    private UBluetoothAdapter() {
        adapter = BluetoothAdapter.getDefaultAdapter();
        deviceHashMap = new HashMap<String, BluetoothDevice>();
    }

    public static boolean checkBluetoothAddress(String address) {
        return BluetoothAdapter.checkBluetoothAddress(address);
    }

    /**
     * The second null check inside the lock stops two threads that both saw null from building two
     * instances.
     */
    public static UBluetoothAdapter getDefaultAdapter() {
        if (uAdapter == null) {
            synchronized (UBluetoothAdapter.class) {
                if (uAdapter == null) {
                    uAdapter = new UBluetoothAdapter();
                }
            }
        }
        return uAdapter;
    }

    public static HashMap<String, BluetoothDevice> getDeviceHashMap() {
        return deviceHashMap;
    }

    /**
     * Returns null for any address that was never registered.
     */
    private BluetoothDevice getLocalDevice(String address) {
        if (deviceHashMap.containsKey(address)) {
            return deviceHashMap.get(address);
        }
        return null;
    }

    public boolean cancelDiscovery() {
        return adapter.cancelDiscovery();
    }

    public void closeProfileProxy(int profile, BluetoothProfile proxy) {
        adapter.closeProfileProxy(profile, proxy);
    }

    public boolean disable() {
        return adapter.disable();
    }

    public boolean enable() {
        return adapter.enable();
    }

    public String getAddress() {
        return adapter.getAddress();
    }

    /**
     * Reverse lookup that scans every key. It returns the key of the first equal device in HashMap
     * iteration order, so a device registered under two addresses may give either key. Returns an
     * empty string when nothing matches or the map has not been created yet.
     */
    public String getAddressByDevice(BluetoothDevice device) {
        if (deviceHashMap == null) {
            return "";
        }
        if (deviceHashMap.containsValue(device)) {
            Set<String> keys = deviceHashMap.keySet();
            for (String key : keys) {
                BluetoothDevice storedDevice = deviceHashMap.get(key);
                if (storedDevice != null && storedDevice.equals(device)) {
                    return key;
                }
            }
        }
        return "";
    }

    public BluetoothLeAdvertiser getBluetoothLeAdvertiser() {
        return adapter.getBluetoothLeAdvertiser();
    }

    public BluetoothLeScanner getBluetoothLeScanner() {
        return adapter.getBluetoothLeScanner();
    }

    public Set<BluetoothDevice> getBondedDevices() {
        return adapter.getBondedDevices();
    }

    public String getName() {
        return adapter.getName();
    }

    public int getProfileConnectionState(int profile) {
        return adapter.getProfileConnectionState(profile);
    }

    public boolean getProfileProxy(Context context, BluetoothProfile.ServiceListener listener, int profile) {
        return adapter.getProfileProxy(context, listener, profile);
    }

    /**
     * Converts the raw bytes to the platform's string form, then looks that string up in the
     * registry; unregistered devices give null.
     */
    public BluetoothDevice getRemoteDevice(byte[] address) {
        return getLocalDevice(adapter.getRemoteDevice(address).getAddress());
    }

    /**
     * Uses an exact string match, so case and separators must equal the stored key, such as the
     * colon-separated upper-case form that SearchResult builds.
     */
    public BluetoothDevice getRemoteDevice(String address) {
        return getLocalDevice(address);
    }

    public int getScanMode() {
        return adapter.getScanMode();
    }

    public int getState() {
        return adapter.getState();
    }

    /**
     * Unknown addresses count as not connected; only a stored status of exactly 16 returns true.
     */
    public boolean isDeviceConnected(String deviceAddr) {
        if (!deviceConnectStatusMap.containsKey(deviceAddr)) {
            return false;
        }

        int status = deviceConnectStatusMap.get(deviceAddr);
        // 状态值 16 表示已连接
        if (status == 16) {
            return true;
        }

        return false;

    }

    public boolean isDiscovering() {
        return adapter.isDiscovering();
    }

    public boolean isEnabled() {
        return adapter.isEnabled();
    }

    public boolean isMultipleAdvertisementSupported() {
        return adapter.isMultipleAdvertisementSupported();
    }

    public boolean isOffloadedFilteringSupported() {
        return adapter.isOffloadedFilteringSupported();
    }

    public boolean isOffloadedScanBatchingSupported() {
        return adapter.isOffloadedScanBatchingSupported();
    }

    public BluetoothServerSocket listenUsingInsecureRfcommWithServiceRecord(String name, UUID uuid) throws IOException {
        return adapter.listenUsingInsecureRfcommWithServiceRecord(name, uuid);
    }

    public BluetoothServerSocket listenUsingRfcommWithServiceRecord(String name, UUID uuid) throws IOException {
        return adapter.listenUsingRfcommWithServiceRecord(name, uuid);
    }

    /**
     * Replaces any earlier status for the address.
     */
    public void setDeviceStatus(String deviceAddr, Integer status) {
        deviceConnectStatusMap.put(deviceAddr, status);
    }

    /**
     * Replaces any device already stored under the address; the singleton constructor must have
     * created the map first.
     */
    public void setLocalDevice(String address, BluetoothDevice device) {
        deviceHashMap.put(address, device);
    }

    public boolean setName(String name) {
        return adapter.setName(name);
    }

    public boolean startDiscovery() {
        return adapter.startDiscovery();
    }

    /**
     * Forwards to the platform's deprecated callback-based LE scan; stopLeScan must receive the
     * same callback object to stop it.
     */
    @Deprecated
    public boolean startLeScan(BluetoothAdapter.LeScanCallback callback) {
        return adapter.startLeScan(callback);
    }

    @Deprecated
    public boolean startLeScan(UUID[] serviceUuids, BluetoothAdapter.LeScanCallback callback) {
        return adapter.startLeScan(serviceUuids, callback);
    }

    @Deprecated
    public void stopLeScan(BluetoothAdapter.LeScanCallback callback) {
        adapter.stopLeScan(callback);
    }


}
