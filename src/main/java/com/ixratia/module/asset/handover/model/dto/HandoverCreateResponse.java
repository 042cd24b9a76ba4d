/*
 * Holds the task id created for a handover in a serializable result; the id is null until
 * setTaskId runs.
 */
package com.ixratia.module.asset.handover.model.dto;

import java.io.Serializable;

/**
 * @desc 创建交接任务结果
 */
public class HandoverCreateResponse implements Serializable {
    private String taskId;

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }
}
