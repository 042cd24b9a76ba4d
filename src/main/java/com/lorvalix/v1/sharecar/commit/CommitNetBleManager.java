/*
 * Entry point for open-lock, close-lock, car-state and find-car commands. Each command is sent
 * first through NetCommitRequest. A per-operation callback holds the caller's listener and
 * request, so it can retry over Bluetooth when the network reply has a nonzero status. Progress
 * events pass through to the caller in both paths.
 */
package com.lorvalix.v1.sharecar.commit;

import com.lorvalix.common.CRListener;
import com.lorvalix.common.bean.DeviceRequestInfo;
import com.lorvalix.common.commit.ICommitRequest;
import com.lorvalix.v1.bluetooth.library.utils.BluetoothUtils;
import com.lorvalix.v1.sharecar.ble.BleCommitWorker;
import com.lorvalix.v1.sharecar.net.NetCommitRequest;

public class CommitNetBleManager implements ICommitRequest {

    private static CommitNetBleManager instance = null;

    /**
     * Lazily created singleton with a double null check. The second check sits inside the lock, so
     * two threads racing on first use still build one instance.
     */
    public static CommitNetBleManager getInstance() {
        if (instance == null) {
            synchronized (BleCommitWorker.class) {
                if (instance == null) {
                    instance = new CommitNetBleManager();
                }
            }
        }
        return instance;
    }

    private CommitNetBleManager(){

    }

    /**
     * Every callback calls this before a Bluetooth retry. When BLE is unsupported it returns false
     * without asking whether the adapter is enabled.
     */
    public static boolean isBTEnable(){
        if (!BluetoothUtils.isBleSupported()) {
            return false;
        }
        return BluetoothUtils.isBluetoothEnabled();
    }

    @Override
    public void openLock(DeviceRequestInfo requestInfo, CRListener listener) {
        NetCommitRequest.getInstance().openLock(requestInfo, new OpenLockCallback(this, listener, requestInfo));
    }

    @Override
    public void closeLock(DeviceRequestInfo requestInfo, CRListener listener) {
        NetCommitRequest.getInstance().closeLock(requestInfo, new CloseLockCallback(this, listener, requestInfo));
    }

    @Override
    public void getCarState(DeviceRequestInfo requestInfo, CRListener listener) {
        NetCommitRequest.getInstance().getCarState(requestInfo, new GetCarStateCallback(this, listener, requestInfo));
    }

    @Override
    public void findCar(DeviceRequestInfo requestInfo, CRListener listener) {
        NetCommitRequest.getInstance().findCar(requestInfo, new FindCarCallback(this, listener, requestInfo));
    }
}
