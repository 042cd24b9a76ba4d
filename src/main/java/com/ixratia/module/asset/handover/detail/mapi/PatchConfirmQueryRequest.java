/*
 * Builds a request that lists vehicles for the batch confirmation of one handover, keyed by a
 * handover id fixed in the constructor.
 */
package com.ixratia.module.asset.handover.detail.mapi;

import com.renbeto.component.bizbase.mapi.MapiHttpRequest;
import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;

/**
 * @desc 批量确认-车辆查询
 */
public class PatchConfirmQueryRequest extends MapiHttpRequest {

    private String handoverId;

    public PatchConfirmQueryRequest(ActivityFlagSettable activity, String handoverId) {
        super(activity);
        // There is no setter, so this is the only id the request can carry.
        this.handoverId = handoverId;
    }

    public String getHandoverId() {
        return handoverId;
    }

    @Override
    public String getUrlAction() {
        return "action/bos/ams/handover/batch/list";
    }
}
