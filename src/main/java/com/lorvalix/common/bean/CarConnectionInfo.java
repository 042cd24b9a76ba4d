/*
 * Serializable holder of the connection details for one vehicle and its device, carried as plain
 * getters and setters with no checks or conversions. getSecretKey and getPassword both read the
 * same password field, so there is one stored key under two accessor names. toString prints every
 * field except hasBinded, under Chinese labels.
 */
package com.lorvalix.common.bean;

import java.io.Serializable;

/**
 * 车辆连接信息
 */
public class CarConnectionInfo implements Serializable {
    private String vehicleId;
    private String plateNumber;
    private String vin;
    private String IMEI;
    /**
     * The only key field: getSecretKey returns it as well, so setPassword changes what both
     * getters report.
     */
    private String password;
    private String mac;
    private Integer operateFlag;
    /**
     * Boolean wrapper, so it stays null until set and callers must handle three states.
     */
    private Boolean hasBinded;//是否已绑定
    private String deviceNo;
    private String deviceType;
    private String equTypeDetail;//设备详细类型
    private String equVersion;//固件版本
    private String vehicleModel;//年款

    public String getDeviceNo() {
        return deviceNo;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getEquTypeDetail() {
        return equTypeDetail;
    }

    public String getEquVersion() {
        return equVersion;
    }

    public Boolean getHasBinded() {
        return hasBinded;
    }

    public String getIMEI() {
        return IMEI;
    }

    public String getMac() {
        return mac;
    }

    public Integer getOperateFlag() {
        return operateFlag;
    }

    public String getPassword() {
        return password;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    /**
     * Alias for getPassword; there is no separate secret-key field.
     */
    public String getSecretKey() {
        return password;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public String getVehicleModel() {
        return vehicleModel;
    }

    public String getVin() {
        return vin;
    }

    public void setDeviceNo(String deviceNo) {
        this.deviceNo = deviceNo;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setEquTypeDetail(String equTypeDetail) {
        this.equTypeDetail = equTypeDetail;
    }

    public void setEquVersion(String equVersion) {
        this.equVersion = equVersion;
    }

    public void setHasBinded(Boolean hasBinded) {
        this.hasBinded = hasBinded;
    }

    public void setIMEI(String IMEI) {
        this.IMEI = IMEI;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setOperateFlag(Integer operateFlag) {
        this.operateFlag = operateFlag;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public void setVehicleModel(String vehicleModel) {
        this.vehicleModel = vehicleModel;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    @Override
    public String toString() {
        // Builds one line by string concatenation, so null fields print as the text "null".
        // hasBinded is left out, and operateFlag is labelled as the permission to operate.
        return "IMEI=" + IMEI + ", " + "设备号=" + deviceNo + ", 设备类型=" + deviceType + ", mac=" + mac + ", 允许操作=" + operateFlag + ", " +
                "秘钥=" + password + ", 车牌号=" + plateNumber + ", 车辆ID=" + vehicleId + ", 车架号=" + vin + ", 设备详细类型=" + equTypeDetail +
                ", 固件版本=" + equVersion + ", 年款=" + vehicleModel + "}";
    }
}
