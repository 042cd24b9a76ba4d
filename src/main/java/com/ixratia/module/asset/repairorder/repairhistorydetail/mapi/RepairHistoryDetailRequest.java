/*
 * Holds the repairId for a repair history detail request, with its accessors, and names the server
 * action through getUrlAction; the inherited MapiHttpRequest does the sending.
 */
package com.ixratia.module.asset.repairorder.repairhistorydetail.mapi;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

public class RepairHistoryDetailRequest extends MapiHttpRequest {

    public RepairHistoryDetailRequest(ActivityFlagSettable activityFlagSettable) {
        super(activityFlagSettable);
    }

    /**
     * Stays 0 until setRepairId is called.
     */
    private long repairId;

    public long getRepairId() {
        return repairId;
    }

    public void setRepairId(long repairId) {
        this.repairId = repairId;
    }

    @Override
    public String getUrlAction() {
        return "action/bos/repair/detail/historyInfo";
    }
}
