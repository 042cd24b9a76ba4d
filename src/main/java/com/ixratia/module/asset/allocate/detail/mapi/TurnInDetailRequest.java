/*
 * Request for a recorded turn-in's detail, keyed by task id and vehicle id, both null until set.
 */
package com.ixratia.module.asset.allocate.detail.mapi;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

public class TurnInDetailRequest extends MapiHttpRequest{

    private String taskId;

    private String vehicleId;

    public TurnInDetailRequest(ActivityFlagSettable activityFlagSettable) {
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

    /**
     * Overrides the base action path with the turn-in detail endpoint. Its fields are the same as
     * TurnInFormRequest; only this path differs.
     */
    @Override
    public String getUrlAction() {
        return "action/bos/ams/vits/turnin/detail";
    }
}
