/*
 * Holds one cancellation reason as an id and name pair of strings, both null until set.
 */
package com.ixratia.module.asset.transferuser.model;

import java.io.Serializable;

/**
 * 吊销原因
 */
public class TransferCancelReasonItemBean implements Serializable {

    // Code
    private String reasonId;

    // Name
    private String reasonName;

    /**
     * This id is the value to pass back elsewhere, while the name is only for display.
     */
    public String getReasonId() {
        return reasonId;
    }

    public String getReasonName() {
        return reasonName;
    }

    public void setReasonId(String reasonId) {
        this.reasonId = reasonId;
    }

    public void setReasonName(String reasonName) {
        this.reasonName = reasonName;
    }
}
