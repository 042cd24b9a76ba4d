/*
 * Describes one step of a transfer's progress: a numeric status, two text forms of it, and a
 * separate done or undone state. AllocateDetail collects these in its statusList.
 */
package com.ixratia.module.asset.allocate.model.vo;

import java.io.Serializable;

/**
 * 流程信息
 */
public class AllocateTaskStateInfo implements Serializable {

    /**
     * DONE is 0 and UNDONE is 1, the reverse of a truthy flag, so compare state against these
     * constants rather than treating it as a boolean.
     */
    public final static int UNDONE = 1;//未完成
    public final static int DONE = 0;//已完成

    /**
     * 任务状态
     */
    private int status;
    /**
     * 任务状态描述
     */
    private String statusStr;

    /**
     * A second text form of the step, kept apart from statusStr and not derived from it.
     */
    private String statusLabel;

    /**
     * 0完成、1未完成
     */
    private int state;

    /**
     * An unset int field is 0, which equals DONE, so an instance whose state was never set reads
     * as done.
     */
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
