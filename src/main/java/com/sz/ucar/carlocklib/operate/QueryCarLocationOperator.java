/*
 * Requests a vehicle's location through the network request object, using the vehicle id and
 * device number taken from the given DeviceRequestInfo, and relays the results unchanged.
 */
package com.sz.ucar.carlocklib.operate;

import com.sz.ucar.carlocklib.listener.OperateListener;
import com.lorvalix.common.CRListener;
import com.lorvalix.common.UShareCarManager;
import com.lorvalix.common.bean.DeviceRequestInfo;

public class QueryCarLocationOperator {

    private OperateListener listener;

    public OperateListener getListener() {
        return listener;
    }

    public void setListener(OperateListener listener) {
        this.listener = listener;
    }

    /**
     * 查询车辆位置
     *
     * @param deviceRequestInfo 连接信息对象
     */
    public void query(DeviceRequestInfo deviceRequestInfo) {
        // deviceRequestInfo is dereferenced at once, so a null argument throws here before any
        // request is sent. Only its vehicle id and device number are used.
        UShareCarManager.getUShareCar().getNetCommitRequest().queryLocationInfo(deviceRequestInfo.getVehicleId(), deviceRequestInfo.getDeviceNo(), new CRListener() {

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
