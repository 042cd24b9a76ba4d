/*
 * Request object for completing a settlement task. It carries the registration, tax, plate, iron
 * and image fields for one task, as filled in on the completion form. It overrides getUrlAction
 * from MapiHttpRequest to name the submit action. A caller builds it with an ActivityFlagSettable
 * and sets each field through its setter before using it.
 */
package com.ixratia.module.asset.settle.detail.mapi;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

import java.util.List;

public class SettleFinishSubmitRequest extends MapiHttpRequest {
    // 行驶证影像列表
    private List<String> drivingLicenseImages;
    // 是否需要车辆烫字
    private Boolean needIron;
    // 购置税完税时间
    private String purchaseTaxDate;
    /**
     * The fee is held as text exactly as set; nothing in this class parses it, formats it or
     * checks that it is a number.
     */
    private String purchaseTaxFees;
    private String registrationDate;
    private List<String> registrationImages;
    private String registrationNo;
    /**
     * Identifies the task being completed; the OCR and vehicle detail requests carry a taskId of
     * the same name.
     */
    private String taskId;
    private String vehicleNo;
    private String vehicleNoFees;

    /**
     * The ActivityFlagSettable goes straight to the base constructor and no field is set, so every
     * field stays null until its setter is called.
     */
    public SettleFinishSubmitRequest(ActivityFlagSettable activityFlagSettable) {
        super(activityFlagSettable);
    }

    public List<String> getDrivingLicenseImages() {
        return drivingLicenseImages;
    }

    /**
     * Boxed Boolean, so besides true and false it can also be null when the choice was never set.
     */
    public Boolean getNeedIron() {
        return needIron;
    }

    public String getPurchaseTaxDate() {
        return purchaseTaxDate;
    }

    public String getPurchaseTaxFees() {
        return purchaseTaxFees;
    }

    public String getRegistrationDate() {
        return registrationDate;
    }

    public List<String> getRegistrationImages() {
        return registrationImages;
    }

    public String getRegistrationNo() {
        return registrationNo;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getVehicleNo() {
        return vehicleNo;
    }

    public String getVehicleNoFees() {
        return vehicleNoFees;
    }

    public void setDrivingLicenseImages(List<String> drivingLicenseImages) {
        this.drivingLicenseImages = drivingLicenseImages;
    }

    public void setNeedIron(Boolean needIron) {
        this.needIron = needIron;
    }

    public void setPurchaseTaxDate(String purchaseTaxDate) {
        this.purchaseTaxDate = purchaseTaxDate;
    }

    public void setPurchaseTaxFees(String purchaseTaxFees) {
        this.purchaseTaxFees = purchaseTaxFees;
    }

    public void setRegistrationDate(String registrationDate) {
        this.registrationDate = registrationDate;
    }

    public void setRegistrationImages(List<String> registrationImages) {
        this.registrationImages = registrationImages;
    }

    public void setRegistrationNo(String registrationNo) {
        this.registrationNo = registrationNo;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setVehicleNo(String vehicleNo) {
        this.vehicleNo = vehicleNo;
    }

    public void setVehicleNoFees(String vehicleNoFees) {
        this.vehicleNoFees = vehicleNoFees;
    }

    @Override
    public String getUrlAction() {
        // Relative path of the submit action; this path and the field set are what set this
        // request apart from the other requests.
        return "action/bos/ams/settle/complete/submit";
    }
}
