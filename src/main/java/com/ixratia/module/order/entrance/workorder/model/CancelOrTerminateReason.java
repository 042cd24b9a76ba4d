/*
 * Serializable entry holding an id, a text value and a selection flag, so a list of them can
 * record which entries are picked.
 */
package com.ixratia.module.order.entrance.workorder.model;

import java.io.Serializable;

public class CancelOrTerminateReason implements Serializable {

    /**
     * A new instance's reasonId starts at 0, not at this value, unless a caller sets it.
     */
    public static final long DEFAULT = -1L;

    private boolean isSelect;

    private long reasonId;
    private String value;

    public boolean getIsSelect() {
        return isSelect;
    }

    public long getReasonId() {
        return reasonId;
    }

    public String getValue() {
        return value;
    }

    public void setIsSelect(boolean select) {
        isSelect = select;
    }

    public void setReasonId(long reasonId) {
        this.reasonId = reasonId;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
