/*
 * Request that occupies the vehicle of one annual task, named by its task id; CancelOccupyRequest
 * sends the same kind of id to the cancel path under this one.
 */
package com.ixratia.module.asset.telriro.mapi;

import com.renbeto.component.bizbase.mapi.MapiHttpRequest;
import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;

/**
 * @desc 年检占用车辆
 */
public class OccupyVehicleRequest extends MapiHttpRequest {
    private String taskId;


    public OccupyVehicleRequest(ActivityFlagSettable activity) {
        super(activity);
    }

    @Override
    public String getUrlAction() {
        return "action/bos/ams/vaim/occupy";
    }
    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }
}
