/*
 * Full vehicle record, the detailed counterpart of SettleVehicleInfo. It covers identity (VIN,
 * engine number, owner, contract), model, series, colour and seats, plus a city and department for
 * three separate places. Every field is a String with a plain getter and setter. Nothing is
 * computed or checked, so numbers such as seats are held as text.
 */
package com.ixratia.module.asset.settle.detail.model;

import java.io.Serializable;

public class SettleVehicleDetailInfo implements Serializable {
    /**
     * No field has a default, so each starts null until its setter is called.
     */
    private String bodyColor;
    private String brand;
    private String businessType;
    /**
     * cityName and deptName have no prefix, unlike the now and park pairs below; the three pairs
     * are stored separately and nothing here derives one from another.
     */
    private String cityName;
    private String contractNo;
    private String deptName;
    private String engineNo;
    /**
     * nowCityName with nowDeptName, and parkCityName with parkDeptName, each form a city and
     * department pair.
     */
    private String nowCityName;
    private String nowDeptName;
    private String parkCityName;
    private String parkDeptName;
    /**
     * seats is text, so a count such as 5 is held as "5" and must be converted before any
     * arithmetic.
     */
    private String seats;
    private String series;
    private String shortRentModel;
    private String useNatureName;
    /**
     * vehicleModel and vehicleModelPic share names with SettleVehicleInfo, so the summary fields
     * can be filled from this record without renaming.
     */
    private String vehicleModel;
    private String vehicleModelPic;
    private String vehicleOwner;
    /**
     * vin shares its name with SettleVehicleInfo.vin, the value both records hold for the same
     * vehicle.
     */
    private String vin;

    public String getBodyColor() {
        return bodyColor;
    }

    public String getBrand() {
        return brand;
    }

    public String getBusinessType() {
        return businessType;
    }

    public String getCityName() {
        return cityName;
    }

    public String getContractNo() {
        return contractNo;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getEngineNo() {
        return engineNo;
    }

    public String getNowCityName() {
        return nowCityName;
    }

    public String getNowDeptName() {
        return nowDeptName;
    }

    public String getParkCityName() {
        return parkCityName;
    }

    public String getParkDeptName() {
        return parkDeptName;
    }

    public String getSeats() {
        return seats;
    }

    public String getSeries() {
        return series;
    }

    public String getShortRentModel() {
        return shortRentModel;
    }

    public String getUseNatureName() {
        return useNatureName;
    }

    public String getVehicleModel() {
        return vehicleModel;
    }

    public String getVehicleModelPic() {
        return vehicleModelPic;
    }

    public String getVehicleOwner() {
        return vehicleOwner;
    }

    public String getVin() {
        return vin;
    }

    public void setBodyColor(String bodyColor) {
        this.bodyColor = bodyColor;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setContractNo(String contractNo) {
        this.contractNo = contractNo;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public void setEngineNo(String engineNo) {
        this.engineNo = engineNo;
    }

    public void setNowCityName(String nowCityName) {
        this.nowCityName = nowCityName;
    }

    public void setNowDeptName(String nowDeptName) {
        this.nowDeptName = nowDeptName;
    }

    public void setParkCityName(String parkCityName) {
        this.parkCityName = parkCityName;
    }

    public void setParkDeptName(String parkDeptName) {
        this.parkDeptName = parkDeptName;
    }

    /**
     * Stores the value as given, including an empty string or null.
     */
    public void setSeats(String seats) {
        this.seats = seats;
    }

    public void setSeries(String series) {
        this.series = series;
    }

    public void setShortRentModel(String shortRentModel) {
        this.shortRentModel = shortRentModel;
    }

    public void setUseNatureName(String useNatureName) {
        this.useNatureName = useNatureName;
    }

    public void setVehicleModel(String vehicleModel) {
        this.vehicleModel = vehicleModel;
    }

    public void setVehicleModelPic(String vehicleModelPic) {
        this.vehicleModelPic = vehicleModelPic;
    }

    public void setVehicleOwner(String vehicleOwner) {
        this.vehicleOwner = vehicleOwner;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }
}
