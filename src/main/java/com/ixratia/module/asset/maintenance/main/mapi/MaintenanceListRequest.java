/*
 * Builds a maintenance order list request filtered by status and paged by the currPage value given
 * to the constructor, not by a page base class.
 */
package com.ixratia.module.asset.maintenance.main.mapi;

import com.renbeto.component.bizbase.mapi.MapiHttpRequest;
import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;

/**
 * @desc 保养单列表
 */
public class MaintenanceListRequest extends MapiHttpRequest {

    private int status;

    /**
     * Neither status nor currPage has a setter, so a new request is needed for each page or
     * filter.
     */
    private long currPage;

    public MaintenanceListRequest(ActivityFlagSettable activity, int status, long currPage) {
        super(activity);
        this.status = status;
        this.currPage = currPage;
    }

    public int getStatus() {
        return status;
    }

    public long getCurrPage() {
        return currPage;
    }

    @Override
    public String getUrlAction() {
        return "action/bos/maintenance/list";
    }
}
