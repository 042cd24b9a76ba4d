/*
 * Request with no parameters beyond the activity that fetches the available filter conditions for
 * the handover search from its own endpoint path.
 */
package com.ixratia.module.asset.handover.model.dto;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

public class HandoverFilterOptionsRequest extends MapiHttpRequest {
    public HandoverFilterOptionsRequest(ActivityFlagSettable activity) {
        super(activity);
    }

    @Override
    public String getUrlAction() {
        return "action/bos/ams/handover/search/conditions";
    }
}
