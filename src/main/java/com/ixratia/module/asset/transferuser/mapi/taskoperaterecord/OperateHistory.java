/*
 * Holds one entry of a transfer task's operation history: who acted, what kind of operation it
 * was, and the date and time as separate strings. Fields are set and read through plain accessors
 * with no conversion, and TransferOperateRecordResponse carries a list of these.
 */
package com.ixratia.module.asset.transferuser.mapi.taskoperaterecord;

import java.io.Serializable;

public class OperateHistory implements Serializable {

    /**
     * 操作日期
     */
    private String operateDateStr;
    /**
     * 操作时间
     */
    private String operateTimeStr;
    /**
     * 操作类型
     */
    private String operateType;
    /**
     * 操作人姓名
     */
    private String operator;

    /**
     * Date and time are separate fields, so joining them for display is left to the caller.
     */
    public String getOperateDateStr() {
        return operateDateStr;
    }

    public String getOperateTimeStr() {
        return operateTimeStr;
    }

    public String getOperateType() {
        return operateType;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperateDateStr(String operateDateStr) {
        this.operateDateStr = operateDateStr;
    }

    public void setOperateTimeStr(String operateTimeStr) {
        this.operateTimeStr = operateTimeStr;
    }

    public void setOperateType(String operateType) {
        this.operateType = operateType;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }
}
