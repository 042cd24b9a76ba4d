package com.ixratia.module.order.entrance.workorder.taskdetail.gas.mapi;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

/**
 * Loads the fuelling record of a fuel task.
 */
public class QueryGasInfoRequest extends MapiHttpRequest {

    private String taskId;

    public QueryGasInfoRequest(ActivityFlagSettable activity) {
        super(activity);
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    @Override
    public String getUrlAction() {
        // The tree names no path for this call; this one follows its neighbours'.
        return "resource/carbosapi/task/oilTask/getOilInfo/v1";
    }
}
