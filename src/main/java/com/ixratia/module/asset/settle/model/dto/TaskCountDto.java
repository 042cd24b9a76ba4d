/*
 * One entry of the per-status count list in SettleTaskListResponse, pairing a status code with its
 * count. The count is held as a string, so it is shown as set and never parsed or summed here.
 */
package com.ixratia.module.asset.settle.model.dto;

import java.io.Serializable;

public class TaskCountDto implements Serializable {
    /**
     * 数量
     */
    private String countStr;

    /**
     * 状态
     */
    private int status;

    /**
     * @return 数量
     */
    public String getCountStr() {
        return this.countStr;
    }

    /**
     * @return 状态
     */
    public int getStatus() {
        return this.status;
    }

    public void setCountStr(String countStr) {
        this.countStr = countStr;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
