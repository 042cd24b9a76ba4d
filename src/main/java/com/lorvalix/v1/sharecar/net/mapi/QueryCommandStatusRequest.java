package com.lorvalix.v1.sharecar.net.mapi;

/**
 * Asks how far the command with this msgId has got; the logs so far are carried on.
 */
public class QueryCommandStatusRequest extends MapiBaseRequest {
    private String msgId;

    public QueryCommandStatusRequest(String msgId, String logs) {
        this.msgId = msgId;
        addLog(logs);
    }

    public String getMsgId() {
        return msgId;
    }

    @Override
    protected String getUrlAction() {
        return "action/scar/vcs/v1/obtCmdPrcCond";
    }
}
