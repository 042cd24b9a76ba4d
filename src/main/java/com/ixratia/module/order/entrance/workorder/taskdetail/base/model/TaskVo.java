/*
 * Holds the summary fields of one task as plain getters and setters with no validation.
 * TaskDetailStatusView reads taskStatus to choose which panel to show, and it shows taskStatusName
 * in the cancelled and terminated states. Times are kept as Strings exactly as set, with no
 * parsing or format check.
 */
package com.ixratia.module.order.entrance.workorder.taskdetail.base.model;

import java.io.Serializable;

public class TaskVo implements Serializable {
    private String taskId;//任务ID

    private String taskNo; //任务编码

    private String taskTypeName; //任务类型名称

    private int taskSpecificSrcType;//任务具体来源类型

    private String taskSpecificSrcName;//任务具体来源名称

    /**
     * TaskDetailStatusView.bindData reads this value. 10, 20, 30, 40 and 50 show the step list,
     * and 60 and 70 show the reason panel. Any other value, including the unset default 0, leaves
     * the view as it was.
     */
    private int taskStatus; //任务状态

    private int taskType;   //任务类型
    private String affirmTime;//确认时间

    private String createTime;//创建时间

    /**
     * Shown in TaskDetailStatusView's reason panel for statuses 60 and 70; a null here reaches
     * setText and shows empty text.
     */
    private String taskStatusName;//任务状态名称

    private int urgencyType;//加急类型



    public String getAffirmTime() {
        return affirmTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getTaskNo() {
        return taskNo;
    }

    public String getTaskSpecificSrcName() {
        return taskSpecificSrcName;
    }

    public int getTaskSpecificSrcType() {
        return taskSpecificSrcType;
    }

    public int getTaskStatus() {
        return taskStatus;
    }

    public String getTaskStatusName() {
        return taskStatusName;
    }

    public int getTaskType() {
        return taskType;
    }

    public String getTaskTypeName() {
        return taskTypeName;
    }

    public int getUrgencyType() {
        return urgencyType;
    }

    public void setAffirmTime(String affirmTime) {
        this.affirmTime = affirmTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setTaskNo(String taskNo) {
        this.taskNo = taskNo;
    }

    public void setTaskSpecificSrcName(String taskSpecificSrcName) {
        this.taskSpecificSrcName = taskSpecificSrcName;
    }

    public void setTaskSpecificSrcType(int taskSpecificSrcType) {
        this.taskSpecificSrcType = taskSpecificSrcType;
    }

    public void setTaskStatus(int taskStatus) {
        this.taskStatus = taskStatus;
    }

    public void setTaskStatusName(String taskStatusName) {
        this.taskStatusName = taskStatusName;
    }

    public void setTaskType(int taskType) {
        this.taskType = taskType;
    }

    public void setTaskTypeName(String taskTypeName) {
        this.taskTypeName = taskTypeName;
    }

    public void setUrgencyType(int urgencyType) {
        this.urgencyType = urgencyType;
    }
}
