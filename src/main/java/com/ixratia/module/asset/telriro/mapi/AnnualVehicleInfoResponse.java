/*
 * Holds the vehicle detail values returned for a vehicle-detail request, all as plain strings with
 * no parsing, validation or derived values. Each field stays null until its setter runs, so
 * display code has to handle missing values itself. It implements Serializable without declaring a
 * serialVersionUID, so the JVM computes one from the class shape, and adding or removing a field
 * changes it, which makes data serialized with the earlier shape unreadable.
 */
package com.ixratia.module.asset.telriro.mapi;

import java.io.Serializable;

/**
 * description:车辆详情Response实体
 */
public class AnnualVehicleInfoResponse implements Serializable {
    /**
     * 业务类型
     */
    private String businessType;
    /**
     * 车系
     */
    private String carOrderName;
    /**
     * 车险到期日
     */
    private String insuranceDate;
    /**
     * 当前城市
     */
    private String nowCityName;
    /**
     * 当前网点
     */
    private String nowDeptName;
    /**
     * 所在停车网点
     */
    private String parkDeptName;
    /**
     * 注册日期
     */
    private String registrationDate;
    /**
     * 座位数
     */
    private String seats;
    /**
     * 车辆状态
     */
    private String selfStatusName;
    /**
     * 使用性质
     */
    private String useNatureName;
    /**
     * 车架号
     */
    private String vehicleFrameNo;
    /**
     * 车型
     */
    private String vehicleModel;
    /**
     * 车型图片
     */
    private String vehicleModelPic;
    /**
     * 车牌号
     */
    private String vehicleNo;
    /**
     * 号牌城市
     */
    private String vehicleNoCity;
    /**
     * 车辆所有人
     */
    private String vehicleOwner;

    public String getBusinessType() {
        return businessType;
    }

    public String getCarOrderName() {
        return carOrderName;
    }

    /**
     * The insurance expiry date is kept as the raw string; no date format is checked or converted
     * here.
     */
    public String getInsuranceDate() {
        return insuranceDate;
    }

    public String getNowCityName() {
        return nowCityName;
    }

    public String getNowDeptName() {
        return nowDeptName;
    }

    public String getParkDeptName() {
        return parkDeptName;
    }

    /**
     * Like the insurance date, the registration date is kept as received, with no format check.
     */
    public String getRegistrationDate() {
        return registrationDate;
    }

    /**
     * Seat count is text, not a number, so any arithmetic needs it parsed, with null or
     * non-numeric values handled.
     */
    public String getSeats() {
        return seats;
    }

    public String getSelfStatusName() {
        return selfStatusName;
    }

    public String getUseNatureName() {
        return useNatureName;
    }

    /**
     * Frame number and plate number are separate fields; nothing here links them or checks one
     * against the other.
     */
    public String getVehicleFrameNo() {
        return vehicleFrameNo;
    }

    public String getVehicleModel() {
        return vehicleModel;
    }

    /**
     * Returns the model picture reference exactly as stored; this class does not resolve or load
     * it.
     */
    public String getVehicleModelPic() {
        return vehicleModelPic;
    }

    public String getVehicleNo() {
        return vehicleNo;
    }

    public String getVehicleNoCity() {
        return vehicleNoCity;
    }

    public String getVehicleOwner() {
        return vehicleOwner;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public void setCarOrderName(String carOrderName) {
        this.carOrderName = carOrderName;
    }

    public void setInsuranceDate(String insuranceDate) {
        this.insuranceDate = insuranceDate;
    }

    public void setNowCityName(String nowCityName) {
        this.nowCityName = nowCityName;
    }

    public void setNowDeptName(String nowDeptName) {
        this.nowDeptName = nowDeptName;
    }

    public void setParkDeptName(String parkDeptName) {
        this.parkDeptName = parkDeptName;
    }

    public void setRegistrationDate(String registrationDate) {
        this.registrationDate = registrationDate;
    }

    public void setSeats(String seats) {
        this.seats = seats;
    }

    public void setSelfStatusName(String selfStatusName) {
        this.selfStatusName = selfStatusName;
    }

    public void setUseNatureName(String useNatureName) {
        this.useNatureName = useNatureName;
    }

    public void setVehicleFrameNo(String vehicleFrameNo) {
        this.vehicleFrameNo = vehicleFrameNo;
    }

    public void setVehicleModel(String vehicleModel) {
        this.vehicleModel = vehicleModel;
    }

    public void setVehicleModelPic(String vehicleModelPic) {
        this.vehicleModelPic = vehicleModelPic;
    }

    public void setVehicleNo(String vehicleNo) {
        this.vehicleNo = vehicleNo;
    }

    public void setVehicleNoCity(String vehicleNoCity) {
        this.vehicleNoCity = vehicleNoCity;
    }

    public void setVehicleOwner(String vehicleOwner) {
        this.vehicleOwner = vehicleOwner;
    }
}
