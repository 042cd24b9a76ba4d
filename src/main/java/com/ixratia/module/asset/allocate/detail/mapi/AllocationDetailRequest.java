/*
 * Request for an allocation task's detail. The task id given to the constructor is handed to
 * AbstractAllocateTaskRequest, and only the action path is defined here.
 */
package com.ixratia.module.asset.allocate.detail.mapi;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.ixratia.module.asset.allocate.model.dto.AbstractAllocateTaskRequest;

public class AllocationDetailRequest extends AbstractAllocateTaskRequest {

    public AllocationDetailRequest(ActivityFlagSettable activityFlagSettable, String taskId) {
        super(activityFlagSettable, taskId);
    }

    @Override
    public String getUrlAction() {
        return "action/bos/ams/vits/task/detail";
    }
}
