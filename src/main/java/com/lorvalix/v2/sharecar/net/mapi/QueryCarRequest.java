/*
 * Snapshots the device number, member id and vehicle id from a DeviceRequestInfo at construction,
 * and getUrlAction supplies the vehicle device lookup path to MapiBaseRequest.
 */
package com.lorvalix.v2.sharecar.net.mapi;

import com.lorvalix.common.bean.DeviceRequestInfo;

public class QueryCarRequest extends MapiBaseRequest {

    private String deviceNo;
    private Long vehicleId;
    private Long memberId;

    /**
     * Values are read once here, so later changes to the DeviceRequestInfo do not reach this
     * request, and a null argument throws NullPointerException.
     */
    public QueryCarRequest(DeviceRequestInfo deviceRequestInfo) {
        this.deviceNo = deviceRequestInfo.getDeviceNo();
        this.memberId = deviceRequestInfo.getMemberId();
        this.vehicleId = deviceRequestInfo.getVehicleId();
    }

    @Override
    protected String getUrlAction() {
        return "resource/vcsapi/v1/getVehicleDeviceInfo";
    }
}
