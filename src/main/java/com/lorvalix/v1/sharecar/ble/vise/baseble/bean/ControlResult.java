/*
 * Holds the outcome of one control command: start and end times, an id, an error message, a return
 * value and a JSON field.
 */
package com.lorvalix.v1.sharecar.ble.vise.baseble.bean;

public class ControlResult {
    private String cmdEndTime;
    private String cmdStartTime;
    private String crmId;
    private String errMessage;
    private String json; //控车用字段
    private String retValue;

    /**
     * The message id becomes both cmdStartTime and crmId; the end time, error message and return
     * value stay null until their setters run.
     */
    public ControlResult(String msgID, String json) {
        this.cmdStartTime = msgID;
        this.json = json;
        crmId = cmdStartTime;
    }

    public String getCmdEndTime() {
        return cmdEndTime;
    }

    public String getCmdStartTime() {
        return cmdStartTime;
    }

    public String getCrmId() {
        return crmId;
    }

    public String getErrMessage() {
        return errMessage;
    }

    public String getJson() {
        return json;
    }

    public String getRetValue() {
        return retValue;
    }

    public void setCmdEndTime(String cmdEndTime) {
        this.cmdEndTime = cmdEndTime;
    }

    /**
     * Changing the start time later does not update crmId, which keeps the constructor's value.
     */
    public void setCmdStartTime(String cmdStartTime) {
        this.cmdStartTime = cmdStartTime;
    }

    public void setCrmId(String crmId) {
        this.crmId = crmId;
    }

    public void setErrMessage(String errMessage) {
        this.errMessage = errMessage;
    }

    public void setJson(String json) {
        this.json = json;
    }

    public void setRetValue(String retValue) {
        this.retValue = retValue;
    }
}
