/*
 * Request for the vehicle detail call. It is built with an activity flag, takes a transfer order
 * id and a vehicle id through setters, and getUrlAction returns the fixed endpoint path.
 */
package com.ixratia.module.asset.transferuser.mapi.taskvehicleInfo;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

public class TransferVehicleInfoRequest extends MapiHttpRequest {

    /**
     * Both ids start out null; neither is required by this class before use.
     */
    private String transferOrderId;

    private String vehicleId;
    public TransferVehicleInfoRequest(ActivityFlagSettable activityFlag) {
        super(activityFlag);
    }

    public String getTransferOrderId() {
        return transferOrderId;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public void setTransferOrderId(String transferOrderId) {
        this.transferOrderId = transferOrderId;
    }

    /**
     * The vehicle id is separate from the order id, and nothing here checks that the two belong
     * together.
     */
    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    @Override
    public String getUrlAction() {
        return "action/bos/ams/vsst/vehicle/detail";
    }
}
