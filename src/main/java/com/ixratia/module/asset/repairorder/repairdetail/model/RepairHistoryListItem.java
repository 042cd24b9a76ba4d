/*
 * One entry in a repair history list: order number, repair project, creation time, repair factory
 * and the repair id. Text fields are null until set and repairId is 0 until set; nothing is
 * validated.
 */
package com.ixratia.module.asset.repairorder.repairdetail.model;

import java.io.Serializable;

public class RepairHistoryListItem implements Serializable {
    private String orderNo;

    private String repairProject;

    private String createTimeStr;

    private String repairFactory;

    /**
     * Numeric id of the listed repair; it is 0 when not set, which a caller cannot tell from a
     * real zero id.
     */
    private long repairId;

    public String getOrderNo() {
        return orderNo;
    }

    public String getRepairProject() {
        return repairProject;
    }

    public String getCreateTimeStr() {
        return createTimeStr;
    }

    public String getRepairFactory() {
        return repairFactory;
    }

    public long getRepairId() {
        return repairId;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setRepairProject(String repairProject) {
        this.repairProject = repairProject;
    }

    public void setCreateTimeStr(String createTimeStr) {
        this.createTimeStr = createTimeStr;
    }

    public void setRepairFactory(String repairFactory) {
        this.repairFactory = repairFactory;
    }

    public void setRepairId(long repairId) {
        this.repairId = repairId;
    }
}
