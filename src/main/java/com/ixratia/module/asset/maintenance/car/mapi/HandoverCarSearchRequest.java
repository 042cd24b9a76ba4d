/*
 * Handover vehicle search request built in steps: the constructor sets only the activity, and
 * setters fill handoverType and vehicleNo. Fields left unset keep 0, null and the inherited page
 * defaults.
 */
package com.ixratia.module.asset.maintenance.car.mapi;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.ixratia.module.asset.maintenance.common.AssetPageRequest;

public class HandoverCarSearchRequest extends AssetPageRequest {

    private int handoverType;
    private String vehicleNo;

    public HandoverCarSearchRequest(ActivityFlagSettable activity) {
        super(activity);
    }

    public int getHandoverType() {
        return handoverType;
    }

    public String getVehicleNo() {
        return vehicleNo;
    }

    public void setHandoverType(int handoverType) {
        this.handoverType = handoverType;
    }

    public void setVehicleNo(String vehicleNo) {
        this.vehicleNo = vehicleNo;
    }

    @Override
    public String getUrlAction() {
        return "action/bos/ams/handover/vehicle/search";
    }
}
