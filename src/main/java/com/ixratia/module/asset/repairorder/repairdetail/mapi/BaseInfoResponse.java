/*
 * Holds the base information returned for one repair order: identifiers, vehicle and department
 * names, preformatted text fields and a list of button roles. Every field is a plain value set and
 * read through its own accessor with no checks. Any field the reply lacks stays null, or 0 for
 * repairId. Implementing Serializable lets the whole object be written out, which also requires
 * ButtonRoleItem to be serializable, since the list's elements are written with it.
 */
package com.ixratia.module.asset.repairorder.repairdetail.mapi;

import com.ixratia.module.asset.repairorder.repairlist.mapi.ButtonRoleItem;

import java.io.Serializable;
import java.util.ArrayList;

public class BaseInfoResponse implements Serializable {
    private String repairNo;

    private String vehicleModel;

    private String applyDeptName;

    private String nowDeptName;

    private String repairFactoryRemark;

    private String orderTypeStr;

    private String vehicleNo;

    private String parkDeptName;

    private String createDateStr;

    /**
     * The only numeric field; it is 0 when absent, so a missing id cannot be told apart from a
     * zero id.
     */
    private long repairId;

    /**
     * Kept as text rather than a number, so no parsing, arithmetic or unit conversion happens in
     * this class.
     */
    private String mileage;

    private String vehicleRemark;

    /**
     * Declared as ArrayList rather than List, and null when never set, so callers must check it
     * before iterating.
     */
    private ArrayList<ButtonRoleItem> buttonRoles;


    public String getRepairNo() {
        return repairNo;
    }

    public String getVehicleModel() {
        return vehicleModel;
    }

    public String getApplyDeptName() {
        return applyDeptName;
    }

    public String getNowDeptName() {
        return nowDeptName;
    }

    public String getRepairFactoryRemark() {
        return repairFactoryRemark;
    }

    public String getOrderTypeStr() {
        return orderTypeStr;
    }

    public String getVehicleNo() {
        return vehicleNo;
    }

    public String getParkDeptName() {
        return parkDeptName;
    }

    public String getCreateDateStr() {
        return createDateStr;
    }

    public long getRepairId() {
        return repairId;
    }

    public String getMileage() {
        return mileage;
    }

    public String getVehicleRemark() {
        return vehicleRemark;
    }

    /**
     * Returns the stored list itself, so changes made by the caller show up in this object.
     */
    public ArrayList<ButtonRoleItem> getButtonRoles() {
        return buttonRoles;
    }

    public void setRepairNo(String repairNo) {
        this.repairNo = repairNo;
    }

    public void setVehicleModel(String vehicleModel) {
        this.vehicleModel = vehicleModel;
    }

    public void setApplyDeptName(String applyDeptName) {
        this.applyDeptName = applyDeptName;
    }

    public void setNowDeptName(String nowDeptName) {
        this.nowDeptName = nowDeptName;
    }

    public void setRepairFactoryRemark(String repairFactoryRemark) {
        this.repairFactoryRemark = repairFactoryRemark;
    }

    public void setOrderTypeStr(String orderTypeStr) {
        this.orderTypeStr = orderTypeStr;
    }

    public void setVehicleNo(String vehicleNo) {
        this.vehicleNo = vehicleNo;
    }

    public void setParkDeptName(String parkDeptName) {
        this.parkDeptName = parkDeptName;
    }

    public void setCreateDateStr(String createDateStr) {
        this.createDateStr = createDateStr;
    }

    public void setRepairId(long repairId) {
        this.repairId = repairId;
    }

    public void setMileage(String mileage) {
        this.mileage = mileage;
    }

    public void setVehicleRemark(String vehicleRemark) {
        this.vehicleRemark = vehicleRemark;
    }

    public void setButtonRoles(ArrayList<ButtonRoleItem> buttonRoles) {
        this.buttonRoles = buttonRoles;
    }
}
