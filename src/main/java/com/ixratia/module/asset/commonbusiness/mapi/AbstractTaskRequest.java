/*
 * Abstract base for task-bound requests: it passes the activity flag target to the request base
 * class and keeps the task id fixed for the request's lifetime.
 */
package com.ixratia.module.asset.commonbusiness.mapi;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

/**
 * 公共{@link com.renbeto.component.bizbase.mapi.MapiHttpRequest}请求基类
 */
public abstract class AbstractTaskRequest extends MapiHttpRequest {

    protected final String taskId;

    protected AbstractTaskRequest(ActivityFlagSettable target, String taskId) {
        super(target);

        this.taskId = taskId;
    }

    public String getTaskId() {
        return taskId;
    }
}
