/*
 * Request for a vehicle's latest validation info by task id, task type and vehicle id; the fields
 * are plain values and the overridden getUrlAction supplies the endpoint path.
 */
package com.ixratia.module.order.entrance.workorder.validatevehicle.mapi.validate;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

public class CommonGetValidateVehicleHttpRequest extends MapiHttpRequest {

    private String taskId;
    private int taskType;
    private String vehicleId;

    public CommonGetValidateVehicleHttpRequest(ActivityFlagSettable settable) {
        super(settable);
    }

    /**
     * Unlike the other request paths in this package, this one has no version suffix and sits
     * under a different prefix.
     */
    @Override
    public String getUrlAction() {
        return "resource/bos/task/common/queryValidVehicleLatestInfo";
    }

    public String getTaskId() {
        return taskId;
    }

    public int getTaskType() {
        return taskType;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setTaskType(int taskType) {
        this.taskType = taskType;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }
}
