/*
 * Request that ends the vehicle occupation of one annual task; it holds the same single task id
 * field as OccupyVehicleRequest, but its path carries the extra cancel segment.
 */
package com.ixratia.module.asset.telriro.mapi;

import com.renbeto.component.bizbase.mapi.MapiHttpRequest;
import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;

/**
 * @desc 年检结束占用
 */
public class CancelOccupyRequest extends MapiHttpRequest {
    private String taskId;


    public CancelOccupyRequest(ActivityFlagSettable activity) {
        super(activity);
    }

    @Override
    public String getUrlAction() {
        return "action/bos/ams/vaim/occupy/cancel";
    }
    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }
}
