/*
 * Identifies one handover record by task id and code and carries its status as display text;
 * AllocateDetail holds one of these for the outbound side and one for the inbound side.
 */
package com.ixratia.module.asset.allocate.model.vo;

import java.io.Serializable;

/**
 * Plain serializable holder whose three strings are each null until set.
 */
public class HandoverInfo implements Serializable{

    /**
     * The handover task id; it is set and read independently of handoverNo.
     */
    private String handoverTaskId;
    /**
     * 调拨交接单编码
     */
    private String handoverNo;

    /**
     * 交接单状态描述
     */
    private String handoverStatusStr;

    public String getHandoverNo() {
        return handoverNo;
    }

    public String getHandoverStatusStr() {
        return handoverStatusStr;
    }

    public String getHandoverTaskId() {
        return handoverTaskId;
    }

    public void setHandoverNo(String handoverNo) {
        this.handoverNo = handoverNo;
    }

    public void setHandoverStatusStr(String handoverStatusStr) {
        this.handoverStatusStr = handoverStatusStr;
    }

    public void setHandoverTaskId(String handoverTaskId) {
        this.handoverTaskId = handoverTaskId;
    }
}
