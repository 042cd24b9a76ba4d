/*
 * One entry of an operation history list. It records who acted, what kind of operation it was and
 * when, with the date and time as separate preformatted strings.
 */
package com.ixratia.module.asset.allocate.detail.mapi;

import java.io.Serializable;

public class OperateHistoryInfo implements Serializable {

    /**
     * Date and time are kept apart and as text, so display code joins them itself, and nothing
     * here parses or orders entries.
     */
    private String operateDateStr;

    private String operateTimeStr;

    private String operateType;

    private String operator;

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
