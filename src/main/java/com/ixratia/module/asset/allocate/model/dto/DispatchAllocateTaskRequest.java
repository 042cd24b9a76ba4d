/*
 * Request that assigns a task to the chosen employee through the dispatch endpoint, with both ids
 * taken from AbstractAllocateDispatchTask.
 */
package com.ixratia.module.asset.allocate.model.dto;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.ixratia.module.asset.commonbusiness.model.DispatchVo;

public class DispatchAllocateTaskRequest extends AbstractAllocateDispatchTask {

    public DispatchAllocateTaskRequest(ActivityFlagSettable activity, String taskId, DispatchVo.EmpInfo empInfo) {
        super(activity, taskId, empInfo);
    }

    @Override
    public String getUrlAction() {
        return "action/bos/ams/vits/dispatch";
    }

}
