/*
 * Transfer list request with no fields of its own; only the action path differs, pointing the
 * inherited list query at the list search path.
 */
package com.ixratia.module.asset.transferuser.mapi;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;

/**
 * @desc 按id查询过户任务
 */
public class TransferSearchByIdRequest extends TransferListRequest {

    public TransferSearchByIdRequest(ActivityFlagSettable activity) {
        super(activity);
    }

    @Override
    public String getUrlAction() {
        return "action/bos/ams/vsst/list/search";
    }
}
