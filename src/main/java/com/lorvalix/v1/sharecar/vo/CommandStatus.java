/*
 * Serializable record of one command's outcome for a device, holding the device number, message
 * id, operation code, message text and a numeric status. The status is a plain int that any caller
 * may set, and the STATUS_MSG_ constants give the codes 1 to 8.
 */
package com.lorvalix.v1.sharecar.vo;

import java.io.Serializable;

/*
 * 命令执行返回
 * 1. 已发送给硬件
 * 2. 已收到回复
 * 3. 执行失败
 * 4. 执行失败，结果成功
 * 5. 执行成功
 */
public class CommandStatus implements Serializable{
    public static final int STATUS_MSG_SENT = 1;
    public static final int STATUS_MSG_RECEIVED = 2;
    public static final int STATUS_MSG_EXEC_FAILED = 3;
    public static final int STATUS_MSG_EXEC_FAILED_RESULT_SUCCESS = 4;
    public static final int STATUS_MSG_EXEC_SUCCESS = 5;
    /**
     * Codes 6 to 8 go beyond the numbered list in the class comment: timeout, platform exception
     * and parameter error.
     */
    public static final int STATUS_MSG_EXEC_TIMEOUT = 6;
    public static final int STATUS_MSG_PLATFORM_EXCEPTION = 7;
    public static final int STATUS_MSG_PARAM_ERROR = 8;

    /*
     * 设备号
     */
    private String deviceNo;

    /*
     * 消息Id
     */
    private String msgId;

    /*
     * 操作码
     */
    private String optCode;

    /*
     * 操作消息
     */
    private String optMsg;

    /*
     * 操作状态
     */
    private int optStatus;

    public String getDeviceNo() {
        return deviceNo;
    }

    public String getMsgId() {
        return msgId;
    }

    public String getOptCode() {
        return optCode;
    }

    public String getOptMsg() {
        return optMsg;
    }

    /**
     * Returns 0 until a status is set, and 0 matches none of the STATUS_MSG_ codes.
     */
    public int getOptStatus() {
        return optStatus;
    }

    public void setDeviceNo(String deviceNo) {
        this.deviceNo = deviceNo;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public void setOptCode(String optCode) {
        this.optCode = optCode;
    }

    public void setOptMsg(String optMsg) {
        this.optMsg = optMsg;
    }

    public void setOptStatus(int optStatus) {
        this.optStatus = optStatus;
    }
}
