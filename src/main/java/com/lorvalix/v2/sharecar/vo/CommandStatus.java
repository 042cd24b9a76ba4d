/*
 * Carries the outcome of one command sent to a device: msgId and deviceNo identify it, optCode
 * names the operation, optStatus holds a status code and optMsg holds its text. The STATUS_MSG_*
 * constants define codes 1 to 9 with no gaps. Every field is set through its own setter, and
 * Serializable lets instances be passed or stored whole.
 */
package com.lorvalix.v2.sharecar.vo;

import java.io.Serializable;

public class CommandStatus implements Serializable
{
    /** 命令已发送 **/
    public static final int STATUS_MSG_SENT = 1;

    /** 命令已接受（已在发送列表中） **/
    public static final int STATUS_MSG_RECEIVED = 2;

    /** 命令执行失败 **/
    public static final int STATUS_MSG_EXEC_FAILED = 3;

    /** 执行失败-结果成功(已到达车辆端) **/
    public static final int STATUS_MSG_EXEC_FAILED_RESULT_SUCCESS = 4;

    /** 命令执行成功 **/
    public static final int STATUS_MSG_EXEC_SUCCESS = 5;

    /** 命令执行超时 **/
    public static final int STATUS_MSG_EXEC_TIMEOUT = 6;

    /** 平台异常-无法发送 **/
    public static final int STATUS_MSG_PLATFORM_EXCEPTION = 7;

    /** 参数错误 **/
    public static final int STATUS_MSG_PARAM_ERROR = 8;

    /** 设备离线 **/
    public static final int STATUS_MSG_OFFLINE_ERROR = 9;

    private String msgId;
    private String deviceNo;
    private String optCode;
    /**
     * A fresh instance reports 0 here, which none of the status constants use, so an unset status
     * can be told apart from every defined one.
     */
    private int optStatus;
    private String optMsg;

    public String getDeviceNo()
    {
        return deviceNo;
    }

    public String getMsgId()
    {
        return msgId;
    }

    public String getOptCode()
    {
        return optCode;
    }

    public String getOptMsg()
    {
        return optMsg;
    }

    public int getOptStatus()
    {
        return optStatus;
    }

    public void setDeviceNo(String deviceNo)
    {
        this.deviceNo = deviceNo;
    }

    public void setMsgId(String msgId)
    {
        this.msgId = msgId;
    }

    public void setOptCode(String optCode)
    {
        this.optCode = optCode;
    }

    public void setOptMsg(String optMsg)
    {
        this.optMsg = optMsg;
    }

    public void setOptStatus(int optStatus)
    {
        this.optStatus = optStatus;
    }
}
