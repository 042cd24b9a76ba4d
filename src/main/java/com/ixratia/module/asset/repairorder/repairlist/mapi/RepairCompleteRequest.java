/*
 * Request marking a repair order's repair as finished, identified by its action path and the order
 * id.
 */
package com.ixratia.module.asset.repairorder.repairlist.mapi;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

/**
 * 利用MAPI维修单完成维修请求参数
 */
public class RepairCompleteRequest extends MapiHttpRequest {
    /**
     * Defaults to 0 until setRepairId is called.
     */
    private long repairId;

    public RepairCompleteRequest(ActivityFlagSettable instance) {
        super(instance);
    }

    public long getRepairId() {
        return repairId;
    }

    public void setRepairId(long repairId) {
        this.repairId = repairId;
    }

    @Override
    public String getUrlAction() {
        return "action/bos/repair/complete";
    }
}
