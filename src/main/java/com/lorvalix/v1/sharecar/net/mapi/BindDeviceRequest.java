/*
 * Carries deviceNo, vin and userId for the bindIntelligentDevice action. MapiBaseRequest
 * serializes these fields into the encrypted q parameter, and Gson's defaults leave out any that
 * are still null.
 */
package com.lorvalix.v1.sharecar.net.mapi;

/**
 * 设备绑定
 */
public class BindDeviceRequest extends MapiBaseRequest {

    private String deviceNo;
    private String vin;
    private Long   userId;

    public String getDeviceNo() {
        return deviceNo;
    }

    public Long getUserId() {
        return userId;
    }

    public String getVin() {
        return vin;
    }

    public void setDeviceNo(String deviceNo) {
        this.deviceNo = deviceNo;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    @Override
    protected String getUrlAction() {
        return "action/repair/v1/bindIntelligentDevice";
    }


}
