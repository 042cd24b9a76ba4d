/*
 * Serializable row model shared by task lists. It holds a task's id, number, status code and text,
 * vehicle details, handler info, overtime flag, timeout text and the buttons to show. It fulfils
 * StatusBean by returning the stored status and statusStr, so code that takes a StatusBean reads
 * these fields. Most fields are protected, so subclasses can read and set them directly.
 */
package com.ixratia.module.asset.commonbusiness.model;

import com.ixratia.module.asset.transferuser.mapi.taskdetail.TaskHandleInfo;

import java.io.Serializable;
import java.util.List;

/**
 *  公用列表详情bean
 *
 */
public class CommonListBean extends StatusBean implements Serializable {

    /**
     * Defaults to false when never set.
     */
    protected boolean overtime;

    protected String taskId;

    protected String taskNo;

    /**
     * Primitive int, so it defaults to 0 when never set, and getStatus then returns 0.
     */
    protected int status;

    protected String statusStr;

    protected String vehicleModel;

    protected String vehicleNo;

    protected TaskHandleInfo handlerInfo;

    protected String timeoutStr;

    /**
     * Private, unlike the other fields, so subclasses reach it only through its getter and setter;
     * null until set.
     */
    private List<ButtonRoles> buttonRoles;

    public List<ButtonRoles> getButtonRoles() {
        return buttonRoles;
    }

    public TaskHandleInfo getHandlerInfo() {
        return handlerInfo;
    }

    @Override
    public int getStatus() {
        return status;
    }

    @Override
    public String getStatusStr() {
        return statusStr;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getTaskNo() {
        return taskNo;
    }

    public String getTimeoutStr() {
        return timeoutStr;
    }

    public String getVehicleModel() {
        return vehicleModel;
    }

    public String getVehicleNo() {
        return vehicleNo;
    }

    public boolean isOvertime() {
        return overtime;
    }

    public void setButtonRoles(List<ButtonRoles> buttonRoles) {
        this.buttonRoles = buttonRoles;
    }

    public void setHandlerInfo(TaskHandleInfo handlerInfo) {
        this.handlerInfo = handlerInfo;
    }

    public void setOvertime(boolean overtime) {
        this.overtime = overtime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatusStr(String statusStr) {
        this.statusStr = statusStr;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setTaskNo(String taskNo) {
        this.taskNo = taskNo;
    }

    public void setTimeoutStr(String timeoutStr) {
        this.timeoutStr = timeoutStr;
    }

    public void setVehicleModel(String vehicleModel) {
        this.vehicleModel = vehicleModel;
    }

    public void setVehicleNo(String vehicleNo) {
        this.vehicleNo = vehicleNo;
    }

}
