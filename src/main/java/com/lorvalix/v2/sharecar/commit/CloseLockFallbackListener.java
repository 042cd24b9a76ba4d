/*
 * Relays the network retry's callbacks to the caller's listener held by the CloseLockListener that
 * started it, with the earlier Bluetooth message placed before the network message.
 */
package com.lorvalix.v2.sharecar.commit;

import com.lorvalix.common.CRListener;

class CloseLockFallbackListener implements CRListener {
    final CloseLockListener parent;
    final String msg;

    CloseLockFallbackListener(CloseLockListener parent, String msg) {
        this.parent = parent;
        this.msg = msg;
    }

    @Override
    public void onOperationTypeAndResult(int operationType, int result) {
        this.parent.listener.onOperationTypeAndResult(operationType, result);
    }

    @Override
    public void result(int result, String msg, Object data, String extra) {
        // A Bluetooth message "timeout" and a network message "ok" reach the caller as
        // "timeout_ok".
        this.parent.listener.result(result, this.msg + "_" + msg, data, extra);
    }
}
