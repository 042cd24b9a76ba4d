/*
 * Request, built with the calling activity, that asks the server for the handover type list; it
 * adds nothing to its parent except this endpoint path.
 */
package com.ixratia.module.asset.handover.model.dto;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

public class HandoverCreateTypeRequest extends MapiHttpRequest {
    public HandoverCreateTypeRequest(ActivityFlagSettable activity) {
        super(activity);
    }

    @Override
    public String getUrlAction() {
        return "action/bos/ams/handover/type/list";
    }
}
