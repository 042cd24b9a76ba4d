/*
 * Request for a vehicle's detail in the allocation flow. It reuses every parameter of
 * AnnualVehicleInfoRequest and changes only the action path it reports.
 */
package com.ixratia.module.asset.allocate.detail.mapi;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.ixratia.module.asset.telriro.mapi.AnnualVehicleInfoRequest;

public class AllocateVehicleDetailRequest extends AnnualVehicleInfoRequest {


    public AllocateVehicleDetailRequest(ActivityFlagSettable activityFlagSettable) {
        super(activityFlagSettable);
    }

    @Override
    public String getUrlAction() {
        return "action/bos/ams/vits/vehicle/detail";
    }
}
