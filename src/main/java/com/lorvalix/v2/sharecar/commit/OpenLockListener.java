/*
 * Wraps the caller's listener for a Bluetooth open-lock request. A result of 0 reaches the caller
 * directly; any other result reissues openLock over the network, answering through
 * OpenLockFallbackListener.
 */
package com.lorvalix.v2.sharecar.commit;

import com.lorvalix.common.CRListener;
import com.lorvalix.common.bean.DeviceRequestInfo;
import com.lorvalix.v2.sharecar.net.NetCommitRequest;

class OpenLockListener implements CRListener {
    final CRListener listener;
    final DeviceRequestInfo info;

    OpenLockListener(CommitBleNetManager manager, CRListener listener, DeviceRequestInfo info) {
        this.listener = listener;
        this.info = info;
    }

    @Override
    public void onOperationTypeAndResult(int operationType, int result) {
        this.listener.onOperationTypeAndResult(operationType, result);
    }

    @Override
    public void result(int result, String msg, Object data, String extra) {
        if (result == 0) {
            this.listener.result(result, msg, data, extra);
            return;
        }
        // The non-zero Bluetooth result is dropped here; its message is kept only as the prefix
        // the fallback adds to the network message.
        NetCommitRequest.getInstance().openLock(this.info, new OpenLockFallbackListener(this, msg));
    }
}
