/*
 * Holds a vehicle detail reply as sixteen string fields, covering ownership, registration,
 * location, status and model, each set and read through a plain accessor. Nothing is parsed or
 * validated. Dates, seat counts and status all stay as the text that was stored, and any unset
 * field reads as null. The class is Serializable, so an instance can pass through Java
 * serialization as a whole.
 */
package com.ixratia.module.asset.transferuser.mapi.taskvehicleInfo;

import java.io.Serializable;

public class TransferVehicleInfoResponse implements Serializable {

    // 经营模式
    private String businessType;

    // 订单类型
    private String carOrderName;

    // 保单有效期
    private String insuranceDate;

    // 当前城市
    private String nowCityName;

    // 当前网点
    private String nowDeptName;

    // 停放网点
    private String parkDeptName;

    // 首次注册日期
    private String registrationDate;

    //核定座位数
    private String seats;

    // 当前状态
    private String selfStatusName;

    // 使用性质
    private String useNatureName;

    //车架号
    private String vehicleFrameNo;

    // 车型
    private String vehicleModel;

    // 车辆车型图
    private String vehicleModelPic;

    // 车牌号
    private String vehicleNo;

    //车牌归属城市
    private String vehicleNoCity;

    // 车辆所有人
    private String vehicleOwner;

    /**
     * Business type is plain text with no list of allowed values enforced in this class.
     */
    public String getBusinessType() {
        return businessType;
    }

    public String getCarOrderName() {
        return carOrderName;
    }

    /**
     * The insurance validity is raw text, so its format is never checked. A caller comparing dates
     * must parse it and cope with null.
     */
    public String getInsuranceDate() {
        return insuranceDate;
    }

    /**
     * The current city and current outlet are two independent fields, and nothing keeps them
     * consistent with each other.
     */
    public String getNowCityName() {
        return nowCityName;
    }

    public String getNowDeptName() {
        return nowDeptName;
    }

    /**
     * The parking outlet is kept apart from the current outlet, and the two may differ.
     */
    public String getParkDeptName() {
        return parkDeptName;
    }

    /**
     * The first registration date is unparsed text, like the insurance date.
     */
    public String getRegistrationDate() {
        return registrationDate;
    }

    /**
     * The seat count is a string, not an int. Any arithmetic needs a parse that can fail on null
     * or non-numeric text.
     */
    public String getSeats() {
        return seats;
    }

    /**
     * The status name is display text, not a code, so comparing it against fixed values ties the
     * caller to that wording.
     */
    public String getSelfStatusName() {
        return selfStatusName;
    }

    public String getUseNatureName() {
        return useNatureName;
    }

    public String getVehicleFrameNo() {
        return vehicleFrameNo;
    }

    public String getVehicleModel() {
        return vehicleModel;
    }

    /**
     * The model picture value is kept as a plain string, and nothing here checks its form.
     */
    public String getVehicleModelPic() {
        return vehicleModelPic;
    }

    /**
     * The plate number and the city the plate belongs to are stored separately and never
     * cross-checked.
     */
    public String getVehicleNo() {
        return vehicleNo;
    }

    public String getVehicleNoCity() {
        return vehicleNoCity;
    }

    /**
     * The owner name is returned exactly as stored.
     */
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
