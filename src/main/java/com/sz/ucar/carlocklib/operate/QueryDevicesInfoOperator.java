/*
 * Queries device binding information through the network request object and forwards both
 * callbacks unchanged to the listener. The TYPE_ constants give the values for the type argument.
 */
package com.sz.ucar.carlocklib.operate;

import com.sz.ucar.carlocklib.listener.OperateListener;
import com.lorvalix.common.CRListener;
import com.lorvalix.common.UShareCarManager;

public class QueryDevicesInfoOperator {

    /**
     * 绑定
     */
    public static final int TYPE_BIND = 1;
    /**
     * 解绑
     */
    public static final int TYPE_UNBIND = 2;
    /**
     * 测试绑定
     */
    public static final int TYPE_TEST = 3;
    /**
     * 维修绑定
     */
    public static final int TYPE_REPAIR = 4;

    private OperateListener listener;

    public OperateListener getListener() {
        return listener;
    }

    public void setListener(OperateListener listener) {
        this.listener = listener;
    }

    /**
     * 查询设备绑定信息
     *
     * @param type 绑定类型
     */
    public void query(String vehicleId, String deviceId, String macId, int type, long userId, String remark) {
        // All six arguments are passed through unchanged. type is not checked against the TYPE_
        // constants 1 to 4, so any int reaches the request; for example, TYPE_REPAIR sends 4.
        UShareCarManager.getUShareCar().getNetCommitRequest().queryDevicesInfo(vehicleId, deviceId, macId, type, userId, remark, new CRListener() {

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
