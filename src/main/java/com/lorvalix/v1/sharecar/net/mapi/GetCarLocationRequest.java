/*
 * Asks getVehiclePosition for a vehicle's position. The constructor sets vehicleId, while deviceNo
 * is sent only after setDeviceNo, because Gson drops null fields.
 */
package com.lorvalix.v1.sharecar.net.mapi;

public class GetCarLocationRequest extends MapiBaseRequest {
    private String deviceNo;
    private Long    vehicleId;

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
