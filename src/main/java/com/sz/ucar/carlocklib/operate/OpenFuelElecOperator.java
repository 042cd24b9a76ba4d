/*
 * Sends an open-fuel-and-power command through the network request object, and reports success
 * only if the returned car state shows oilClose cleared. Failure codes, and a success without
 * data, pass through as received.
 */
package com.sz.ucar.carlocklib.operate;

import com.sz.ucar.carlocklib.listener.OperateListener;
import com.lorvalix.common.CRListener;
import com.lorvalix.common.UShareCarManager;
import com.lorvalix.common.bean.DeviceRequestInfo;
import com.lorvalix.common.bean.ResponseCarState;

public class OpenFuelElecOperator {

    private OperateListener listener;

    public OperateListener getListener() {
        return listener;
    }

    public void setListener(OperateListener listener) {
        this.listener = listener;
    }

    public void openFuelElec(DeviceRequestInfo deviceRequestInfo) {
        UShareCarManager.getUShareCar().getNetCommitRequest().openFuelElec(deviceRequestInfo, new CRListener() {

            @Override
            public void onOperationTypeAndResult(int operationType, int result) {
                if (listener != null) {
                    listener.onOperationTypeAndResult(operationType, result);
                }
            }

            @Override
            public void result(int code, String msg, Object data, String extraMsg) {
                if (listener != null) {
                    if (code == 0) {
                        if (data != null) {
                            ResponseCarState slaveCarState = (ResponseCarState) data;
                            // This is the close operator's check with the flag inverted. It reuses
                            // code 2020 with its own message, and on failure it passes null
                            // instead of the state object, so the caller cannot inspect the state.
                            // Example: code 0 with oilClose true becomes 2020 with data null.
                            if (!slaveCarState.oilClose) {
                                listener.onResult(code, msg, data, extraMsg);
                            } else {
                                listener.onResult(2020, "\u5f00\u901a\u6cb9\u7535\u5931\u8d25", null, extraMsg);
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
