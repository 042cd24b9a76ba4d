/*
 * Request that reassigns a repair order to a newly chosen worker. It holds the same two boxed Long
 * fields as DispatchRequest and differs only in its action path, and each field stays null until
 * set.
 */
package com.ixratia.module.asset.repairorder.chooseworker.mapi;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

public class RedispatchRequest extends MapiHttpRequest {
    private Long dispatchUserId;
    private Long repairId;

    public Long getDispatchUserId() {
        return dispatchUserId;
    }

    public Long getRepairId() {
        return repairId;
    }

    public void setDispatchUserId(Long dispatchUserId) {
        this.dispatchUserId = dispatchUserId;
    }

    public void setRepairId(Long repairId) {
        this.repairId = repairId;
    }

    public RedispatchRequest(ActivityFlagSettable flagSettable) {
        super(flagSettable);
    }

    @Override
    public String getUrlAction() {
        // Path for a redispatch, used in place of the first dispatch path.
        return "action/bos/repair/redispatch";
    }
}
