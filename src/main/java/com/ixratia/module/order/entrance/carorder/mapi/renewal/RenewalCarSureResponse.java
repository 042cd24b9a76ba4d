/*
 * Result of the final renewal submission: a numeric status plus the tip text to show when the
 * renewal fails.
 */
package com.ixratia.module.order.entrance.carorder.mapi.renewal;

import java.io.Serializable;

public class RenewalCarSureResponse implements Serializable {

    /**
     * Defaults to 0 when it is not set.
     */
    private int status;
    private String renewalFailTips;

    public int getStatus() {
        return status;
    }

    public String getRenewalFailTips() {
        return renewalFailTips;
    }

    public void setRenewalFailTips(String renewalFailTips) {
        this.renewalFailTips = renewalFailTips;
    }

    public void setStatus(int status) {
        this.status = status;
    }

}
