/*
 * Carries the header data of one repair request within SubmitProposalResponse: the order's ids,
 * number, status and mode, its dates, the repair unit, the departments, the employee and the
 * vehicle. Each coded value is stored twice, as an int code (status, repairMode) and a ready-made
 * display string (statusStr, repairModeStr). The two are set independently, so nothing here keeps
 * them in step. Dates and mileage are kept as preformatted strings. Every member is a plain getter
 * or setter without validation, so the object holds exactly what was put into it.
 */
package com.ixratia.module.asset.repairorder.submit.mapi;

import java.io.Serializable;
import java.util.List;

public class BaseInfo implements Serializable {
    //审核通过时间
    private String auditDateStr;
    //按钮角色
    private List<ButtonRoles> buttonRoles;
    //作废时间
    private String cancelDateStr;
    //完工时间
    private String completeDateStr;
    //创建时间
    private String createDateStr;
    //员工姓名
    private String empName;
    //行驶公里数
    private String mileage;
    //当前网点名称
    private String nowDeptName;
    //存车网点名称
    private String parkDeptName;
    //维保定点单位ID
    private long repairFactoryId;
    //维保定点单位名称
    private String repairFactoryName;
    //维保定点单位备注
    private String repairFactoryRemark;
    //维保申请ID
    private long repairId;
    //维保类型
    private int repairMode;
    //维保类型文案
    private String repairModeStr;
    //维保编号
    private String repairNo;
    //状态
    private int status;
    //状态文案
    private String statusStr;
    //车辆品牌id
    private long vehicleBrandId;
    //车辆id
    private long vehicleId;
    //车型
    private String vehicleModel;
    //车型id
    private long vehicleModelId;
    //车辆性质
    private int VehicleNature;
    //车牌
    private String vehicleNo;
    //车辆备注
    private String vehicleRemark;
    //车辆系列id
    private long vehicleSeriesId;
    //车辆类型
    private int vehicleType;

    /**
     * This getter sits above its field; Java resolves fields whatever their declaration order, so
     * moving either one changes nothing.
     */
    public String getApplyDeptName() {
        return applyDeptName;
    }

    //申请网点
    private String applyDeptName;

    public String getAuditDateStr() {
        return auditDateStr;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes made through the returned list
     * are seen by this object too.
     */
    public List<ButtonRoles> getButtonRoles() {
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

    public String getEmpName() {
        return empName;
    }

    /**
     * Mileage is a string, so the caller must parse it before any numeric use.
     */
    public String getMileage() {
        return mileage;
    }

    public String getNowDeptName() {
        return nowDeptName;
    }

    public String getParkDeptName() {
        return parkDeptName;
    }

    /**
     * Primitive long ids such as this one default to 0 when never set, so 0 cannot be told apart
     * from an unset value.
     */
    public long getRepairFactoryId() {
        return repairFactoryId;
    }

    public String getRepairFactoryName() {
        return repairFactoryName;
    }

    public String getRepairFactoryRemark() {
        return repairFactoryRemark;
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

    public long getVehicleBrandId() {
        return vehicleBrandId;
    }

    public long getVehicleId() {
        return vehicleId;
    }

    public String getVehicleModel() {
        return vehicleModel;
    }

    public long getVehicleModelId() {
        return vehicleModelId;
    }

    /**
     * Reads the field VehicleNature, whose name starts with a capital letter, while the getter and
     * setter keep the lowercase vehicleNature form.
     */
    public int getVehicleNature() {
        return VehicleNature;
    }

    public String getVehicleNo() {
        return vehicleNo;
    }

    public String getVehicleRemark() {
        return vehicleRemark;
    }

    public long getVehicleSeriesId() {
        return vehicleSeriesId;
    }

    /**
     * vehicleType is an int code of the same type as ProjectInfo's vehicleType; nothing here ties
     * the two values together.
     */
    public int getVehicleType() {
        return vehicleType;
    }

    /**
     * A boolean accessor pair, isSelfFactory and setSelfFactory, over a field that is itself named
     * isSelfFactory; the field reads false until it is set.
     */
    public boolean isSelfFactory() {
        return isSelfFactory;
    }

    private boolean isSelfFactory;

    public void setApplyDeptName(String applyDeptName) {
        this.applyDeptName = applyDeptName;
    }

    public void setAuditDateStr(String auditDateStr) {
        this.auditDateStr = auditDateStr;
    }

    /**
     * Stores the caller's list reference directly; a null list is accepted and later returned as
     * null.
     */
    public void setButtonRoles(List<ButtonRoles> buttonRoles) {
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

    public void setEmpName(String empName) {
        this.empName = empName;
    }

    public void setMileage(String mileage) {
        this.mileage = mileage;
    }

    public void setNowDeptName(String nowDeptName) {
        this.nowDeptName = nowDeptName;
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

    public void setRepairFactoryRemark(String repairFactoryRemark) {
        this.repairFactoryRemark = repairFactoryRemark;
    }

    /**
     * Has the same name and type (long) as the repairId that SubmitProposalRequest and
     * StorgeSchemeRequest send, so a value read here can go to their setRepairId without
     * conversion.
     */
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

    public void setSelfFactory(boolean selfFactory) {
        isSelfFactory = selfFactory;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatusStr(String statusStr) {
        this.statusStr = statusStr;
    }

    public void setVehicleBrandId(long vehicleBrandId) {
        this.vehicleBrandId = vehicleBrandId;
    }

    public void setVehicleId(long vehicleId) {
        this.vehicleId = vehicleId;
    }

    public void setVehicleModel(String vehicleModel) {
        this.vehicleModel = vehicleModel;
    }

    public void setVehicleModelId(long vehicleModelId) {
        this.vehicleModelId = vehicleModelId;
    }

    public void setVehicleNature(int vehicleNature) {
        VehicleNature = vehicleNature;
    }

    public void setVehicleNo(String vehicleNo) {
        this.vehicleNo = vehicleNo;
    }

    public void setVehicleRemark(String vehicleRemark) {
        this.vehicleRemark = vehicleRemark;
    }

    public void setVehicleSeriesId(long vehicleSeriesId) {
        this.vehicleSeriesId = vehicleSeriesId;
    }

    public void setVehicleType(int vehicleType) {
        this.vehicleType = vehicleType;
    }
}
