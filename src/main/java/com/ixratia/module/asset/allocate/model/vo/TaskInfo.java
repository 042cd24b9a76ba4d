/*
 * Core task record for a transfer: id, number, numeric status and its text, and source text. It
 * also holds whether dispatch is allowed, the outbound dispatch task id, and the tip explaining
 * why dispatch is not allowed. The canDispatch and noDispatchTip pair mirrors the fields of the
 * same names in AllocateListItemVo, but nothing here copies values between them.
 */
package com.ixratia.module.asset.allocate.model.vo;

import java.io.Serializable;

/**
 * 任务信息
 */
public class TaskInfo implements Serializable {
    /**
     * 调拨任务ID
     */
    private String taskId;
    /**
     * 调拨任务No
     */
    private String taskNo;
    /**
     * 调拨任务状态
     */
    private int status;
    /**
     * 调拨任务状态描述
     */
    private String statusStr;
    /**
     * 调拨任务来源描述
     */
    private String taskSource;

    /**
     * 可否发车指派
     */
    private Boolean canDispatch;

    /**
     * 发车指派任务ID
     */
    private String dispatchOutTaskId;

    /**
     * 不可发车指派提示
     */
    private String noDispatchTip;

    /**
     * Boxed Boolean, so the result may be null. Unboxing it directly, for example in an if
     * condition, throws NullPointerException when the flag was never set.
     */
    public Boolean getCanDispatch() {
        return canDispatch;
    }

    /**
     * Stored on its own. Unlike AllocateListItemVo, there is no derived has-dispatch-task check
     * here, so callers test this id themselves.
     */
    public String getDispatchOutTaskId() {
        return dispatchOutTaskId;
    }

    /**
     * Meant for display when canDispatch is false. Nothing enforces that it is set in that case or
     * empty otherwise.
     */
    public String getNoDispatchTip() {
        return noDispatchTip;
    }

    /**
     * Primitive int, so an unset status reads 0. The shown code doesn't tie this to the STATUS
     * constants in AllocateListItemVo.
     */
    public int getStatus() {
        return status;
    }

    public String getStatusStr() {
        return statusStr;
    }

    /**
     * taskId and taskNo are two separate strings. Neither is derived from the other.
     */
    public String getTaskId() {
        return taskId;
    }

    public String getTaskNo() {
        return taskNo;
    }

    public String getTaskSource() {
        return taskSource;
    }

    public void setCanDispatch(Boolean canDispatch) {
        this.canDispatch = canDispatch;
    }

    public void setDispatchOutTaskId(String dispatchOutTaskId) {
        this.dispatchOutTaskId = dispatchOutTaskId;
    }

    public void setNoDispatchTip(String noDispatchTip) {
        this.noDispatchTip = noDispatchTip;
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

    public void setTaskSource(String taskSource) {
        this.taskSource = taskSource;
    }
}
