/*
 * Serializable holder for a settlement task's base data: task number, source, city, applying
 * department and a status code. It has no logic, and any field never set reads back as null.
 */
package com.ixratia.module.asset.settle.detail.model;

import java.io.Serializable;

/**
 * @desc 结算任务基础信息
 */
public class SettleTaskInfo implements Serializable {
    private String taskNo;
    private String taskSource;
    private String city;
    private String applyDept;
    /**
     * Boxed Integer, unlike the int status in SettleTaskStatus, so a status missing from the data
     * stays null instead of reading as 0.
     */
    private Integer status;

    public String getTaskNo() {
        return taskNo;
    }

    public String getTaskSource() {
        return taskSource;
    }

    public String getCity() {
        return city;
    }

    public String getApplyDept() {
        return applyDept;
    }

    public Integer getStatus() {
        return status;
    }

    public void setTaskNo(String taskNo) {
        this.taskNo = taskNo;
    }

    public void setTaskSource(String taskSource) {
        this.taskSource = taskSource;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setApplyDept(String applyDept) {
        this.applyDept = applyDept;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
