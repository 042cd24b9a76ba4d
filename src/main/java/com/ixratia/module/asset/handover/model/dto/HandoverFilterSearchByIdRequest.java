/*
 * Builds a paged request with no fields of its own; it differs from the base page request only by
 * the search endpoint path below.
 */
package com.ixratia.module.asset.handover.model.dto;

import com.ixratia.module.asset.maintenance.common.AssetPageRequest;
import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;

/**
 * @desc 按id查询交接任务
 */
public class HandoverFilterSearchByIdRequest extends AssetPageRequest {

    public HandoverFilterSearchByIdRequest(ActivityFlagSettable activity) {
        super(activity);
    }

    @Override
    public String getUrlAction() {
        return "action/bos/ams/handover/list/search";
    }
}
