/*
 * Serializable record of one inspection task as it comes in the list response.
 * InspectionListLoader copies its fields into a row view model and also keeps the whole object on
 * the row for the detail screen. Implementing Serializable lets the object be put whole into an
 * Intent or Bundle. Every field except buttonRoles is a String, and nothing here checks values, so
 * any field may be null.
 */
package com.ixratia.module.asset.inspection.model.dto;

import com.ixratia.module.asset.commonbusiness.model.ButtonRoles;

import java.io.Serializable;
import java.util.List;

public class InspectionItem implements Serializable {


    /** 任务ID */
    private String taskId;

    /** 任务编号 */
    private String taskNo;

    /** 车牌号 */
    private String vehicleNo;

    /** 车型 */
    private String vehicleModel;

    /** 创建时间 */
    private String time;

    /** 任务状态 */
    private String statusStr;

    /** 里程 */
    private String mileage;

    /** 部门 */
    private String deptName;

    /** 备注 */
    private String deptMalfunctionRemark;

    /** 工厂名称 */
    private String factoryName;

    /** 任务状态按钮权限*/
    private List<ButtonRoles> buttonRoles;

    /**
     * Per-task button permissions, copied unchanged into the row view model.
     */
    public List<ButtonRoles> getButtonRoles() {
        return buttonRoles;
    }

    public void setButtonRoles(List<ButtonRoles> buttonRoles) {
        this.buttonRoles = buttonRoles;
    }

    public String getTaskNo() {
        return taskNo;
    }

    public void setTaskNo(String taskNo) {
        this.taskNo = taskNo;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getVehicleNo() {
        return vehicleNo;
    }

    public void setVehicleNo(String vehicleNo) {
        this.vehicleNo = vehicleNo;
    }

    public String getVehicleModel() {
        return vehicleModel;
    }

    public void setVehicleModel(String vehicleModel) {
        this.vehicleModel = vehicleModel;
    }

    /**
     * Holds the creation time; the loader maps it onto the row's createTime, which the adapter
     * displays.
     */
    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public void setStatusStr(String statusStr) {
        this.statusStr = statusStr;
    }

    /**
     * Mileage is held as text, so no numeric parsing or unit handling happens in this class.
     */
    public String getMileage() {
        return mileage;
    }

    public void setMileage(String mileage) {
        this.mileage = mileage;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    /**
     * This remark decides whether the list row shows its remark field at all.
     */
    public String getDeptMalfunctionRemark() {
        return deptMalfunctionRemark;
    }

    public void setDeptMalfunctionRemark(String deptMalfunctionRemark) {
        this.deptMalfunctionRemark = deptMalfunctionRemark;
    }

    public String getFactoryName() {
        return factoryName;
    }

    public void setFactoryName(String factoryName) {
        this.factoryName = factoryName;
    }
}
