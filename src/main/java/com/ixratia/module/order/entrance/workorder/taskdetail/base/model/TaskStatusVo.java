/*
 * Holds one step of a task's progress; TaskDetailStatusView's list adapter reads both flags to
 * pick the step's icon and connector-line color, and shows statusName as the step's label.
 */
package com.ixratia.module.order.entrance.workorder.taskdetail.base.model;

import java.io.Serializable;

public class TaskStatusVo implements Serializable {

    /**
     * At positions 1 to 3 the adapter shows the step's own finished icon only when this is true;
     * when statusFlag is true and this is false, any position gets the generic finished icon.
     */
    private boolean currentStatusFlag; //是否在当前状态内

    private String statusCode;   //状态Code

    private boolean statusFlag;//状态是否完成标识

    private String statusName; //状态名称


    public boolean getCurrentStatusFlag() {
        return currentStatusFlag;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public boolean getStatusFlag() {
        return statusFlag;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setCurrentStatusFlag(boolean currentStatusFlag) {
        this.currentStatusFlag = currentStatusFlag;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public void setStatusFlag(boolean statusFlag) {
        this.statusFlag = statusFlag;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }
}
