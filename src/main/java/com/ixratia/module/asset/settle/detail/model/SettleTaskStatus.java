/*
 * Serializable holder for a settlement task's state code, status code and status text, which
 * toTaskStateInfo repackages into the shared TaskStateInfo type.
 */
package com.ixratia.module.asset.settle.detail.model;

import com.ixratia.module.asset.commonbusiness.model.TaskStateInfo;
import java.io.Serializable;

/**
 * @desc 结算任务状态
 */
public class SettleTaskStatus implements Serializable {
    private int state;
    private int status;
    private String statusStr;

    public int getState() {
        return state;
    }

    public int getStatus() {
        return status;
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

    public void setStatusStr(String statusStr) {
        this.statusStr = statusStr;
    }

    public TaskStateInfo toTaskStateInfo() {
        // Arguments go by position: status first, then the text, then state, which is not the
        // field order above.
        return new TaskStateInfo(status, statusStr, state);
    }

}
