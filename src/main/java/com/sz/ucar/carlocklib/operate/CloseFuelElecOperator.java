/*
 * Sends a close-fuel-and-power command through the network request object and checks the returned
 * car state before reporting. A success code is passed through only if the state's oilClose flag
 * is set; otherwise the caller gets code 2020.
 */
package com.sz.ucar.carlocklib.operate;

import com.sz.ucar.carlocklib.listener.OperateListener;
import com.lorvalix.common.CRListener;
import com.lorvalix.common.UShareCarManager;
import com.lorvalix.common.bean.DeviceRequestInfo;
import com.lorvalix.common.bean.ResponseCarState;

public class CloseFuelElecOperator {

    private OperateListener listener;

    public OperateListener getListener() {
        return listener;
    }

    public void setListener(OperateListener listener) {
        this.listener = listener;
    }

    public void closeFuelElec(DeviceRequestInfo deviceRequestInfo) {
        UShareCarManager.getUShareCar().getNetCommitRequest().closeFuelElec(deviceRequestInfo, new CRListener() {

            @Override
            public void onOperationTypeAndResult(int operationType, int result) {
                if (listener != null) {
                    listener.onOperationTypeAndResult(operationType, result);
                }
            }

            @Override
            public void result(int code, String msg, Object data, String extraMsg) {
                if (listener != null) {
                    // Only code 0 is examined further; any other code, and a success without data,
                    // passes through untouched.
                    if (code == 0) {
                        if (data != null) {
                            // data is cast without a type check, so on success it must be a
                            // ResponseCarState. Example: code 0 with oilClose false becomes 2020
                            // with a fixed message, and the original data and extraMsg are kept.
                            ResponseCarState slaveCarState = (ResponseCarState) data;
                            if (slaveCarState.oilClose) {
                                listener.onResult(code, msg, data, extraMsg);
                            } else {
                                listener.onResult(2020, "\u65ad\u5f00\u6cb9\u7535\u5931\u8d25", data, extraMsg);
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
