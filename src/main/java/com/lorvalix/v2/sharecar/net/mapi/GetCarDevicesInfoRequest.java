/*
 * Query payload for resource/repair/v2/queryDeviceInfor, sent with the business cid. Its fields
 * are serialized into the encrypted q parameter, and String or Long fields that were never set are
 * omitted.
 */
package com.lorvalix.v2.sharecar.net.mapi;

public class GetCarDevicesInfoRequest extends BusinessMapiBaseRequest {

    private String deviceNo;//设备编号
    private String mac;
    /**
     * This is a primitive int, so unlike the other fields it is always serialized, as 0 when
     * setOpType was never called.
     */
    private int opType;//操作类型
    private String plateNumber;//车牌号
    private String userDepts;//部门
    private Long userId;//用户id


    public String getDeviceNo() {
        return deviceNo;
    }

    public String getMac() {
        return mac;
    }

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
     * Declared public here, while the other request classes keep getUrlAction protected.
     */
    @Override
    public String getUrlAction() {
        return "resource/repair/v2/queryDeviceInfor";
    }
}
