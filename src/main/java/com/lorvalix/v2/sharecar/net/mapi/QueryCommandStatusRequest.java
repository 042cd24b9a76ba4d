/*
 * Asks for the processing state of an earlier device command, identified by device number and
 * message id for a member; setters let callers replace any of the three values after construction.
 */
package com.lorvalix.v2.sharecar.net.mapi;

public class QueryCommandStatusRequest extends MapiBaseRequest {
    private String deviceNo;
    private String msgId;
    private Long memberId;

    /**
     * prefix is only handed to addLog from the base class and is not stored in a field here.
     */
    public QueryCommandStatusRequest(String deviceNo, String msgId, Long memberId,String prefix) {
        this.msgId = msgId;
        this.deviceNo = deviceNo;
        this.memberId = memberId;
        addLog(prefix);
    }

    public String getDeviceNo() {
        return deviceNo;
    }

    public Long getMemberId() {
        return memberId;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setDeviceNo(String deviceNo) {
        this.deviceNo = deviceNo;
    }

    public void setMemberId(Long memberId) {
        this.memberId = memberId;
    }

    /**
     * The parameter named request is the new message id.
     */
    public void setMsgId(String request) {
        this.msgId = request;
    }

    @Override
    protected String getUrlAction() {
        return "resource/vcsapi/v1/obtCmdPrcCond";
    }
}
