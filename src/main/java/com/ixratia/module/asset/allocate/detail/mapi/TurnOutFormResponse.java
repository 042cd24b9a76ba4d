/*
 * Serializable holder for turn-out form data: the five checklist flags as boxed Booleans, the
 * image list, mileage, oil quantity, a maxOil value and the other-condition remark. Every field is
 * reached only through a getter and setter pair, with no checks.
 */
package com.ixratia.module.asset.allocate.detail.mapi;

import java.io.Serializable;
import java.util.List;

public class TurnOutFormResponse implements Serializable {
    /**
     * Boxed Booleans can be null when unset, so passing one straight to a primitive boolean
     * setter, such as those on the confirmation request, throws NullPointerException on unboxing;
     * check for null first.
     */
    private Boolean carCondition;
    private Boolean drivingLicense;
    private List<String> imageList;
    private Boolean key;
    /**
     * Plain String with no parsing here; any numeric comparison with oilQuality must convert both
     * values first.
     */
    private String maxOil;
    private String mileage;
    private String oilQuality;
    private Boolean otherCondition;
    private String otherConditionRemark;
    private Boolean vehicleNo;

    public Boolean getCarCondition() {
        return carCondition;
    }

    public Boolean getDrivingLicense() {
        return drivingLicense;
    }

    public List<String> getImageList() {
        return imageList;
    }

    public Boolean getKey() {
        return key;
    }

    public String getMaxOil() {
        return maxOil;
    }

    public String getMileage() {
        return mileage;
    }

    public String getOilQuality() {
        return oilQuality;
    }

    public Boolean getOtherCondition() {
        return otherCondition;
    }

    public String getOtherConditionRemark() {
        return otherConditionRemark;
    }

    public Boolean getVehicleNo() {
        return vehicleNo;
    }

    public void setCarCondition(Boolean carCondition) {
        this.carCondition = carCondition;
    }

    public void setDrivingLicense(Boolean drivingLicense) {
        this.drivingLicense = drivingLicense;
    }

    public void setImageList(List<String> imageList) {
        this.imageList = imageList;
    }

    public void setKey(Boolean key) {
        this.key = key;
    }

    public void setMaxOil(String maxOil) {
        this.maxOil = maxOil;
    }

    public void setMileage(String mileage) {
        this.mileage = mileage;
    }

    public void setOilQuality(String oilQuality) {
        this.oilQuality = oilQuality;
    }

    public void setOtherCondition(Boolean otherCondition) {
        this.otherCondition = otherCondition;
    }

    public void setOtherConditionRemark(String otherConditionRemark) {
        this.otherConditionRemark = otherConditionRemark;
    }

    public void setVehicleNo(Boolean vehicleNo) {
        this.vehicleNo = vehicleNo;
    }
}
