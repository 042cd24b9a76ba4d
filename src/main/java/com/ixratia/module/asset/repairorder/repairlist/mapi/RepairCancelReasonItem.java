/*
 * One cancel reason returned by the server: the text shown to the user and its numeric id.
 */
package com.ixratia.module.asset.repairorder.repairlist.mapi;

import java.io.Serializable;

/**
 *  维修单取消原因实体类
 */
public class RepairCancelReasonItem implements Serializable {
    private String cancelReason;
    /**
     * The id sent back as cancelTypeId in RepairCancelRequest when the user picks this reason.
     */
    private long reasonId;

    public String getCancelReason() {
        return cancelReason;
    }

    public long getReasonId() {
        return reasonId;
    }

    public void setCancelReason(String cancelReason) {
        this.cancelReason = cancelReason;
    }

    public void setReasonId(long reasonId) {
        this.reasonId = reasonId;
    }
}
