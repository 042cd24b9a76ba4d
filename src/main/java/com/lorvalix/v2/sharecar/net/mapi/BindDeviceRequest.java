package com.lorvalix.v2.sharecar.net.mapi;

/**
 * Fields are serialized by name into the encrypted q payload, so renaming a field changes what is
 * sent. The cid comes from getBusinessCid().
 */
public class BindDeviceRequest extends BusinessMapiBaseRequest {
    private String deviceNo;//设备编号
    private String userDepts;//部门信息
    private Long userId;
    private String vin;//车架号

    public String getDeviceNo() {
        return deviceNo;
    }

    public String getUserDepts() {
        return userDepts;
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

    public void setUserDepts(String userDepts) {
        this.userDepts = userDepts;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    @Override
    protected String getUrlAction() {
        return "action/repair/v2/bindIntelligentDevice";
    }
}
