/*
 * Serializable pair of a status code and its count text; the count is kept as a String, and status
 * defaults to 0.
 */
package com.ixratia.module.asset.commonbusiness.model;

import java.io.Serializable;

public class CountList implements Serializable {
    private int status;
    private String countStr;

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
