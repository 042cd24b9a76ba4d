/*
 * Request for the audit records of one repair order: it extends MapiHttpRequest, gives the
 * auditRecord detail action as its action path and carries the repair id.
 */
package com.ixratia.module.asset.repairorder.repairdetail.mapi;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

public class ExamineRequest extends MapiHttpRequest {
    /**
     * Repair order whose audit records are wanted; it is 0 until set.
     */
    private long repairId;

    public ExamineRequest(ActivityFlagSettable settable) {
        super(settable);
    }

    @Override
    public String getUrlAction() {
        return "action/bos/repair/detail/auditRecord";
    }

    public long getRepairId() {
        return repairId;
    }

    public void setRepairId(long repairId) {
        this.repairId = repairId;
    }
}
