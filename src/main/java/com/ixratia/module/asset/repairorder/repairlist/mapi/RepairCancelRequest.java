/*
 * Request to cancel a repair order. It carries the order id and the chosen cancel reason.
 */
package com.ixratia.module.asset.repairorder.repairlist.mapi;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

/**
 * 利用MAPI取消维修单请求参数
 */
public class RepairCancelRequest extends MapiHttpRequest {

    /**
     * Takes the reasonId of a RepairCancelReasonItem; both ids default to 0 when unset.
     */
    private long cancelTypeId;
    private long repairId;

    public RepairCancelRequest(ActivityFlagSettable instance) {
        super(instance);
    }

    public long getCancelTypeId() {
        return cancelTypeId;
    }

    public long getRepairId() {
        return repairId;
    }

    public void setCancelTypeId(long cancelTypeId) {
        this.cancelTypeId = cancelTypeId;
    }

    public void setRepairId(long repairId) {
        this.repairId = repairId;
    }

    @Override
    public String getUrlAction() {
        return "action/bos/repair/cancel";
    }
}
