/*
 * Request for the employees who can take a given task, carrying the task id and an optional name
 * filter; getUrlAction names the endpoint. The presenter builds one per refresh and passes a null
 * filter until a keyword is set.
 */
package com.ixratia.module.order.entrance.workorder.empdispatch.mapi;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

public class ChooseEmpDispatchRequest extends MapiHttpRequest {

    private String taskId;
    private String searchEmpName;

    public ChooseEmpDispatchRequest(ActivityFlagSettable activity, String taskId, String searchEmpName) {
        super(activity);
        this.taskId = taskId;
        this.searchEmpName = searchEmpName;
    }

    @Override
    public String getUrlAction() {
        return "resource/carbosapi/task/distributeEmpList/v1";
    }
}
