/*
 * Request that carries a task id and an incoming department id to the dispatch endpoint named by
 * getUrlAction. The activity flag handle given to the constructor goes straight to the
 * AssetPageRequest base.
 */
package com.ixratia.module.asset.online.model.dto;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.ixratia.module.asset.maintenance.common.AssetPageRequest;

public class OnlineCreateAllocateRequest extends AssetPageRequest {

    private String taskId;
    private String inDeptId;

    public OnlineCreateAllocateRequest(ActivityFlagSettable settable, String taskId, String inDeptId) {
        // The base constructor runs first, so both fields are still null while it executes.
        super(settable);
        this.taskId = taskId;
        this.inDeptId = inDeptId;
    }

    public String getInDeptId() {
        return inDeptId;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setInDeptId(String inDeptId) {
        this.inDeptId = inDeptId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    @Override
    public String getUrlAction() {
        // Returned as a relative path with no leading slash.
        return "action/bos/ams/newcar/task/dispatch";
    }
}
