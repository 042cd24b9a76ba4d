/*
 * Builds a paged list request that adds only an integer status filter to the base page request and
 * names its endpoint through getUrlAction.
 */
package com.ixratia.module.asset.gather.model.dto;

import com.ixratia.module.asset.maintenance.common.AssetPageRequest;
import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;

/**
 * @desc 集结归还-列表请求
 */
public class GatherListRequest extends AssetPageRequest {
    /**
     * Reads 0 until setStatus is called, because the constructor takes only the activity.
     */
    private int status;


    public GatherListRequest(ActivityFlagSettable activity) {
        super(activity);
    }

    @Override
    public String getUrlAction() {
        return "action/bos/ams/asmvrm/shipBack/list";
    }
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
