/*
 * Looks up a car's connection information through the network request object, either by vehicle
 * and device id or by an sn string. Both callbacks are relayed unchanged to one listener shared by
 * both queries.
 */
package com.sz.ucar.carlocklib.operate;

import com.sz.ucar.carlocklib.listener.OperateListener;
import com.lorvalix.common.CRListener;
import com.lorvalix.common.UShareCarManager;

public class QueryCarConnectionInfoOperator {

    /**
     * Both query overloads share this one field, so results of overlapping queries reach the same
     * listener, and nothing in the callback says which query produced them.
     */
    private OperateListener listener;

    public OperateListener getListener() {
        return listener;
    }

    public void setListener(OperateListener listener) {
        this.listener = listener;
    }

    /**
     * 查询连接信息
     */
    public void query(Long vehicleId, Long deviceId) {
        // The ids are boxed Long values passed straight through; no null check is done here.
        UShareCarManager.getUShareCar().getNetCommitRequest().queryConnectionInfo(vehicleId, deviceId, new CRListener() {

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

    /**
     * 查询连接信息
     */
    public void query(String sn) {
        UShareCarManager.getUShareCar().getNetCommitRequest().queryConnectionInfo(sn, new CRListener() {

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
