/*
 * Builds a request that fetches vehicle data for the data-confirmation step of a new-car task,
 * identified by a task id set after construction.
 */
package com.ixratia.module.asset.online.detail.mapi;

import com.renbeto.component.bizbase.mapi.MapiHttpRequest;
import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;

/**
 * @desc 资料确认-车辆信息
 */
public class DataConfirmVehicleRequest extends MapiHttpRequest {
    /**
     * Null until setTaskId runs, because the constructor takes only the activity.
     */
    private String taskId;


    public DataConfirmVehicleRequest(ActivityFlagSettable activity) {
        super(activity);
    }

    @Override
    public String getUrlAction() {
        return "action/bos/ams/newcar/task/dataconfirm/vehicle";
    }
    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }
}
