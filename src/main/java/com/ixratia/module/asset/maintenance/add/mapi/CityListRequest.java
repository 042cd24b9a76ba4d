/*
 * Parameterless request for the maintenance city list, bound to the calling page through its
 * ActivityFlagSettable; the presenter reads cityList from CityListResponse.
 */
package com.ixratia.module.asset.maintenance.add.mapi;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

public class CityListRequest extends MapiHttpRequest {
    public CityListRequest(ActivityFlagSettable activityFlagSettable) {
        super(activityFlagSettable);
    }

    @Override
    public String getUrlAction() {
        return "action/bos/maintenance/city/list";
    }
}
