package com.ixratia.module.asset.commonbusiness.model;

import java.io.Serializable;

/**
 * Each stage time is kept as raw text. Nothing here parses, orders or validates them, and any of
 * the five may be null. There is no rule tying them together, so a cancel time can coexist with a
 * completion time.
 */
public class TaskProcessLineInfo
        implements Serializable {
    /**
     * The Cancel time.
     */
    private String cancelTime;

    /**
     * The Complete time.
     */
    private String completeTime;

    /**
     * The Create time.
     */
    private String createTime;

    /**
     * The Dispatch time.
     */
    private String dispatchTime;

    /**
     * The Start time.
     */
    private String startTime;

    /**
     * Gets cancel time.
     *
     * @return the cancel time
     */
    public String getCancelTime() {
        return cancelTime;
    }

    /**
     * Gets complete time.
     *
     * @return the complete time
     */
    public String getCompleteTime() {
        return completeTime;
    }

    /**
     * Gets create time.
     *
     * @return the create time
     */
    public String getCreateTime() {
        return createTime;
    }

    /**
     * Gets dispatch time.
     *
     * @return the dispatch time
     */
    public String getDispatchTime() {
        return dispatchTime;
    }

    /**
     * Gets start time.
     *
     * @return the start time
     */
    public String getStartTime() {
        return startTime;
    }

    /**
     * Sets cancel time.
     *
     * @param cancelTime
     *         the cancel time
     */
    public void setCancelTime(String cancelTime) {
        this.cancelTime = cancelTime;
    }

    /**
     * Sets complete time.
     *
     * @param completeTime
     *         the complete time
     */
    public void setCompleteTime(String completeTime) {
        this.completeTime = completeTime;
    }

    /**
     * Sets create time.
     *
     * @param createTime
     *         the create time
     */
    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * Sets dispatch time.
     *
     * @param dispatchTime
     *         the dispatch time
     */
    public void setDispatchTime(String dispatchTime) {
        this.dispatchTime = dispatchTime;
    }

    /**
     * Sets start time.
     *
     * @param startTime
     *         the start time
     */
    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }
}
