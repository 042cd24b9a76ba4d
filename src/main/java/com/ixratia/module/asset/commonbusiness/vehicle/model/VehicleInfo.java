/*
 * Holds one vehicle's descriptive record as a serializable bean of nineteen text fields and one
 * nested location. Each field is reached only through its own getter and setter pair. No setter
 * validates or converts its input, so nulls and empty strings are stored as given. Every value,
 * including the dates and the seat count, stays in whatever text form the caller supplied.
 */
package com.ixratia.module.asset.commonbusiness.vehicle.model;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class shape. Adding,
 * removing or renaming a field therefore makes previously serialized instances unreadable.
 * Serializing an instance whose location is non-null also requires VehicleLocation to be
 * serializable, or a NotSerializableException is thrown.
 */
public class VehicleInfo implements Serializable {

    private String businessName;
    private String businessType;
    private String carOrderName;
    private String colorName;
    /**
     * Kept as raw text, as is registrationDate; nothing here parses it or checks its format, so
     * comparing or formatting dates is left to callers.
     */
    private String insuranceDate;
    /**
     * The only non-string field; it is null until setLocation is called.
     */
    private VehicleLocation location;
    private String nowCityName;
    private String nowDeptName;
    private String parkDeptName;
    private String registrationDate;
    /**
     * Stored as a string rather than a number, so any caller needing arithmetic must parse it and
     * handle empty or non-numeric text itself.
     */
    private String seats;
    private String selfStatusName;
    private String useNatureName;
    private String vehicleFrameNo;
    private String vehicleModel;
    private String vehicleModel3ThName;
    private String vehicleModelPic;
    private String vehicleNo;
    private String vehicleNoCity;
    private String vehicleOwner;

    public String getBusinessName() {
        return businessName;
    }

    public String getBusinessType() {
        return businessType;
    }

    public String getCarOrderName() {
        return carOrderName;
    }

    public String getColorName() {
        return colorName;
    }

    public String getInsuranceDate() {
        return insuranceDate;
    }

    /**
     * Returns the stored reference itself, so changes made through the returned object are seen by
     * every holder of this instance.
     */
    public VehicleLocation getLocation() {
        return location;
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

    public String getRegistrationDate() {
        return registrationDate;
    }

    public String getSeats() {
        return seats;
    }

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

    public String getVehicleModel3ThName() {
        return vehicleModel3ThName;
    }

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

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public void setCarOrderName(String carOrderName) {
        this.carOrderName = carOrderName;
    }

    public void setColorName(String colorName) {
        this.colorName = colorName;
    }

    public void setInsuranceDate(String insuranceDate) {
        this.insuranceDate = insuranceDate;
    }

    /**
     * Stores the caller's reference without copying it; a later change to that object also changes
     * what this record reports.
     */
    public void setLocation(VehicleLocation location) {
        this.location = location;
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

    public void setVehicleModel3ThName(String vehicleModel3ThName) {
        this.vehicleModel3ThName = vehicleModel3ThName;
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
