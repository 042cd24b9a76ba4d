/*
 * Paged request for the settlement task list that names its endpoint path through getUrlAction.
 */
package com.ixratia.module.asset.settle.model.dto;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.ixratia.module.asset.maintenance.common.AssetPageRequest;

public class SettleTaskListRequest extends AssetPageRequest {
    /**
     * 全部
     */
    public static final int SEARCH_TYPE_ALL = 1;
    /**
     * 我的
     */
    public static final int SEARCH_TYPE_MINE = 2;

    /**
     * 任务状态
     */
    private final int status;

    /**
     * 查询类型
     */
    private final int searchType;

    /**
     * Both filters are final, so a new request must be built whenever the status or search type
     * changes. searchType is meant to be SEARCH_TYPE_ALL or SEARCH_TYPE_MINE, but any int is
     * accepted.
     */
    public SettleTaskListRequest(ActivityFlagSettable setter, int status, int searchType) {
        super(setter);
        this.status = status;
        this.searchType = searchType;
    }

    public int getSearchType() {
        return this.searchType;
    }

    public int getStatus() {
        return this.status;
    }

    @Override
    public String getUrlAction() {
        return "action/bos/ams/settle/task/list";
    }
}
