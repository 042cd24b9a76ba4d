/*
 * Request for the turn-out form of a task and vehicle. It holds taskId and vehicleId strings,
 * passes the ActivityFlagSettable to MapiHttpRequest and returns a fixed endpoint path from
 * getUrlAction.
 */
package com.ixratia.module.asset.allocate.detail.mapi;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

public class TurnOutFormRequest extends MapiHttpRequest {

    private String taskId;
    private String vehicleId;

    public TurnOutFormRequest(ActivityFlagSettable activityFlagSettable) {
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
        return "action/bos/ams/vits/turnout/form";
    }
}
