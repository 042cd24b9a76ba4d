/*
 * Serializable holder of three ints with plain accessors. Because they are primitives, each reads
 * 0 until set, so 0 also stands for a value never filled.
 */
package com.ixratia.module.asset.handover.model;

import java.io.Serializable;

public class HandleStatusInfo implements Serializable {
    private int editable;
    private int handleStatus;
    private int required;

    public int getEditable() {
        return editable;
    }

    public int getHandleStatus() {
        return handleStatus;
    }

    public int getRequired() {
        return required;
    }

    public void setEditable(int editable) {
        this.editable = editable;
    }

    public void setHandleStatus(int handleStatus) {
        this.handleStatus = handleStatus;
    }

    public void setRequired(int required) {
        this.required = required;
    }
}
