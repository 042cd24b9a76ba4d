/*
 * Records one operation in an inspection's history: who did it, what kind of operation, and its
 * date and time as two separate strings.
 */
package com.ixratia.module.asset.telriro.model;

import java.io.Serializable;

/**
 * description:年检历史操作
 */
public class AnnualOperateHistory implements Serializable {
    /**
     * 日期
     */
    private String dateStr;
    /**
     * 操作类型
     */
    private String operateType;

    /**
     * 操作人
     */
    private String operator;

    /**
     * 时间
     */
    private String timeStr;

    /**
     * Date and time are separate text fields that nothing here parses or combines, so ordering
     * entries by time needs both strings parsed first.
     */
    public String getDateStr() {
        return dateStr;
    }

    public String getOperateType() {
        return operateType;
    }

    public String getOperator() {
        return operator;
    }

    public String getTimeStr() {
        return timeStr;
    }

    public void setDateStr(String dateStr) {
        this.dateStr = dateStr;
    }

    public void setOperateType(String operateType) {
        this.operateType = operateType;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public void setTimeStr(String timeStr) {
        this.timeStr = timeStr;
    }
}
