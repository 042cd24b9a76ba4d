/*
 * Asks action/v1/takecar/getVehiclePosition for a vehicle's position with the business cid;
 * vehicleId comes from the constructor, and deviceNo is sent only if it is set afterwards.
 */
package com.lorvalix.v2.sharecar.net.mapi;

public class GetCarLocationRequest extends BusinessMapiBaseRequest {
    private String deviceNo;
    private Long vehicleId;

    public GetCarLocationRequest(Long vehicleId) {
        this.vehicleId = vehicleId;
    }

    public String getDeviceNo() {
        return deviceNo;
    }

    public Long getVehicleId() {
        return vehicleId;
    }

    public void setDeviceNo(String deviceNo) {
        this.deviceNo = deviceNo;
    }

    public void setVehicleId(Long vehicleId) {
        this.vehicleId = vehicleId;
    }

    @Override
    protected String getUrlAction() {
        return "action/v1/takecar/getVehiclePosition";
    }
}
