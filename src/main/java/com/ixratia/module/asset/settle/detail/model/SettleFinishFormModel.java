/*
 * Holds the settlement completion form as it is filled in, and decides whether it still counts as
 * untouched. isEmpty chains three checks. First, every non-fee input is blank. Second, both fees
 * match reference values passed in by the caller. Third, the tax-paid date equals today's date as
 * formatted by DateTimeUtils. The fields mirror those of SettleFinishSubmitRequest, minus the task
 * id.
 */
package com.ixratia.module.asset.settle.detail.model;

import android.text.TextUtils;

import com.renbeto.component.base.utils.DateTimeUtils;

import java.io.Serializable;
import java.util.List;

/**
 * <p>
 * 类描述：填写结算内容提交的数据模型
 */
public class SettleFinishFormModel implements Serializable {
    // 行驶证影像列表
    private List<String> drivingLicenseImages;
    // 是否需要车辆烫字
    private Boolean needIron;
    // 购置税完税时间
    private String purchaseTaxDate;
    private String purchaseTaxFees;
    private String registrationDate;
    private List<String> registrationImages;
    private String registrationNo;
    private String vehicleNo;
    private String vehicleNoFees;

    /**
     * True only when both image lists are null or empty, the three text fields are null or empty
     * per TextUtils, and needIron is null. An explicit false for needIron counts as input. Fees
     * and the tax date are left to the other checks.
     */
    private boolean isInputEmpty() {
        return (registrationImages == null || registrationImages.isEmpty())
                && (drivingLicenseImages == null || drivingLicenseImages.isEmpty())
                && TextUtils.isEmpty(vehicleNo)
                && TextUtils.isEmpty(registrationDate)
                && TextUtils.isEmpty(registrationNo)
                && needIron == null;
    }

    /**
     * Compares the stored fees with the given reference values, treating null and empty string as
     * equal. For example, tax "" against a null purchaseTaxFees is the same, while tax "100"
     * against "100.0" is not, because the comparison is exact string equality.
     */
    private boolean isInputSame(String tax, String fees) {
        if (!TextUtils.isEmpty(tax)) {
            if (!tax.equals(purchaseTaxFees)) {
                return false;
            }
        } else {
            if (!TextUtils.isEmpty(purchaseTaxFees)) {
                return false;
            }
        }

        // Same rule for the plate fee against vehicleNoFees.
        if (!TextUtils.isEmpty(fees)) {
            if (!fees.equals(vehicleNoFees)) {
                return false;
            }
        } else {
            if (!TextUtils.isEmpty(vehicleNoFees)) {
                return false;
            }
        }
        return true;
    }

    public List<String> getDrivingLicenseImages() {
        return drivingLicenseImages;
    }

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

    public String getVehicleNo() {
        return vehicleNo;
    }

    public String getVehicleNoFees() {
        return vehicleNoFees;
    }

    /**
     * tax and fees are the reference amounts the stored fees must equal; pass null or empty when
     * no fee is expected.
     */
    public boolean isEmpty(String tax, String fees) {
        // Today's date is formatted fresh on each call, so a stored date set to the current
        // formatted date only matches on that same day.
        String purchaseTaxDate = DateTimeUtils.formatDate(System.currentTimeMillis());
        // A null stored date makes the result false, since equals is called on the fresh string;
        // the && chain stops at the first false check.
        return isInputEmpty() && isInputSame(tax, fees) && purchaseTaxDate.equals(this.purchaseTaxDate);
    }

    public void setDrivingLicenseImages(List<String> images) {
        drivingLicenseImages = images;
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

    public void setRegistrationImages(List<String> images) {
        registrationImages = images;
    }

    public void setRegistrationNo(String registrationNo) {
        this.registrationNo = registrationNo;
    }

    public void setVehicleNo(String vehicleNo) {
        this.vehicleNo = vehicleNo;
    }

    public void setVehicleNoFees(String vehicleNoFees) {
        this.vehicleNoFees = vehicleNoFees;
    }
}
