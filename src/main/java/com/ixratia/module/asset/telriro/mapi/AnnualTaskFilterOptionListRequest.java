/*
 * Request for the annual task list's filter options; it carries no fields and only names its
 * endpoint.
 */
package com.ixratia.module.asset.telriro.mapi;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

public class AnnualTaskFilterOptionListRequest extends MapiHttpRequest {
    public AnnualTaskFilterOptionListRequest(ActivityFlagSettable source) {
        super(source);
    }

    @Override
    public String getUrlAction() {
        // Fetches the available search conditions for the list screen.
        return "action/bos/ams/vaim/list/search/conditions";
    }
}
