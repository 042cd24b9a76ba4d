/*
 * Builds a request for a handover's detail, keyed by the id given at construction; there is no
 * setter, so that id cannot change afterwards.
 */
package com.ixratia.module.asset.handover.detail.mapi;

import com.renbeto.component.bizbase.mapi.MapiHttpRequest;
import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;

/**
 * @desc 交接详情
 */
public class HandoverDetailRequest extends MapiHttpRequest {

    private String handoverId;

    public HandoverDetailRequest(ActivityFlagSettable activity, String handoverId) {
        super(activity);
        // Kept as passed, with no null or empty check.
        this.handoverId = handoverId;
    }

    public String getHandoverId() {
        return handoverId;
    }

    @Override
    public String getUrlAction() {
        return "action/bos/ams/handover/detail";
    }
}
