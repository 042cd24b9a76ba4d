package com.ixratia.module.asset.commonbusiness.model;

import java.io.Serializable;

/**
 * The type Task state info.
 */
public class TaskStateInfo implements Serializable {

    /**
     * The Done.
     */
    public static final int DONE = 0;
    /**
     * The Undone.
     */
    public static final int UNDONE = 1;

    /**
     * Holds DONE or UNDONE. Since DONE is 0, an instance from the empty constructor reads as DONE
     * until set.
     */
    private int state;

    /**
     * Separate from state and not limited to the two constants above.
     */
    private int status;

    private String statusStr;

    /**
     * Instantiates a new empty Task state info.
     */
    public TaskStateInfo() {}

    /**
     * Gets state.
     *
     * @return state state
     */
    public int getState() {
        return state;
    }

    /**
     * Gets status.
     *
     * @return status status
     */
    public int getStatus() {
        return status;
    }

    /**
     * Gets status str.
     *
     * @return status str
     */
    public String getStatusStr() {
        return statusStr;
    }

    /**
     * Sets state.
     *
     * @param state
     *         the state
     */
    public void setState(int state) {
        this.state = state;
    }

    /**
     * Sets status.
     *
     * @param status
     *         the status
     */
    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Sets status str.
     *
     * @param statusStr
     *         the status str
     */
    public void setStatusStr(String statusStr) {
        this.statusStr = statusStr;
    }

    /**
     * Instantiates a new Task state info.
     *
     * @param status
     *         the status
     * @param statusStr
     *         the status str
     * @param state
     *         the state
     */
    public TaskStateInfo(int status, String statusStr, int state) {
        // Parameter order is status, statusStr, state. Both ints share a type, so swapping them
        // still compiles.
        setStatus(status);
        setStatusStr(statusStr);
        setState(state);
    }

}
