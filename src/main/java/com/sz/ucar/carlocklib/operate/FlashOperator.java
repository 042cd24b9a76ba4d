/*
 * Sends a find-car command through the CommitManager built for the given mode, and forwards both
 * callbacks to the listener.
 */
package com.sz.ucar.carlocklib.operate;

import com.sz.ucar.carlocklib.CarOperateManager;
import com.sz.ucar.carlocklib.listener.OperateListener;
import com.lorvalix.common.CRListener;
import com.lorvalix.common.bean.DeviceRequestInfo;
import com.lorvalix.common.commit.CommitManager;

public class FlashOperator {

    private OperateListener listener;

    public OperateListener getListener() {
        return listener;
    }

    public void setListener(OperateListener listener) {
        this.listener = listener;
    }

    public void flashCar(final int mode, final DeviceRequestInfo connectionInfo) {
        CommitManager.build(mode).findCar(connectionInfo, new CRListener() {

            @Override
            public void onOperationTypeAndResult(int operationType, int result) {
                if (listener != null) {
                    listener.onOperationTypeAndResult(operationType, result);
                }
            }

            @Override
            public void result(int code, String msg, Object data, String extraMsg) {
                // Every mode other than MODE_NET, including the mixed ones, disconnects first.
                // This happens whether or not a listener is set, and the result itself is never
                // altered.
                if (mode != CarOperateManager.MODE_NET) {
                    CarOperateManager.newInstance().disconnect(connectionInfo);
                }
                if (listener != null) {
                    listener.onResult(code, msg, data, extraMsg);
                }
            }
        });
    }
}
