/*
 * Serializable holder for turn-out detail data whose fields match those the confirmation request
 * sends, but with the checklist items as display strings (the ...Str fields) and the oil ratio as
 * a String. Every field is a plain getter and setter pair with no conversion or validation, so any
 * value left unset reads as null.
 */
package com.ixratia.module.asset.allocate.detail.mapi;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable, so every field must stay serializable; imageList is declared only as
 * List, so the concrete list stored in it must also be serializable for Java serialization to
 * succeed.
 */
public class TurnOutDetailResponse implements Serializable {
    private String carConditionStr;
    private String drivingLicenseStr;
    private List<String> imageList;
    private String keyStr;
    private String mileage;
    private String oilQuality;
    /**
     * Held as a String here, while the confirmation request carries the ratio as an Integer, so
     * moving a value between them needs parsing or formatting.
     */
    private String oilQualityRatio;
    private String otherConditionRemark;
    private String otherConditionStr;
    private String vehicleNoStr;

    public String getCarConditionStr() {
        return carConditionStr;
    }

    public String getDrivingLicenseStr() {
        return drivingLicenseStr;
    }

    public List<String> getImageList() {
        return imageList;
    }

    public String getKeyStr() {
        return keyStr;
    }

    public String getMileage() {
        return mileage;
    }

    public String getOilQuality() {
        return oilQuality;
    }

    public String getOilQualityRatio() {
        return oilQualityRatio;
    }

    public String getOtherConditionRemark() {
        return otherConditionRemark;
    }

    public String getOtherConditionStr() {
        return otherConditionStr;
    }

    public String getVehicleNoStr() {
        return vehicleNoStr;
    }

    public void setCarConditionStr(String carConditionStr) {
        this.carConditionStr = carConditionStr;
    }

    public void setDrivingLicenseStr(String drivingLicenseStr) {
        this.drivingLicenseStr = drivingLicenseStr;
    }

    public void setImageList(List<String> imageList) {
        this.imageList = imageList;
    }

    public void setKeyStr(String keyStr) {
        this.keyStr = keyStr;
    }

    public void setMileage(String mileage) {
        this.mileage = mileage;
    }

    public void setOilQuality(String oilQuality) {
        this.oilQuality = oilQuality;
    }

    public void setOilQualityRatio(String oilQualityRatio) {
        this.oilQualityRatio = oilQualityRatio;
    }

    public void setOtherConditionRemark(String otherConditionRemark) {
        this.otherConditionRemark = otherConditionRemark;
    }

    public void setOtherConditionStr(String otherConditionStr) {
        this.otherConditionStr = otherConditionStr;
    }

    public void setVehicleNoStr(String vehicleNoStr) {
        this.vehicleNoStr = vehicleNoStr;
    }
}
