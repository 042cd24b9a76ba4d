/*
 * Response model for a task's operation history. It holds one list of records, and each record has
 * an operator, a separate date and time, a detail text and a handler name, all kept as raw
 * strings.
 */
package com.ixratia.module.order.entrance.workorder.taskdetail.base.mapi;

import java.io.Serializable;
import java.util.List;

/**
 * Operation history of a task, newest first as the server sends it.
 */
public class OperRecordResponse implements Serializable {

    /**
     * Stays null until set, so check it before iterating.
     */
    private List<History> historyList;

    public List<History> getHistoryList() {
        return historyList;
    }

    public void setHistoryList(List<History> historyList) {
        this.historyList = historyList;
    }

    /**
     * One history entry; every field is a string and stays null when the reply leaves it out.
     */
    public static class History implements Serializable {

        private String operatorName;
        /**
         * The date and time arrive in separate fields and are never parsed here, so a caller has
         * to join them to show one moment.
         */
        private String operateDate;
        private String operateTime;
        private String operateDetail;
        /**
         * A separate field from operatorName, so one record can name two employees.
         */
        private String handleEmpName;

        public String getOperatorName() {
            return operatorName;
        }

        public String getOperateDate() {
            return operateDate;
        }

        public String getOperateTime() {
            return operateTime;
        }

        public String getOperateDetail() {
            return operateDetail;
        }

        public String getHandleEmpName() {
            return handleEmpName;
        }

        public void setOperatorName(String operatorName) {
            this.operatorName = operatorName;
        }

        public void setOperateDate(String operateDate) {
            this.operateDate = operateDate;
        }

        public void setOperateTime(String operateTime) {
            this.operateTime = operateTime;
        }

        public void setOperateDetail(String operateDetail) {
            this.operateDetail = operateDetail;
        }

        public void setHandleEmpName(String handleEmpName) {
            this.handleEmpName = handleEmpName;
        }
    }
}
