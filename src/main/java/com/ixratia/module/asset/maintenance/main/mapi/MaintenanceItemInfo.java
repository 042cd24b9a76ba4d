/*
 * Holds one maintenance order as it comes back from the server inside
 * MaintenanceListResponse.getMaintainList. The status constants here are the server's codes 401 to
 * 404, and they differ from the 0 to 3 indices that MaintenanceListRecord uses.
 * MaintenanceListRecord.fromRsp copies most fields across under new names and converts the status
 * through MaintenanceListConverter.toStatusIndex. Numeric fields are boxed, so any of them can be
 * null when the value is absent.
 */
package com.ixratia.module.asset.maintenance.main.mapi;

import java.io.Serializable;

/**
 * A plain Serializable bean with no logic. Every field is private and is reached only through the
 * getter and setter pairs below.
 */
public class MaintenanceItemInfo implements Serializable {

    /**
     * 已提交状态
     */
    public static final int STATUS_SUBMITTED = 402;
    /**
     * 已派发状态
     */
    public static final int STATUS_DISPATCHED = 401;

    /**
     * 保养已取消
     */
    public static final int STATUS_CANCELED = 403;

    /**
     * 保养已完成
     */
    public static final int STATUS_FINISHED = 404;

    /**
     * 申请网点名称
     */
    private String applyDeptName;

    /**
     * 取消时间
     */
    private String cancelDateStr;

    /**
     * 完成时间
     */
    private String completeDateStr;

    /**
     * 创建时间
     */
    private String createDateStr;

    /**
     * 保养单ID
     */
    private Long maintenanceId;

    /**
     * 保养单编号
     */
    private String maintenanceNo;

    /**
     * 现归属名称
     */
    private String nowDeptName;

    /**
     * 单据类型
     */
    private Integer orderType;

    /**
     * 单据类型描述
     */
    private String orderTypeStr;

    /**
     * 状态
     */
    private Integer status;

    /**
     * 状态描述
     */
    private String statusStr;

    /**
     * 车型
     */
    private String vehicleModel;

    /**
     * 车牌号
     */
    private String vehicleNo;

    public String getApplyDeptName() {
        return applyDeptName;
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

    /**
     * Copied into MaintenanceListRecord.id, which compareTo uses to order records.
     */
    public Long getMaintenanceId() {
        return maintenanceId;
    }

    public String getMaintenanceNo() {
        return maintenanceNo;
    }

    public String getNowDeptName() {
        return nowDeptName;
    }

    public Integer getOrderType() {
        return orderType;
    }

    /**
     * This description string, not the orderType code, is what fromRsp copies into
     * MaintenanceListRecord.sheetType.
     */
    public String getOrderTypeStr() {
        return orderTypeStr;
    }

    /**
     * Expected to hold one of the STATUS_ codes above. fromRsp passes it unchanged to
     * MaintenanceListConverter.toStatusIndex.
     */
    public Integer getStatus() {
        return status;
    }

    /**
     * Kept as display text. fromRsp copies it verbatim into statusText, separately from the
     * numeric status.
     */
    public String getStatusStr() {
        return statusStr;
    }

    public String getVehicleModel() {
        return vehicleModel;
    }

    public String getVehicleNo() {
        return vehicleNo;
    }

    public void setApplyDeptName(String applyDeptName) {
        this.applyDeptName = applyDeptName;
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

    public void setMaintenanceId(Long maintenanceId) {
        this.maintenanceId = maintenanceId;
    }

    public void setMaintenanceNo(String maintenanceNo) {
        this.maintenanceNo = maintenanceNo;
    }

    public void setNowDeptName(String nowDeptName) {
        this.nowDeptName = nowDeptName;
    }

    public void setOrderType(Integer orderType) {
        this.orderType = orderType;
    }

    public void setOrderTypeStr(String orderTypeStr) {
        this.orderTypeStr = orderTypeStr;
    }

    public void setStatus(Integer status) {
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
}
