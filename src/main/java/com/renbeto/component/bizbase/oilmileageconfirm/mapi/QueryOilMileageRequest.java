/*
 * Request for a vehicle's oil level and mileage; the vehicle id is fixed in the constructor and
 * the action path comes from getUrlAction.
 */
package com.renbeto.component.bizbase.oilmileageconfirm.mapi;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

/**
 * 查询车辆油量里程: the vehicle's oil and mileage, answered as QueryOilMileageResponse.
 */
public class QueryOilMileageRequest extends MapiHttpRequest {

    /**
     * Has no getter or setter; only the constructor assigns it.
     */
    private String vehicleId;

    public QueryOilMileageRequest(ActivityFlagSettable caller, String vehicleId) {
        super(caller);
        this.vehicleId = vehicleId;
    }

    @Override
    public String getUrlAction() {
        return "resource/carbosapi/vehicle/queryOilMileage/v1";
    }
}
