/*
 * Wraps the car-state network reply. A status of 0 reaches the caller unchanged. Any other status
 * starts a Bluetooth car-state query with the same requestInfo when Bluetooth is supported and
 * enabled; otherwise the caller gets the network failure.
 */
package com.lorvalix.v1.sharecar.commit;

import com.lorvalix.common.CRListener;
import com.lorvalix.common.bean.DeviceRequestInfo;
import com.lorvalix.v1.sharecar.ble.BleCommitRequest;

class GetCarStateCallback implements CRListener {

    final CRListener listener;
    final DeviceRequestInfo requestInfo;

    GetCarStateCallback(CommitNetBleManager outer, CRListener listener, DeviceRequestInfo requestInfo) {
        this.listener = listener;
        this.requestInfo = requestInfo;
    }

    @Override
    public void onOperationTypeAndResult(int customType, int result) {
        listener.onOperationTypeAndResult(customType, result);
    }

    @Override
    public void result(int status, String operateTag, Object result, String msg) {
        if (status == 0) {
            listener.result(status, operateTag, result, msg);
        } else {
            boolean isBluetoothEnabled = CommitNetBleManager.isBTEnable();
            // Both conditions live in isBTEnable: BLE must be supported and the adapter must be
            // on.
            if (isBluetoothEnabled) {
                // The Bluetooth outcome comes back through CarStateBleResultListener, tagged with
                // this network tag as prefix.
                BleCommitRequest.getInstance().getCarState(requestInfo,
                        new CarStateBleResultListener(this, operateTag));
            } else {
                listener.result(status, operateTag, result, msg);
            }
        }
    }
}
