/*
 * Holds the wash part of a task detail as a plain bean. The two boolean flags and the numeric wash
 * type fall back to false and 0 when unset. The two strings stay null when unset.
 */
package com.ixratia.module.order.entrance.workorder.taskdetail.base.model;

import java.io.Serializable;

/**
 * Wash part of a task detail: the chosen wash type and place, and what the user may do.
 */
public class CleanVo implements Serializable {

    /**
     * Defaults to false when the reply omits it, so absence reads as "not allowed".
     */
    private boolean chooseCarFlag;
    /**
     * Numeric wash type, 0 when unset; cleanTypeName holds the matching display text separately.
     */
    private int cleanType;
    private String cleanTypeName;
    private String cleanAddress;
    private boolean handlerFlag;

    public boolean getChooseCarFlag() {
        return chooseCarFlag;
    }

    public int getCleanType() {
        return cleanType;
    }

    public String getCleanTypeName() {
        return cleanTypeName;
    }

    public String getCleanAddress() {
        return cleanAddress;
    }

    public boolean getHandlerFlag() {
        return handlerFlag;
    }

    public void setChooseCarFlag(boolean chooseCarFlag) {
        this.chooseCarFlag = chooseCarFlag;
    }

    public void setCleanType(int cleanType) {
        this.cleanType = cleanType;
    }

    public void setCleanTypeName(String cleanTypeName) {
        this.cleanTypeName = cleanTypeName;
    }

    public void setCleanAddress(String cleanAddress) {
        this.cleanAddress = cleanAddress;
    }

    public void setHandlerFlag(boolean handlerFlag) {
        this.handlerFlag = handlerFlag;
    }
}
