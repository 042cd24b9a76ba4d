/*
 * Request that assigns a repair order to the chosen worker for a first dispatch. The fields are
 * boxed Long values, so each stays null until its setter is called.
 */
package com.ixratia.module.asset.repairorder.chooseworker.mapi;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

public class DispatchRequest extends MapiHttpRequest {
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

    public DispatchRequest(ActivityFlagSettable flagSettable) {
        super(flagSettable);
    }

    @Override
    public String getUrlAction() {
        // Path for the first dispatch; RedispatchRequest carries the same fields but uses its own
        // path.
        return "action/bos/repair/dispatch";
    }
}
