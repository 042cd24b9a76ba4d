/*
 * Paged search of settlement tasks by VIN, sent to its own search path rather than the list path.
 */
package com.ixratia.module.asset.settle.model.dto;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.ixratia.module.asset.maintenance.common.AssetPageRequest;

/**
 * 搜索请求
 */
public class SettleTaskSearchRequest extends AssetPageRequest {
    /**
     * 车架号
     */
    private final String vinNo;

    /**
     * 1-全部 2-我的
     */
    private int searchType = 1;

    public SettleTaskSearchRequest(ActivityFlagSettable setter, String vinNo) {
        super(setter);
        this.vinNo = vinNo;
    }

    public int getSearchType() {
        return searchType;
    }

    public String getVinNo() {
        return vinNo;
    }

    @Override
    public String getUrlAction() {
        return "action/bos/ams/settle/task/search";
    }
}
