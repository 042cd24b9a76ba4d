/*
 * Base for requests that assign a task to an employee, adding the chosen employee's id to the task
 * id kept by the parent request.
 */
package com.ixratia.module.asset.allocate.model.dto;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.ixratia.module.asset.commonbusiness.model.DispatchVo;

public abstract class AbstractAllocateDispatchTask extends AbstractAllocateTaskRequest {

    protected final String dispatchedEmpId;

    protected AbstractAllocateDispatchTask(ActivityFlagSettable activity, String taskId, DispatchVo.EmpInfo empInfo) {
        super(activity, taskId);
        // Only the id is kept, read once here, and a null empInfo throws NullPointerException.
        dispatchedEmpId = empInfo.getId();
    }

    public String getDispatchedEmpId() {
        return dispatchedEmpId;
    }
}
