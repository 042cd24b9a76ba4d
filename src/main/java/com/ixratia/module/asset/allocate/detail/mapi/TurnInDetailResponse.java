/*
 * Read view of a recorded turn-in. Each checklist item comes back as a String label rather than
 * the booleans sent in TurnInConfirmRequest, alongside mileage, fuel, photos and the remark. The
 * nested InAllocateInfo holds the inbound allocation tied to the turn-in. All fields are plain
 * references and may be null when absent.
 */
package com.ixratia.module.asset.allocate.detail.mapi;

import java.io.Serializable;
import java.util.List;

public class TurnInDetailResponse implements Serializable {

    /**
     * Each *Str field is display text standing in for the matching boolean of
     * TurnInConfirmRequest, and nothing here maps it back to a boolean.
     */
    private String carConditionStr;

    private String drivingLicenseStr;

    private List<String> imageList;

    /**
     * The nested object may be null, so check it before reading its task id or flag.
     */
    private InAllocateInfo inAllocateInfo;

    private String keyStr;

    private String mileage;

    private String oilQuality;

    /**
     * The ratio is a String here but an Integer in TurnInConfirmRequest. Moving it between the two
     * needs a conversion, and Integer.valueOf throws NumberFormatException on text such as "" or
     * "abc".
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

    public InAllocateInfo getInAllocateInfo() {
        return inAllocateInfo;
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

    public void setInAllocateInfo(InAllocateInfo inAllocateInfo) {
        this.inAllocateInfo = inAllocateInfo;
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
