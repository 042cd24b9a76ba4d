/*
 * Request that submits the turn-out confirmation for a task: five boolean checklist flags, a list
 * of image strings, mileage, oil quantity as text and as an Integer ratio, and a remark for other
 * conditions. It extends MapiHttpRequest, passing the ActivityFlagSettable up to it, and overrides
 * getUrlAction to supply the endpoint path; how the fields are sent is left to the base class.
 */
package com.ixratia.module.asset.allocate.detail.mapi;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

import java.util.List;

public class TurnOutConfirmRequest extends MapiHttpRequest {
    /**
     * The five checklist flags are primitive booleans, so any flag not set reads as false rather
     * than null.
     */
    private boolean drivingLicense;
    private boolean key;
    private boolean vehicleNo;
    private boolean carCondition;
    private boolean otherCondition;
    private List<String> imageList;
    //公里数
    private String mileage;
    //油量
    private String oilQuality;
    /**
     * Boxed Integer, so the ratio can stay null when it is not set, unlike the boolean flags
     * above.
     */
    private Integer oilQualityRatio;
    //其他备注
    private String otherConditionRemark;
    /**
     * Task the confirmation applies to; nothing here checks it, so it stays null unless setTaskId
     * is called.
     */
    private String taskId;

    public TurnOutConfirmRequest(ActivityFlagSettable activityFlagSettable) {
        super(activityFlagSettable);
    }

    public boolean isDrivingLicense() {
        return drivingLicense;
    }

    public boolean isKey() {
        return key;
    }

    public boolean isVehicleNo() {
        return vehicleNo;
    }

    public boolean isCarCondition() {
        return carCondition;
    }

    public boolean isOtherCondition() {
        return otherCondition;
    }

    public List<String> getImageList() {
        return imageList;
    }

    public String getMileage() {
        return mileage;
    }

    public String getOilQuality() {
        return oilQuality;
    }

    public Integer getOilQualityRatio() {
        return oilQualityRatio;
    }

    public String getOtherConditionRemark() {
        return otherConditionRemark;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setCarCondition(boolean carCondition) {
        this.carCondition = carCondition;
    }

    public void setDrivingLicense(boolean drivingLicense) {
        this.drivingLicense = drivingLicense;
    }

    /**
     * Stores the caller's list reference as given, so later changes to that list are seen through
     * this request.
     */
    public void setImageList(List<String> imageList) {
        this.imageList = imageList;
    }

    public void setKey(boolean key) {
        this.key = key;
    }

    public void setMileage(String mileage) {
        this.mileage = mileage;
    }

    public void setOilQuality(String oilQuality) {
        this.oilQuality = oilQuality;
    }

    public void setOilQualityRatio(Integer oilQualityRatio) {
        this.oilQualityRatio = oilQualityRatio;
    }

    public void setOtherCondition(boolean otherCondition) {
        this.otherCondition = otherCondition;
    }

    public void setOtherConditionRemark(String otherConditionRemark) {
        this.otherConditionRemark = otherConditionRemark;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setVehicleNo(boolean vehicleNo) {
        this.vehicleNo = vehicleNo;
    }

    @Override
    public String getUrlAction() {
        // Fixed endpoint path for the confirmation call; it does not depend on any field of the
        // request.
        return "/action/bos/ams/vits/turnout/confirm";
    }
}
