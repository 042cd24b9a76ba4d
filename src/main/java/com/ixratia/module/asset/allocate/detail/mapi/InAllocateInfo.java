/*
 * Inbound allocation part of a TurnInDetailResponse: a task id plus a flag.
 */
package com.ixratia.module.asset.allocate.detail.mapi;

import java.io.Serializable;

public class InAllocateInfo implements Serializable{

    private String dispatchInTaskId;

    /**
     * Boxed, so it can be null when absent, and unboxing it without a check throws
     * NullPointerException.
     */
    private Boolean need;

    public String getDispatchInTaskId() {
        return dispatchInTaskId;
    }

    public Boolean getNeed() {
        return need;
    }

    public void setDispatchInTaskId(String dispatchInTaskId) {
        this.dispatchInTaskId = dispatchInTaskId;
    }

    public void setNeed(Boolean need) {
        this.need = need;
    }
}
