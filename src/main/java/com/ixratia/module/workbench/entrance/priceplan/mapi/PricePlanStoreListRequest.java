/*
 * Request with no parameters of its own beyond the activity handed to the base class; getUrlAction
 * supplies its endpoint path.
 */
package com.ixratia.module.workbench.entrance.priceplan.mapi;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

public class PricePlanStoreListRequest extends MapiHttpRequest {

    public PricePlanStoreListRequest(ActivityFlagSettable activity) {
        super(activity);
    }

    @Override
    public String getUrlAction() {
        return "resource/bos/allianceBusiness/cityDeptList/v1";
    }
}
