/*
 * A serializable record of one operation: who did it, its date and time as ready-made strings, and
 * its type. The list adapter writes each value straight into a row's text view, with no
 * formatting.
 */
package com.ixratia.module.asset.commonbusiness.record;

import java.io.Serializable;

public class CommonOperateRecordInfo implements Serializable {

    private String operator;
    private String operateDateStr;
    private String operateTimeStr;
    private String operateType;

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public String getOperateDateStr() {
        return operateDateStr;
    }

    public void setOperateDateStr(String operateDateStr) {
        this.operateDateStr = operateDateStr;
    }

    public String getOperateTimeStr() {
        return operateTimeStr;
    }

    public void setOperateTimeStr(String operateTimeStr) {
        this.operateTimeStr = operateTimeStr;
    }

    public String getOperateType() {
        return operateType;
    }

    public void setOperateType(String operateType) {
        this.operateType = operateType;
    }
}
