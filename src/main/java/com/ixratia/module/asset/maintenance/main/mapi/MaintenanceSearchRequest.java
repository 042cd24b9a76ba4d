/*
 * Builds a keyword search over maintenance orders, paged by currPage; both values are fixed at
 * construction because there are no setters.
 */
package com.ixratia.module.asset.maintenance.main.mapi;

import com.renbeto.component.bizbase.mapi.MapiHttpRequest;
import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;

/**
 * @desc 保养单搜索
 */
public class MaintenanceSearchRequest extends MapiHttpRequest {

    /**
     * Stored exactly as passed, with no trimming or empty check in this class.
     */
    private String keyword;

    private long currPage;

    public MaintenanceSearchRequest(ActivityFlagSettable activity, String keyword, long currPage) {
        super(activity);
        this.keyword = keyword;
        this.currPage = currPage;
    }

    public String getKeyword() {
        return keyword;
    }

    public long getCurrPage() {
        return currPage;
    }

    @Override
    public String getUrlAction() {
        return "action/bos/maintenance/search";
    }
}
