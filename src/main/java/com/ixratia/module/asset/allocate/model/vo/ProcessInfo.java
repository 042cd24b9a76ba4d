/*
 * Timeline of a transfer as preformatted strings: when it was assigned, when it departed, when
 * inbound and outbound dispatch were assigned, and when it completed or was canceled. Nothing here
 * orders, parses or validates these times, and each is null until set.
 */
package com.ixratia.module.asset.allocate.model.vo;

import java.io.Serializable;

/**
 * 时间信息
 */
public class ProcessInfo implements Serializable {

    /**
     * 分派时间
     */
    private String createTime;
    /**
     * 发车时间
     */
    private String startTime;
    /**
     * 调入指派时间
     */
    private String dispatchInTime;
    /**
     * 调出指派时间
     */
    private String dispatchOurTime;
    /**
     * 完成时间
     */
    private String completeTime;
    /**
     * 取消时间
     */
    private String cancelTime;

    /**
     * Cancel and complete times are independent fields. Nothing stops both being set at once, so
     * readers decide which one applies.
     */
    public String getCancelTime() {
        return cancelTime;
    }

    public String getCompleteTime() {
        return completeTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDispatchInTime() {
        return dispatchInTime;
    }

    /**
     * Accessor and setter follow the field's spelling, so under JavaBeans naming the property is
     * dispatchOurTime. Renaming either one changes the property name that bean-based tools see.
     */
    public String getDispatchOurTime() {
        return dispatchOurTime;
    }

    /**
     * The departure time as given, with no check that it falls after createTime.
     */
    public String getStartTime() {
        return startTime;
    }

    public void setCancelTime(String cancelTime) {
        this.cancelTime = cancelTime;
    }

    public void setCompleteTime(String completeTime) {
        this.completeTime = completeTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDispatchInTime(String dispatchInTime) {
        this.dispatchInTime = dispatchInTime;
    }

    public void setDispatchOurTime(String dispatchOurTime) {
        this.dispatchOurTime = dispatchOurTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }
}
