/*
 * One cancellation reason for a turn-out, with an id, a name, an optional remark and a selection
 * flag. The same type serves both the listed reasons and the submitted ones.
 */
package com.ixratia.module.asset.allocate.detail.mapi;

import java.io.Serializable;

public class TurnOutCancelDetailInfo implements Serializable {

    private String name;

    private String reasonId;

    private String remark;

    /**
     * Boxed Boolean read through isSelected. It may be null, so test it for null before using it
     * in a condition.
     */
    private Boolean selected;

    public String getName() {
        return name;
    }

    public String getReasonId() {
        return reasonId;
    }

    public String getRemark() {
        return remark;
    }

    public Boolean isSelected() {
        return selected;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setReasonId(String reasonId) {
        this.reasonId = reasonId;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSelected(Boolean selected) {
        this.selected = selected;
    }
}
