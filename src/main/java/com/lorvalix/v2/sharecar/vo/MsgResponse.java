/*
 * Pairs a message id with the time the command was sent; the time is kept as a string, so any
 * parsing or format check happens in the caller.
 */
package com.lorvalix.v2.sharecar.vo;

import java.io.Serializable;

public class MsgResponse implements Serializable
{
    private String msgId;
    private String commandSendTime;

    public String getCommandSendTime()
    {
        return commandSendTime;
    }

    public String getMsgId()
    {
        return msgId;
    }

    public void setCommandSendTime(String commandSendTime)
    {
        this.commandSendTime = commandSendTime;
    }

    public void setMsgId(String msgId)
    {
        this.msgId = msgId;
    }
}
