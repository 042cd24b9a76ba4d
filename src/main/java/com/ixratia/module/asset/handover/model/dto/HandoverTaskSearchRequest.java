/*
 * Paged search request for handover tasks by a single plate-number-or-VIN string. The string is
 * fixed at construction because the field is final and has no setter, and it is stored as given,
 * even when null or empty.
 */
package com.ixratia.module.asset.handover.model.dto;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.ixratia.module.asset.maintenance.common.AssetPageRequest;

public class HandoverTaskSearchRequest extends AssetPageRequest {
    /**
     * 车牌号或vin码
     */
    private final String vehicleNoOrVin;

    public HandoverTaskSearchRequest(ActivityFlagSettable activity, String vehicleNoOrVin) {
        super(activity);
        this.vehicleNoOrVin = vehicleNoOrVin;
    }

    public String getVehicleNoOrVin() {
        return vehicleNoOrVin;
    }

    @Override
    public String getUrlAction() {
        return "action/bos/ams/handover/search";
    }
}
