/*
 * Process-wide wrapper around the platform BluetoothAdapter that also keeps two static maps:
 * scanned devices keyed by address string, and connection status codes keyed by address.
 * SearchResult fills the device map through setLocalDevice, and getRemoteDevice and
 * getAddressByDevice read it back. A lookup hits only when the key string matches the stored one
 * exactly. getDefaultAdapter has to run first, because the constructor creates the device map and
 * sets the wrapped adapter that the instance methods call.
 */
package com.lorvalix.v1.bluetooth.library.search.uble;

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

/**
 * 对BluetoothAdapter的包装
 */
public class UBluetoothAdapter {

    // 按地址存放搜索到的device
    public static HashMap<String, BluetoothDevice> deviceHashMap;

    // 设备状态
    public static HashMap<String, Integer> deviceConnectStatusMap = new HashMap<>();


    /**
     * Set by getDefaultAdapter, the only place in this class that calls the private constructor.
     */
    public static UBluetoothAdapter uAdapter = null;
    /**
     * Holds what BluetoothAdapter.getDefaultAdapter() returned, which is null on hardware without
     * Bluetooth.
     */
    public static BluetoothAdapter adapter = null;


    public static boolean checkBluetoothAddress(String address) {
        return BluetoothAdapter.checkBluetoothAddress(address);
    }

    /**
     * The outer check skips the lock once an instance exists; the inner check stops two threads
     * that both saw null from each building one.
     */
    public static UBluetoothAdapter getDefaultAdapter() {
        if (uAdapter == null) {
            synchronized (UBluetoothAdapter.class){
                if (uAdapter == null){
                    uAdapter = new UBluetoothAdapter();
                }
            }
        }
        return uAdapter;
    }

    public static HashMap<String, BluetoothDevice> getDeviceHashMap() {
        return deviceHashMap;
    }


    private UBluetoothAdapter() {
        adapter = BluetoothAdapter.getDefaultAdapter();;
        // Replaces the static device map, so getDeviceHashMap returns null until the instance is
        // created.
        deviceHashMap = new HashMap<>();
    }


    /**
     * A repeated address overwrites the earlier device.
     */
    public void setLocalDevice(String address, BluetoothDevice device) {
        this.deviceHashMap.put(address, device);
    }


    private BluetoothDevice getLocalDevice(String key) {
        if (deviceHashMap.containsKey(key)) {
            return deviceHashMap.get(key);
        }
        return null;
    }

    /**
     * Formats each byte as two uppercase hex digits joined by colons, so {0x0A, 0xFF} gives
     * "0A:FF", the same form formatMac stores; a missing key returns null.
     */
    public BluetoothDevice getRemoteDevice(byte[] address) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < address.length; i++) {
            if (i > 0) sb.append(':');
            sb.append(String.format("%02X", address[i] & 0xFF));
        }
        return getLocalDevice(sb.toString());
    }

    public BluetoothDevice getRemoteDevice(String address) {
        return getLocalDevice(address);
    }


    /**
     * Walks the keys and returns the first address whose stored device equals the argument. If one
     * device sits under several addresses, HashMap order decides which one comes back. An empty
     * string means no map or no match.
     */
    public String getAddressByDevice(BluetoothDevice device) {
        if (deviceHashMap == null) return "";
        if (deviceHashMap.containsValue(device)) {
            for (String address : deviceHashMap.keySet()) {
                BluetoothDevice storedDevice = deviceHashMap.get(address);
                if (storedDevice != null && storedDevice.equals(device)) {
                    return address;
                }
            }
        }
        return "";
    }


    /**
     * An address with no recorded status counts as not connected.
     */
    public boolean isDeviceConnected(String address) {
        if (!deviceConnectStatusMap.containsKey(address)) return false;
        // 状态值16表示已连接
        return deviceConnectStatusMap.get(address).intValue() == 16;
    }


    /**
     * Any code is stored; isDeviceConnected later compares it against 16.
     */
    public void setDeviceStatus(String address, Integer status) {
        deviceConnectStatusMap.put(address, status);
    }


    /**
     * From here to the end, each method forwards directly to the wrapped platform adapter and adds
     * no state of its own.
     */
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

    /**
     * 返回手机蓝牙模块地址
     */
    public String getAddress()  {
        return adapter.getAddress();
    }

    public BluetoothLeAdvertiser getBluetoothLeAdvertiser() {
        return adapter.getBluetoothLeAdvertiser();
    }

    public BluetoothLeScanner getBluetoothLeScanner(){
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

    public int getScanMode() {
        return adapter.getScanMode();
    }

    public int getState() {
        return adapter.getState();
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

    public boolean setName(String name) {
        return adapter.setName(name);
    }

    public boolean startDiscovery() {
        return adapter.startDiscovery();
    }

    /**
     * stopLeScan must get the same callback object passed here, since the platform matches a
     * running scan by its callback.
     */
    @Deprecated
    public boolean startLeScan(UUID[] uuids, BluetoothAdapter.LeScanCallback callback) {
        return adapter.startLeScan(uuids, callback);
    }

    @Deprecated
    public boolean startLeScan(BluetoothAdapter.LeScanCallback callback) {
        return adapter.startLeScan(callback);
    }

    @Deprecated
    public void stopLeScan(BluetoothAdapter.LeScanCallback callback) {
        adapter.stopLeScan(callback);
    }
}
