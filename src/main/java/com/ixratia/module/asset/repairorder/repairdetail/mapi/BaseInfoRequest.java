/*
 * Request for one repair order's base information: it extends MapiHttpRequest, names the baseInfo
 * detail action as its action path and carries the repair id.
 */
package com.ixratia.module.asset.repairorder.repairdetail.mapi;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

public class BaseInfoRequest extends MapiHttpRequest {
    /**
     * Id of the repair order to look up; it stays 0 until setRepairId is called.
     */
    private long repairId;

    public BaseInfoRequest(ActivityFlagSettable settable) {
        super(settable);
    }

    @Override
    public String getUrlAction() {
        return "action/bos/repair/detail/baseInfo";
    }

    public long getRepairId() {
        return repairId;
    }

    public void setRepairId(long repairId) {
        this.repairId = repairId;
    }
}
