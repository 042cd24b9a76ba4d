/*
 * Request with no parameters of its own that fetches the available search conditions from the
 * search/conditions action path.
 */
package com.ixratia.module.asset.transferuser.mapi;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

public class TransferFilterOptionsRequest extends MapiHttpRequest {
    public TransferFilterOptionsRequest(ActivityFlagSettable activityFlagSettable) {
        super(activityFlagSettable);
    }

    @Override
    public String getUrlAction() {
        return "action/bos/ams/vsst/search/conditions";
    }
}
