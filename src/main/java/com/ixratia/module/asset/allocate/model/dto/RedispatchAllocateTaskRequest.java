/*
 * Built the same way as DispatchAllocateTaskRequest, a task id plus an employee id, but sent to
 * the redispatch endpoint.
 */
package com.ixratia.module.asset.allocate.model.dto;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.ixratia.module.asset.commonbusiness.model.DispatchVo;

public class RedispatchAllocateTaskRequest extends AbstractAllocateDispatchTask {

    public RedispatchAllocateTaskRequest(ActivityFlagSettable activity, String taskId, DispatchVo.EmpInfo empInfo) {
        super(activity, taskId, empInfo);
    }

    @Override
    public String getUrlAction() {
        return "action/bos/ams/vits/redispatch";
    }

}
