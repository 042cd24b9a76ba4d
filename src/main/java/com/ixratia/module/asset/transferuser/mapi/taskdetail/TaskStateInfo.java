/*
 * Describes one process node of a task with two int codes plus a label and a status text, each
 * read and written through plain accessors. TransferTaskDetailResponse keeps a list of these as
 * statusList.
 */
package com.ixratia.module.asset.transferuser.mapi.taskdetail;

import java.io.Serializable;

public class TaskStateInfo implements Serializable {

    /**
     * 流程节点的完成情况未完成
     */
    public final static int UNDONE = 0;
    /**
     * 流程节点的完成情况已完成
     */
    public final static int DONE = 1;

    /**
     * Like status, this starts at 0, which equals UNDONE, until a setter changes it.
     */
    private int state;

    private int status;

    private String statusLabel;

    private String statusStr;

    public int getState() {
        return state;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusLabel() {
        return statusLabel;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatusLabel(String statusLabel) {
        this.statusLabel = statusLabel;
    }

    public void setStatusStr(String statusStr) {
        this.statusStr = statusStr;
    }
}
