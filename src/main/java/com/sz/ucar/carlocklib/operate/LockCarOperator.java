/*
 * Sends a close-lock command through the CommitManager for the mode, releases the connection in
 * non-network modes, then checks the returned car state before reporting. A success is confirmed
 * only when ACC is not on, doorClose is set and lockClose is set.
 */
package com.sz.ucar.carlocklib.operate;

import com.sz.ucar.carlocklib.CarOperateManager;
import com.sz.ucar.carlocklib.listener.OperateListener;
import com.lorvalix.common.CRListener;
import com.lorvalix.common.bean.DeviceRequestInfo;
import com.lorvalix.common.bean.ResponseCarState;
import com.lorvalix.common.commit.CommitManager;

public class LockCarOperator {

    private OperateListener listener;

    public OperateListener getListener() {
        return listener;
    }

    public void setListener(OperateListener listener) {
        this.listener = listener;
    }

    public void lockCar(final int mode, final DeviceRequestInfo connectionInfo) {
        CommitManager.build(mode).closeLock(connectionInfo, new CRListener() {

            @Override
            public void onOperationTypeAndResult(int operationType, int result) {
                if (listener != null) {
                    listener.onOperationTypeAndResult(operationType, result);
                }
            }

            @Override
            public void result(int code, String msg, Object data, String extraMsg) {
                // The disconnect comes before the listener check, so the connection is released
                // even when nobody listens.
                if (mode != CarOperateManager.MODE_NET) {
                    CarOperateManager.newInstance().disconnect(connectionInfo);
                }
                if (listener != null) {
                    if ((code == 0)) {
                        if (data != null) {
                            ResponseCarState slaveCarState = (ResponseCarState) data;
                            // Checks run in a fixed order and the first match wins. accOpen is
                            // nullable and null counts as off; an open door then gives 2031, and
                            // an unclosed lock gives 2030. Example: code 0 with accOpen true and a
                            // door open reports 2032 with message ACC On, not 2031.
                            if (slaveCarState.accOpen != null && slaveCarState.accOpen) {
                                listener.onResult(2032, "ACC On", data, extraMsg);
                            } else if (!slaveCarState.doorClose) {
                                listener.onResult(2031, "\u8bf7\u5173\u95ed\u6240\u6709\u8f66\u95e8", data, extraMsg);
                            } else if (slaveCarState.lockClose) {
                                listener.onResult(code, msg, data, extraMsg);
                            } else {
                                listener.onResult(2030, "\u5173\u9501\u5931\u8d25", data, extraMsg);
                            }
                        } else {
                            listener.onResult(code, msg, data, extraMsg);
                        }
                    } else {
                        listener.onResult(code, msg, data, extraMsg);
                    }
                }
            }
        });
    }
}
