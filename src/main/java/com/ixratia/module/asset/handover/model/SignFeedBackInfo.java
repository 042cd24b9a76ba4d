/*
 * Holds one signature result: an int signType, the signature URL and its time as a string. The
 * accessors only store and return values, so fields not set stay 0 or null.
 */
package com.ixratia.module.asset.handover.model;

import java.io.Serializable;

public class SignFeedBackInfo implements Serializable{
    private int signType;
    private String signUrl;
    private String signTime;

    public int getSignType() {
        return signType;
    }

    public String getSignUrl() {
        return signUrl;
    }

    public String getSignTime() {
        return signTime;
    }

    public void setSignType(int signType) {
        this.signType = signType;
    }

    public void setSignUrl(String signUrl) {
        this.signUrl = signUrl;
    }

    public void setSignTime(String signTime) {
        this.signTime = signTime;
    }
}
