/*
 * Builds a request that searches handover stores by department name, which is set after
 * construction through setDeptName.
 */
package com.ixratia.module.asset.handover.model.dto;

import com.renbeto.component.bizbase.mapi.MapiHttpRequest;
import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;

/**
 * @desc 交接门店查询
 */
public class HandoverStoreSearchRequest extends MapiHttpRequest {
    /**
     * Null unless set, because the constructor takes only the activity.
     */
    private String deptName;


    public HandoverStoreSearchRequest(ActivityFlagSettable activity) {
        super(activity);
    }

    @Override
    public String getUrlAction() {
        return "action/bos/ams/handover/dept/search";
    }
    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }
}
