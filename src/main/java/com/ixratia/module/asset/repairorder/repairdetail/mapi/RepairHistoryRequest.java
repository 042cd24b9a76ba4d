/*
 * Request for the repair history of a repair order: it extends MapiHttpRequest, gives the
 * historyRecord detail action as its action path and carries the repair id.
 */
package com.ixratia.module.asset.repairorder.repairdetail.mapi;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

public class RepairHistoryRequest extends MapiHttpRequest {
    /**
     * Repair order whose history is wanted; it is 0 until setRepairId runs.
     */
    private long repairId;

    public RepairHistoryRequest(ActivityFlagSettable settable) {
        super(settable);
    }

    @Override
    public String getUrlAction() {
        return "action/bos/repair/detail/historyRecord";
    }

    public long getRepairId() {
        return repairId;
    }

    public void setRepairId(long repairId) {
        this.repairId = repairId;
    }
}
