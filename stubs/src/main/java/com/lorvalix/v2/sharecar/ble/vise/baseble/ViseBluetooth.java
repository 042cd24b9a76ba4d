package com.lorvalix.v2.sharecar.ble.vise.baseble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.os.Handler;
import android.os.Looper;

import com.lorvalix.v2.sharecar.ble.BleResultCode;
import com.lorvalix.v2.sharecar.ble.vise.baseble.callback.IConnectCallback;
import com.lorvalix.v2.sharecar.ble.vise.baseble.callback.data.ICharacteristicCallback;
import com.lorvalix.v2.sharecar.ble.vise.baseble.callback.scan.PeriodScanCallback;
import com.lorvalix.v2.sharecar.ble.vise.baseble.common.State;
import com.lorvalix.v2.sharecar.ble.vise.baseble.exception.ConnectException;
import com.lorvalix.v2.sharecar.ble.vise.baseble.exception.OtherException;
import com.lorvalix.v2.sharecar.ble.vise.baseble.model.BluetoothLeDevice;

/**
 * Stand-in for the ViseBle fork's ViseBluetooth (outside code, not served by a registry). The
 * scan is the platform's BLE scan, stopped after the scan timeout. The WS car unit is a device
 * this stand-in does not reach: connect reports a ConnectException with ERR_CONNECT_NO_DEVICE and
 * returns no GATT, and a write reports failure, each on the main thread.
 */
public class ViseBluetooth {
    private static volatile ViseBluetooth instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private State state = State.DISCONNECT;
    private int scanTimeout = 10000;
    private int connectRetry;
    private BluetoothAdapter.LeScanCallback leScanCallback;
    private PeriodScanCallback periodScanCallback;
    private final Runnable scanTimeoutTask = new Runnable() {
        @Override
        public void run() {
            PeriodScanCallback callback = periodScanCallback;
            stopScan(callback);
            if (callback != null) {
                callback.scanTimeout();
            }
        }
    };

    private ViseBluetooth() {
    }

    public static ViseBluetooth getInstance() {
        if (instance == null) {
            synchronized (ViseBluetooth.class) {
                if (instance == null) {
                    instance = new ViseBluetooth();
                }
            }
        }
        return instance;
    }

    public ViseBluetooth setScanTimeout(int scanTimeout) {
        this.scanTimeout = scanTimeout;
        return this;
    }

    public ViseBluetooth setConnectRetry(int connectRetry) {
        this.connectRetry = connectRetry;
        return this;
    }

    public void startScan(final PeriodScanCallback callback) {
        if (callback == null) {
            return;
        }
        stopScan(periodScanCallback);
        periodScanCallback = callback;
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter != null && adapter.isEnabled()) {
            leScanCallback = new BluetoothAdapter.LeScanCallback() {
                @Override
                public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
                    final BluetoothLeDevice leDevice = new BluetoothLeDevice(device, rssi, scanRecord);
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (periodScanCallback == callback) {
                                callback.onDeviceFound(leDevice);
                            }
                        }
                    });
                }
            };
            adapter.startLeScan(leScanCallback);
        }
        handler.postDelayed(scanTimeoutTask, scanTimeout);
    }

    public void stopScan(PeriodScanCallback callback) {
        handler.removeCallbacks(scanTimeoutTask);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (leScanCallback != null && adapter != null) {
            adapter.stopLeScan(leScanCallback);
        }
        leScanCallback = null;
        periodScanCallback = null;
    }

    public BluetoothGatt connect(BluetoothLeDevice device, boolean autoConnect, final IConnectCallback callback) {
        state = State.CONNECT_PROCESS;
        handler.post(new Runnable() {
            @Override
            public void run() {
                state = State.CONNECT_FAILURE;
                if (callback != null) {
                    callback.onConnectFailure(new ConnectException(BleResultCode.ERR_CONNECT_NO_DEVICE, "device not reachable"));
                }
            }
        });
        return null;
    }

    public State getState() {
        return state;
    }

    /**
     * Only resets the state field, with no GATT link closed, whereas ViseBle's disconnect also
     * disconnects and closes the GATT of the connected device.
     */
    public void disconnect() {
        state = State.DISCONNECT;
    }

    public void clear() {
        stopScan(periodScanCallback);
        disconnect();
    }

    /**
     * The body is empty, so no notification or indication is switched on and the callback is never
     * called, whereas ViseBle enables notification on the characteristic through the GATT and
     * reports the result and each notified value to the callback.
     */
    public void enableCharacteristicNotification(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic,
                                                 ICharacteristicCallback callback, boolean isIndication) {
    }

    public void writeCharacteristic(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, byte[] data,
                                    final ICharacteristicCallback callback) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onFailure(new OtherException("device not connected"));
                }
            }
        });
    }

    public void onDataParserCompleted() {
    }
}
