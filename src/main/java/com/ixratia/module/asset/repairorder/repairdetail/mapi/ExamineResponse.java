/*
 * Wraps the audit record list returned for a repair order in one serializable holder; the list is
 * null when never set and is returned without copying.
 */
package com.ixratia.module.asset.repairorder.repairdetail.mapi;

import com.ixratia.module.asset.repairorder.repairdetail.model.ExamineListItem;

import java.io.Serializable;
import java.util.ArrayList;

public class ExamineResponse implements Serializable {
    private ArrayList<ExamineListItem> auditList;

    public ArrayList<ExamineListItem> getAuditList() {
        return auditList;
    }

    public void setAuditList(ArrayList<ExamineListItem> auditList) {
        this.auditList = auditList;
    }
}
