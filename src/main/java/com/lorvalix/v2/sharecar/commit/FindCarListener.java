package com.lorvalix.v2.sharecar.commit;

import com.lorvalix.common.CRListener;
import com.lorvalix.common.bean.DeviceRequestInfo;
import com.lorvalix.v2.sharecar.net.NetCommitRequest;

/**
 * Wraps the caller's listener for a BLE findCar. A non-zero BLE result is not sent to the caller;
 * only the network retry's result is.
 */
class FindCarListener implements CRListener {
    final CRListener listener;
    final DeviceRequestInfo info;

    FindCarListener(CommitBleNetManager manager, CRListener listener, DeviceRequestInfo info) {
        this.listener = listener;
        this.info = info;
    }

    @Override
    public void onOperationTypeAndResult(int i, int i2) {
        this.listener.onOperationTypeAndResult(i, i2);
    }

    @Override
    public void result(int i, String str, Object obj, String str2) {
        if (i == 0) {
            this.listener.result(i, str, obj, str2);
            return;
        }
        // The BLE message is passed on so the fallback can prefix it to the network result.
        NetCommitRequest.getInstance().findCar(this.info, new FindCarFallbackListener(this, str));
    }
}
