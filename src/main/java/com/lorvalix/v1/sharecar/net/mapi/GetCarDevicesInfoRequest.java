/*
 * Carries device lookup fields for queryDeviceInfor, serialized by MapiBaseRequest into the
 * encrypted q parameter.
 */
package com.lorvalix.v1.sharecar.net.mapi;

public class GetCarDevicesInfoRequest extends MapiBaseRequest {

    /**
     * 硬件机顶盒序列号
     */
    private String deviceNo;
    /**
     * 硬件机顶盒mac地址
     */
    private String mac;
/**
     * 设备类型
     */
    private int opType;
    /**
     * 车牌号
     *
     */
    private String plateNumber;
/**
     * 业务条线
     */
    private String userDepts;

    /**
     * 登陆id
     */
    private Long userId;

    public String getDeviceNo() {
        return deviceNo;
    }

    public String getMac() {
        return mac;
    }

    /**
     * opType is a primitive int, so it is always sent, as 0 if it was never set, while the
     * nullable fields are dropped when null.
     */
    public int getOpType() {
        return opType;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public String getUserDepts() {
        return userDepts;
    }

    public Long getUserId() {
        return userId;
    }

    public void setDeviceNo(String deviceNo) {
        this.deviceNo = deviceNo;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setOpType(int opType) {
        this.opType = opType;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public void setUserDepts(String userDepts) {
        this.userDepts = userDepts;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    /**
     * Public here, widening the protected base declaration, so code outside the package can read
     * this path.
     */
    @Override
    public String getUrlAction() {
        return "resource/repair/v1/queryDeviceInfor";
    }
}
