/*
 * Request that sends one task id to the endpoint returned by getUrlAction, with no fields of its
 * own.
 */
package com.ixratia.module.asset.allocate.model.dto;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;

public class AllocateTaskAcceptRequest extends AbstractAllocateTaskRequest {

    public AllocateTaskAcceptRequest(ActivityFlagSettable activity, String taskId) {
        super(activity, taskId);
    }

    @Override
    public String getUrlAction() {
        return "action/bos/ams/vits/against";
    }
}
