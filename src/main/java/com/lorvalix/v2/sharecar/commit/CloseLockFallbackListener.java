package com.lorvalix.v2.sharecar.commit;

import com.lorvalix.common.CRListener;

class CloseLockFallbackListener implements CRListener {
    final CloseLockListener parent;
    final String msg;

    CloseLockFallbackListener(CloseLockListener parent, String str) {
        this.parent = parent;
        this.msg = str;
    }

    @Override
    public void onOperationTypeAndResult(int i, int i2) {
        this.parent.listener.onOperationTypeAndResult(i, i2);
    }

    @Override
    public void result(int i, String str, Object obj, String str2) {
        // The message becomes "<BLE message>_<network message>", e.g. "timeout" and "ok" give
        // "timeout_ok".
        this.parent.listener.result(i, this.msg + "_" + str, obj, str2);
    }
}
