/*
 * Request for grabbing a repair order, identified by its action path. It carries the id of the
 * order to take.
 */
package com.ixratia.module.asset.repairorder.repairlist.mapi;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

/**
 * 利用MAPI维修单抢单请求参数
 */
public class GrabOrderRequest extends MapiHttpRequest {
    /**
     * Defaults to 0 until setRepairId is called.
     */
    private long repairId;

    public GrabOrderRequest(ActivityFlagSettable instance) {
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
        return "action/bos/repair/against";
    }
}
