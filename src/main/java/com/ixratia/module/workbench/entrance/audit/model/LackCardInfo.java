/*
 * Holds one missed-punch record: its date as a string, a numeric id and a text description. It is
 * a plain Serializable bean with no logic.
 */
package com.ixratia.module.workbench.entrance.audit.model;

import java.io.Serializable;

public class LackCardInfo implements Serializable {

    private String lackCardDate;

    /**
     * The id that FillCardSaveRequest takes as lackCardId, since both are longs with the same
     * name.
     */
    private long lackCardId;

    private String lackCardInfo;

    public String getLackCardDate() {
        return lackCardDate;
    }

    public long getLackCardId() {
        return lackCardId;
    }

    public String getLackCardInfo() {
        return lackCardInfo;
    }

    public void setLackCardDate(String lackCardDate) {
        this.lackCardDate = lackCardDate;
    }

    public void setLackCardId(long lackCardId) {
        this.lackCardId = lackCardId;
    }

    public void setLackCardInfo(String lackCardInfo) {
        this.lackCardInfo = lackCardInfo;
    }
}
