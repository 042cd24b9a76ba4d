/*
 * Request for the image list of one repair order: it extends MapiHttpRequest, gives the imageList
 * detail action as its action path and carries the repair id.
 */
package com.ixratia.module.asset.repairorder.repairdetail.mapi;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

public class PictureMaterialRequest extends MapiHttpRequest {
    /**
     * Repair order whose images are wanted; it defaults to 0.
     */
    private long repairId;

    public PictureMaterialRequest(ActivityFlagSettable settable) {
        super(settable);
    }

    @Override
    public String getUrlAction() {
        return "action/bos/repair/detail/imageList";
    }

    public long getRepairId() {
        return repairId;
    }

    public void setRepairId(long repairId) {
        this.repairId = repairId;
    }
}
