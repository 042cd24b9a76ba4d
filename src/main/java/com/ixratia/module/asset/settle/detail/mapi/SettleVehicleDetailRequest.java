/*
 * Request for vehicle detail within a settlement task, keyed by task id and vehicle id, with the
 * action path fixed in getUrlAction.
 */
package com.ixratia.module.asset.settle.detail.mapi;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

public class SettleVehicleDetailRequest extends MapiHttpRequest {
    private String taskId;
    /**
     * Both ids start null, and nothing here checks them before the request is used.
     */
    private String vehicleId;

    public SettleVehicleDetailRequest(ActivityFlagSettable activityFlagSettable) {
        super(activityFlagSettable);
    }

    public String getTaskId() {
        return taskId;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    @Override
    public String getUrlAction() {
        return "action/bos/ams/settle/vehicle/detail";
    }
}
