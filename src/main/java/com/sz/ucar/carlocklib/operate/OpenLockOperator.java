/*
 * Sends an open-lock command through the CommitManager for the chosen mode, disconnects afterwards
 * unless the mode is MODE_NET, and checks the reported lock state before passing on success.
 */
package com.sz.ucar.carlocklib.operate;

import com.sz.ucar.carlocklib.CarOperateManager;
import com.sz.ucar.carlocklib.listener.OperateListener;
import com.lorvalix.common.CRListener;
import com.lorvalix.common.bean.DeviceRequestInfo;
import com.lorvalix.common.bean.ResponseCarState;
import com.lorvalix.common.commit.CommitManager;

public class OpenLockOperator {

    private OperateListener listener;

    public OperateListener getListener() {
        return listener;
    }

    public void setListener(OperateListener listener) {
        this.listener = listener;
    }

    public void openLock(final int mode, final DeviceRequestInfo connectionInfo) {
        CommitManager.build(mode).openLock(connectionInfo, new CRListener() {

            @Override
            public void onOperationTypeAndResult(int operationType, int result) {
                if (listener != null) {
                    listener.onOperationTypeAndResult(operationType, result);
                }
            }

            @Override
            public void result(int code, String msg, Object data, String extraMsg) {
                // Runs before the listener check, so in every mode other than MODE_NET the
                // connection is released once a result arrives.
                if (mode != CarOperateManager.MODE_NET) {
                    CarOperateManager.newInstance().disconnect(connectionInfo);
                }
                if (listener != null) {
                    if (code == 0) {
                        // A success without data is passed on as it is.
                        if (data != null) {
                            ResponseCarState slaveCarState = (ResponseCarState) data;
                            // Only the lock flag is checked here; door and ACC state are ignored.
                            // Example: code 0 with lockClose still true becomes code 2040 with a
                            // fixed message, and the data is kept.
                            if (!slaveCarState.lockClose) {
                                listener.onResult(code, msg, data, extraMsg);
                            } else {
                                listener.onResult(2040, "\u5f00\u9501\u5931\u8d25", data, extraMsg);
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
