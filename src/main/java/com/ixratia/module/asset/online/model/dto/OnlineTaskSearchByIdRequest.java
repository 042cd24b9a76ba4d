/*
 * Builds a paged request with no fields of its own; only the search endpoint path below sets it
 * apart from the base page request.
 */
package com.ixratia.module.asset.online.model.dto;

import com.ixratia.module.asset.maintenance.common.AssetPageRequest;
import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;

/**
 * @desc 按id查询新车任务
 */
public class OnlineTaskSearchByIdRequest extends AssetPageRequest {

    public OnlineTaskSearchByIdRequest(ActivityFlagSettable activity) {
        super(activity);
    }

    @Override
    public String getUrlAction() {
        return "action/bos/ams/newcar/task/list/search";
    }
}
