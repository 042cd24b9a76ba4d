/*
 * Binds a device to a vehicle through the shared car object's network request object, and relays
 * both callbacks unchanged to the listener set beforehand.
 */
package com.sz.ucar.carlocklib.operate;

import com.sz.ucar.carlocklib.listener.OperateListener;
import com.lorvalix.common.CRListener;
import com.lorvalix.common.UShareCarManager;

public class BindDeviceOperator {

    /**
     * Read when each callback fires, not when bindDevice is called, so a listener set or cleared
     * later still takes effect; with null, results are dropped silently.
     */
    private OperateListener listener;

    public OperateListener getListener() {
        return listener;
    }

    public void setListener(OperateListener listener) {
        this.listener = listener;
    }

    /**
     * 绑定设备
     */
    public void bindDevice(String vehicleId, String deviceId, long userId, String remark) {
        UShareCarManager.getUShareCar().getNetCommitRequest().bindDevice(vehicleId, deviceId, userId, remark, new CRListener() {

            @Override
            public void onOperationTypeAndResult(int operationType, int result) {
                if (listener != null) {
                    listener.onOperationTypeAndResult(operationType, result);
                }
            }

            @Override
            public void result(int code, String msg, Object data, String extraMsg) {
                if (listener != null) {
                    listener.onResult(code, msg, data, extraMsg);
                }
            }
        });
    }

}
