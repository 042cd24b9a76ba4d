/*
 * Search runs one platform LE scan for the request's whole duration rather than separate rounds,
 * and endScan, shared by stopSearch and the timeout, clears the scan state so each search reports
 * its end once.
 */
package com.lorvalix.v1.bluetooth.library;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.lorvalix.v1.bluetooth.library.connect.options.BleConnectOptions;
import com.lorvalix.v1.bluetooth.library.connect.response.BleConnectResponse;
import com.lorvalix.v1.bluetooth.library.connect.response.BleNotifyResponse;
import com.lorvalix.v1.bluetooth.library.connect.response.BleReadResponse;
import com.lorvalix.v1.bluetooth.library.connect.response.BleWriteResponse;
import com.lorvalix.v1.bluetooth.library.search.SearchRequest;
import com.lorvalix.v1.bluetooth.library.search.SearchResult;
import com.lorvalix.v1.bluetooth.library.search.response.SearchResponse;
import com.lorvalix.v1.bluetooth.library.search.uble.UBluetoothAdapter;
import com.lorvalix.v1.bluetooth.library.utils.BluetoothUtils;

import java.util.UUID;

/**
 * Stand-in for the BluetoothKit fork's BluetoothClient (outside code, not served by a registry).
 * The radio part is the platform's: support and on/off state, switching it on, and a BLE scan
 * through BluetoothAdapter. The car unit is a device this stand-in does not reach: connect answers
 * REQUEST_NO_DEVICE, and read, write and notify answer REQUEST_FAILED, each on the main thread.
 */
public class BluetoothClient {
    public static final int REQUEST_SUCCESS = 0;
    public static final int REQUEST_FAILED = -1;
    public static final int REQUEST_NO_DEVICE = -10;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private long lastTime;

    private BluetoothAdapter.LeScanCallback scanCallback;
    private SearchResponse searchResponse;
    private final Runnable stopTask = new Runnable() {
        @Override
        public void run() {
            SearchResponse response = endScan();
            if (response != null) {
                response.onSearchStopped();
            }
        }
    };

    public BluetoothClient(Context context) {
        this.context = context;
    }

    public boolean isBleSupported() {
        return BluetoothUtils.isBleSupported();
    }

    public boolean isBluetoothOpened() {
        return BluetoothUtils.isBluetoothEnabled();
    }

    public boolean openBluetooth() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter != null && adapter.enable();
    }

    public long getLastTime() {
        return lastTime;
    }

    public void setLastTime(long lastTime) {
        this.lastTime = lastTime;
    }

    public void search(SearchRequest request, final SearchResponse response) {
        stopSearch();
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        searchResponse = response;
        response.onSearchStarted();
        if (adapter == null || !adapter.isEnabled()) {
            handler.post(stopTask);
            return;
        }
        scanCallback = new BluetoothAdapter.LeScanCallback() {
            @Override
            public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
                final SearchResult result = new SearchResult(device, rssi, scanRecord);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (searchResponse == response) {
                            response.onDeviceFounded(result);
                        }
                    }
                });
            }
        };
        adapter.startLeScan(scanCallback);
        handler.postDelayed(stopTask, request.getTotalDuration());
    }

    public void stopSearch() {
        SearchResponse response = endScan();
        if (response != null) {
            response.onSearchCanceled();
        }
    }

    private SearchResponse endScan() {
        handler.removeCallbacks(stopTask);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (scanCallback != null && adapter != null) {
            adapter.stopLeScan(scanCallback);
        }
        scanCallback = null;
        SearchResponse response = searchResponse;
        searchResponse = null;
        return response;
    }

    public void connect(String mac, BleConnectOptions options, final BleConnectResponse response) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                response.onResponse(REQUEST_NO_DEVICE, null);
            }
        });
    }

    public void disconnect(String mac) {
        // Disconnecting here only drops the address from the shared status map; no link exists to
        // close.
        UBluetoothAdapter.deviceConnectStatusMap.remove(mac);
    }

    public void read(String mac, UUID service, UUID character, final BleReadResponse response) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                response.onResponse(REQUEST_FAILED, null);
            }
        });
    }

    public void write(String mac, UUID service, UUID character, byte[] value, final BleWriteResponse response) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                response.onResponse(REQUEST_FAILED);
            }
        });
    }

    public void notify(String mac, UUID service, UUID character, final BleNotifyResponse response) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                response.onResponse(REQUEST_FAILED);
            }
        });
    }

    /**
     * Empty in this stub, since notify never registers a listener to clear.
     */
    public void clearNotifyListener(String mac) {
    }
}
