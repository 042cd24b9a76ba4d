/*
 * Builds a paged request that lists new-car tasks, filtered by an integer status passed at
 * construction.
 */
package com.ixratia.module.asset.online.model.dto;

import com.ixratia.module.asset.maintenance.common.AssetPageRequest;
import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;

/**
 * @desc 新车上线任务列表
 */
public class OnlineTaskListRequest extends AssetPageRequest {

    /**
     * Has no setter, so a new request is needed to change the status filter.
     */
    private int status;

    public OnlineTaskListRequest(ActivityFlagSettable activity, int status) {
        super(activity);
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    @Override
    public String getUrlAction() {
        return "action/bos/ams/newcar/task/list";
    }
}
