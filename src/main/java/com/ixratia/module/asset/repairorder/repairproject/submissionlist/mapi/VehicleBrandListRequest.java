/*
 * Declares no fields of its own. It forwards the activity flag holder to MapiHttpRequest and fixes
 * the action path that getUrlAction returns.
 */
package com.ixratia.module.asset.repairorder.repairproject.submissionlist.mapi;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

/**
 * 车辆品牌列表接口
 */
public class VehicleBrandListRequest extends MapiHttpRequest {

    public VehicleBrandListRequest(ActivityFlagSettable activityFlagSettable) {
        super(activityFlagSettable);
    }

    @Override
    public String getUrlAction() {
        return "action/bos/repair/vehicle/brand";
    }
}
