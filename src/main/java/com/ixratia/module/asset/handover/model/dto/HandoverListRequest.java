/*
 * Builds a paged handover list request that adds an integer status filter, set after construction
 * through setStatus.
 */
package com.ixratia.module.asset.handover.model.dto;

import com.ixratia.module.asset.maintenance.common.AssetPageRequest;
import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;

/**
 * @desc 交接任务列表
 */
public class HandoverListRequest extends AssetPageRequest {
    /**
     * A primitive int, so it reads 0 until setStatus is called.
     */
    private int status;


    public HandoverListRequest(ActivityFlagSettable activity) {
        super(activity);
    }

    @Override
    public String getUrlAction() {
        return "action/bos/ams/handover/list";
    }
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
