/*
 * Request for the last wash time of one vehicle, identified by a vehicle number string.
 */
package com.ixratia.module.order.entrance.workorder.mapi;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

public class QueryLastWashTimeRequest extends MapiHttpRequest {

    private static final String URL = "resource/bos/task/clean/queryLastTime";

    private String vehicleNo;

    public QueryLastWashTimeRequest(ActivityFlagSettable activity, String vehicleNo) {
        super(activity);
        // The vehicle number is fixed at construction, and no accessor exists for changing it
        // later.
        this.vehicleNo = vehicleNo;
    }

    @Override
    public String getUrlAction() {
        return URL;
    }
}
