/*
 * Annual-task search request: it keeps whatever AnnualListRequest holds, adds a vehicle number to
 * search by, and replaces the inherited action path with a fixed search path.
 */
package com.ixratia.module.asset.telriro.mapi;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;

/**
 * @desc 年检任务搜索
 */
public class AnnualSearchRequest extends AnnualListRequest {
    private String vehicleNo;


    public AnnualSearchRequest(ActivityFlagSettable activity) {
        super(activity);
    }

    @Override
    public String getUrlAction() {
        return "action/bos/ams/vaim/search";
    }
    public String getVehicleNo() {
        return vehicleNo;
    }

    public void setVehicleNo(String vehicleNo) {
        this.vehicleNo = vehicleNo;
    }
}
