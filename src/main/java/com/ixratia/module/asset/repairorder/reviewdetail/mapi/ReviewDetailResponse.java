/*
 * Serializable result of the audit-detail call, holding audited projects split into repair
 * projects and additional projects as lists of AuditItemInfo.
 */
package com.ixratia.module.asset.repairorder.reviewdetail.mapi;

import java.io.Serializable;
import java.util.ArrayList;

public class ReviewDetailResponse implements Serializable {
    /**
     * Either list stays null until its setter runs, and the getters return the stored list itself.
     */
    private ArrayList<AuditItemInfo> additionalProjectList;
    private ArrayList<AuditItemInfo> repairProjectList;

    public ArrayList<AuditItemInfo> getAdditionalProjectList() {
        return additionalProjectList;
    }

    public ArrayList<AuditItemInfo> getRepairProjectList() {
        return repairProjectList;
    }

    public void setAdditionalProjectList(ArrayList<AuditItemInfo> additionalProjectList) {
        this.additionalProjectList = additionalProjectList;
    }

    public void setRepairProjectList(ArrayList<AuditItemInfo> repairProjectList) {
        this.repairProjectList = repairProjectList;
    }
}
