/*
 * Carries a task's source details as plain mutable fields, each read and written through its own
 * getter and setter, with no checks or conversion.
 */
package com.ixratia.module.order.entrance.workorder.taskdetail.base.model;

import java.io.Serializable;

/**
 * Serializable with no explicit serialVersionUID, so the runtime derives one from the class shape,
 * and adding or removing a field changes it.
 */
public class OrderSourceVo implements Serializable {
    private String sourceId;

    /**
     * Unset int fields read as 0, so a 0 here cannot be told apart from a value that was never
     * set.
     */
    private int srcTaskSpecificType;//任务表具体来源类型

    private String taskSrcName;//任务来源名称

    private int taskSrcType;//任务来源类型

    private String timeKey; //时间描述

    private String timeValue; //时间值



    public String getSourceId() {
        return sourceId;
    }

    public int getSrcTaskSpecificType() {
        return srcTaskSpecificType;
    }

    public String getTaskSrcName() {
        return taskSrcName;
    }

    public int getTaskSrcType() {
        return taskSrcType;
    }

    public String getTimeKey() {
        return timeKey;
    }

    public String getTimeValue() {
        return timeValue;
    }



    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public void setSrcTaskSpecificType(int srcTaskSpecificType) {
        this.srcTaskSpecificType = srcTaskSpecificType;
    }

    public void setTaskSrcName(String taskSrcName) {
        this.taskSrcName = taskSrcName;
    }

    public void setTaskSrcType(int taskSrcType) {
        this.taskSrcType = taskSrcType;
    }

    public void setTimeKey(String timeKey) {
        this.timeKey = timeKey;
    }

    public void setTimeValue(String timeValue) {
        this.timeValue = timeValue;
    }
}
