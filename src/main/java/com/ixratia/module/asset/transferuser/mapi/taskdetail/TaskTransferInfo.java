/*
 * Holds the summary of a transfer task: its order number, numeric status with display text,
 * source, type, and target city and outlet. Setters store values and getters return them
 * unchanged. No field is derived from another, so status and statusStr stay consistent only if
 * both are set together.
 */
package com.ixratia.module.asset.transferuser.mapi.taskdetail;

import java.io.Serializable;

/**
 * 调车任务信息
 */
public class TaskTransferInfo implements Serializable {
    /**
     * 调车任务状态
     */
    private int status;
    /**
     * 调车任务状态文案
     */
    private String statusStr;
    /**
     * 调车任务来源
     */
    private String taskSource;
    /**
     * 调车任务类型
     */
    private String taskType;
    /**
     * 调车任务(目的)城市
     */
    private String transferCity;
    /**
     * 调车任务(目的)网点
     */
    private String transferDept;
    /**
     * 调车订单号
     */
    private String transferNo;

    /**
     * Returns 0 if setStatus was never called, since the field has no initializer.
     */
    public int getStatus() {
        return status;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public String getTaskSource() {
        return taskSource;
    }

    /**
     * Source and type are kept as strings, unlike the int status.
     */
    public String getTaskType() {
        return taskType;
    }

    public String getTransferCity() {
        return transferCity;
    }

    public String getTransferDept() {
        return transferDept;
    }

    /**
     * Returns null until setTransferNo is called.
     */
    public String getTransferNo() {
        return transferNo;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatusStr(String statusStr) {
        this.statusStr = statusStr;
    }

    public void setTaskSource(String taskSource) {
        this.taskSource = taskSource;
    }

    public void setTaskType(String taskType) {
        this.taskType = taskType;
    }

    public void setTransferCity(String transferCity) {
        this.transferCity = transferCity;
    }

    public void setTransferDept(String transferDept) {
        this.transferDept = transferDept;
    }

    public void setTransferNo(String transferNo) {
        this.transferNo = transferNo;
    }
}
