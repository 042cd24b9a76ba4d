/*
 * Request that loads the turn-in form, keyed by task id and vehicle id, both null until set.
 */
package com.ixratia.module.asset.allocate.detail.mapi;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

public class TurnInFormRequest extends MapiHttpRequest {

    private String taskId;

    private String vehicleId;

    public TurnInFormRequest(ActivityFlagSettable activityFlagSettable) {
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
     * Overrides the base action path with the turn-in form endpoint.
     */
    @Override
    public String getUrlAction() {
        return "/action/bos/ams/vits/turnin/form";
    }
}
