/*
 * Serializable holder of a remark string plus editable and required ints. The ints read 0 until
 * set, and the remark stays null.
 */
package com.ixratia.module.asset.handover.model;

import java.io.Serializable;

public class HandoverMark implements Serializable {
    private int editable;
    private String remark;
    private int required;

    public int getEditable() {
        return editable;
    }

    public String getRemark() {
        return remark;
    }

    public int getRequired() {
        return required;
    }

    public void setEditable(int editable) {
        this.editable = editable;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRequired(int required) {
        this.required = required;
    }
}
