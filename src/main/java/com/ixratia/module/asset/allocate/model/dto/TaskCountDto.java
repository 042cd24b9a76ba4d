/*
 * A serializable pair of a status code and its count kept as display text, one for each entry in
 * the countList of AllocateTaskListResponse.
 */
package com.ixratia.module.asset.allocate.model.dto;

import java.io.Serializable;

public class TaskCountDto implements Serializable {

    private String countStr;
    /**
     * The status defaults to 0 when it is never set.
     */
    private int status;

    public String getCountStr() {
        return countStr;
    }

    public int getStatus() {
        return status;
    }

    public void setCountStr(String countStr) {
        this.countStr = countStr;
    }

    public void setStatus(int status) {
        this.status = status;
    }

}
