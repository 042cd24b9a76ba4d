package com.ixratia.module.order.entrance.workorder.vihecledetail;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

/**
 * Loads the detail of one vehicle (VihecleDetailResponse).
 */
public class VihecleDetailRequest extends MapiHttpRequest {

    private long vehicleId;

    public VihecleDetailRequest(ActivityFlagSettable activity) {
        super(activity);
    }

    public long getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(long vehicleId) {
        this.vehicleId = vehicleId;
    }

    @Override
    public String getUrlAction() {
        // The tree names no path for this call; this one follows the task calls' pattern.
        return "resource/carbosapi/vehicle/getVehicleDetail/v1";
    }
}
