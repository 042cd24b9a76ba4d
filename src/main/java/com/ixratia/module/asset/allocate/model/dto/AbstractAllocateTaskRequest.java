/*
 * Base for allocation API requests that act on a single task, holding its id immutably, while
 * subclasses supply the endpoint through getUrlAction.
 */
package com.ixratia.module.asset.allocate.model.dto;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

public abstract class AbstractAllocateTaskRequest extends MapiHttpRequest {

    protected final String taskId;

    protected AbstractAllocateTaskRequest(ActivityFlagSettable activity, String taskId) {
        super(activity);
        this.taskId = taskId;
    }

    public String getTaskId() {
        return taskId;
    }


}
