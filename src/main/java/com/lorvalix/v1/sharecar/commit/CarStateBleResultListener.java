/*
 * Passes the Bluetooth car-state fallback result to the caller's listener kept in
 * GetCarStateCallback, and forwards progress events unchanged.
 */
package com.lorvalix.v1.sharecar.commit;

import com.lorvalix.common.CRListener;

class CarStateBleResultListener implements CRListener {


    GetCarStateCallback outer;
    String prefix;

    CarStateBleResultListener(GetCarStateCallback outer, String s) {
        this.outer = outer;
        this.prefix = s;
    }

    @Override
    public void onOperationTypeAndResult(int customType, int result) {
        outer.listener.onOperationTypeAndResult(customType, result);
    }

    @Override
    public void result(int status, String operateTag, Object result, String msg) {
        // The network tag comes first, so prefix "A" and Bluetooth tag "B" reach the caller as
        // "A_B".
        outer.listener.result(status, prefix + "_" + operateTag, result, msg);

    }
}
