/*
 * Response data summarising a dispatch order: task number, handler, the name and address of both
 * departments, and a status already rendered as text. It has no behaviour beyond getters and
 * setters, and any field may be null when absent.
 */
package com.ixratia.module.asset.allocate.detail.mapi;

import java.io.Serializable;

public class DispatchDetailResponse implements Serializable {

    /**
     * The task number is kept as a String, so it is shown and compared as text and never parsed.
     */
    private String dispatchTaskNo;

    private String handlerName;

    /**
     * Unlike CreateDispatchOrderRequest, no department ids are held here, only names and
     * addresses.
     */
    private String inAddress;

    private String inDeptName;

    private String outAddress;

    private String outDeptName;

    /**
     * The status comes as display text rather than a code, so callers can show it directly but
     * have no numeric status to branch on.
     */
    private String statusStr;


    public String getDispatchTaskNo() {
        return dispatchTaskNo;
    }

    public String getHandlerName() {
        return handlerName;
    }

    public String getInAddress() {
        return inAddress;
    }

    public String getInDeptName() {
        return inDeptName;
    }

    public String getOutAddress() {
        return outAddress;
    }

    public String getOutDeptName() {
        return outDeptName;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public void setDispatchTaskNo(String dispatchTaskNo) {
        this.dispatchTaskNo = dispatchTaskNo;
    }

    public void setHandlerName(String handlerName) {
        this.handlerName = handlerName;
    }

    public void setInAddress(String inAddress) {
        this.inAddress = inAddress;
    }

    public void setInDeptName(String inDeptName) {
        this.inDeptName = inDeptName;
    }

    public void setOutAddress(String outAddress) {
        this.outAddress = outAddress;
    }

    public void setOutDeptName(String outDeptName) {
        this.outDeptName = outDeptName;
    }

    public void setStatusStr(String statusStr) {
        this.statusStr = statusStr;
    }
}
