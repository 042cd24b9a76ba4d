/*
 * Request for the next date of a vehicle in a task context, carrying a vehicle id and a task id.
 * The answer comes back as AnnualGetNextTimeResponse.
 */
package com.ixratia.module.asset.telriro.mapi;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

public class AnnualGetNextTimeRequest extends MapiHttpRequest {
    private String vehicleId;
    private String taskId;

    public AnnualGetNextTimeRequest(ActivityFlagSettable source) {
        super(source);
    }

    @Override
    public String getUrlAction() {
        // Sub-path of the detail action used only to fetch the next date.
        return "action/bos/ams/vaim/detail/next";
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
}
