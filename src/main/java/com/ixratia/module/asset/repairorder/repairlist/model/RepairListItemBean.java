/*
 * Holds one row of a repair-order list as plain serializable state: ids, a repair number, numeric
 * codes each paired with a display string, pre-formatted date strings, a self-factory flag and a
 * list of button roles. There is no logic; each getter returns its field and each setter
 * overwrites it, so nothing is validated, derived or formatted here. Serializing an instance also
 * writes the buttonRoles list and its ButtonRoleItem elements, so those elements must be
 * serializable or Java serialization fails with NotSerializableException.
 */
package com.ixratia.module.asset.repairorder.repairlist.model;

import com.ixratia.module.asset.repairorder.repairlist.mapi.ButtonRoleItem;

import java.io.Serializable;
import java.util.List;

/**
 * Describe： Item Bean
 */

public class RepairListItemBean implements Serializable {
    /**
     * Primitive ids and codes read as 0 until their setter runs, and the String fields read as
     * null.
     */
    private long repairId;

    private String repairNo;

    private long repairFactoryId;

    private String repairFactoryName;

    /**
     * The numeric code and statusStr are set separately and never derived from each other, so they
     * disagree if only one of them is set.
     */
    private int status;

    private String statusStr;

    private String vehicleType;

    /**
     * Like status, repairMode and repairModeStr are independent fields with no link kept between
     * them.
     */
    private int repairMode;

    private String repairModeStr;

    private String vehicleModel;

    private String parkDeptName;

    private String vehicleNo;

    /**
     * Dates are kept as text exactly as set; this class neither parses nor formats them.
     */
    private String auditDateStr;

    private String completeDateStr;

    private String cancelDateStr;

    private String createDateStr;

    /**
     * The accessors are named getIsSelfFactory and setIsSelfFactory rather than isSelfFactory, so
     * bean introspection sees a property called isSelfFactory.
     */
    private boolean isSelfFactory;

    public String getAuditDateStr() {
        return auditDateStr;
    }


    /**
     * Null until setButtonRoles is called.
     */
    private List<ButtonRoleItem> buttonRoles;

    public List<ButtonRoleItem> getButtonRoles() {
        return buttonRoles;
    }

    public String getCancelDateStr() {
        return cancelDateStr;
    }

    public String getCompleteDateStr() {
        return completeDateStr;
    }

    public String getCreateDateStr() {
        return createDateStr;
    }

    public boolean getIsSelfFactory() {
        return isSelfFactory;
    }

    public String getParkDeptName() {
        return parkDeptName;
    }

    public long getRepairFactoryId() {
        return repairFactoryId;
    }

    public String getRepairFactoryName() {
        return repairFactoryName;
    }

    public long getRepairId() {
        return repairId;
    }

    public int getRepairMode() {
        return repairMode;
    }

    public String getRepairModeStr() {
        return repairModeStr;
    }


    public String getRepairNo() {
        return repairNo;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public String getVehicleModel() {
        return vehicleModel;
    }

    public String getVehicleNo() {
        return vehicleNo;
    }

    public String getVehicleType() {
        return vehicleType;
    }


    public void setAuditDateStr(String auditDateStr) {
        this.auditDateStr = auditDateStr;
    }

    /**
     * Stores the caller's list reference itself, so later changes the caller makes to that list
     * are visible through getButtonRoles.
     */
    public void setButtonRoles(List<ButtonRoleItem> buttonRoles) {
        this.buttonRoles = buttonRoles;
    }

    public void setCancelDateStr(String cancelDateStr) {
        this.cancelDateStr = cancelDateStr;
    }

    public void setCompleteDateStr(String completeDateStr) {
        this.completeDateStr = completeDateStr;
    }

    public void setCreateDateStr(String createDateStr) {
        this.createDateStr = createDateStr;
    }

    public void setIsSelfFactory(boolean isSelfFactory) {
        this.isSelfFactory = isSelfFactory;
    }

    public void setParkDeptName(String parkDeptName) {
        this.parkDeptName = parkDeptName;
    }

    public void setRepairFactoryId(long repairFactoryId) {
        this.repairFactoryId = repairFactoryId;
    }

    public void setRepairFactoryName(String repairFactoryName) {
        this.repairFactoryName = repairFactoryName;
    }

    public void setRepairId(long repairId) {
        this.repairId = repairId;
    }

    public void setRepairMode(int repairMode) {
        this.repairMode = repairMode;
    }

    public void setRepairModeStr(String repairModeStr) {
        this.repairModeStr = repairModeStr;
    }

    public void setRepairNo(String repairNo) {
        this.repairNo = repairNo;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatusStr(String statusStr) {
        this.statusStr = statusStr;
    }

    public void setVehicleModel(String vehicleModel) {
        this.vehicleModel = vehicleModel;
    }

    public void setVehicleNo(String vehicleNo) {
        this.vehicleNo = vehicleNo;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }
}
