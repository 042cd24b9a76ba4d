package com.ixratia.module.asset.maintenance.main.mapi;

import com.renbeto.component.bizbase.mapi.MapiHttpRequest;
import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;

/**
 * @desc 保养单列表
 */
public class MaintenanceListRequest extends MapiHttpRequest {

    private String code;

    private long currPage;

    public MaintenanceListRequest(ActivityFlagSettable activity, String code, long currPage) {
        super(activity);
        this.code = code;
        this.currPage = currPage;
    }

    public String getCode() {
        return code;
    }

    public long getCurrPage() {
        return currPage;
    }

    @Override
    public String getUrlAction() {
        return "action/bos/maintenance/list";
    }
}
