/*
 * Records the outcome of one control command: its start time, a JSON string, an id, end time,
 * error text and return value, with plain accessors.
 */
package com.lorvalix.v2.sharecar.ble.vise.baseble.bean;

public class ControlResult {

    private String cmdStartTime;

    private String json;

    private String crmId;

    /**
     * End time, error text and return value stay null until their setters run.
     */
    private String cmdEndTime;

    private String errMessage;

    private String retValue;

    public ControlResult(String cmdStartTime, String json) {
        this.cmdStartTime = cmdStartTime;
        this.json = json;
        // crmId starts equal to the start time. setCmdStartTime does not update it later, so the
        // two can diverge.
        this.crmId = cmdStartTime;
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
