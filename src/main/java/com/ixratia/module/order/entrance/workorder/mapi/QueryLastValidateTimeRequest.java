/*
 * Request for the last validation time of one vehicle, identified by a numeric id.
 */
package com.ixratia.module.order.entrance.workorder.mapi;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

public class QueryLastValidateTimeRequest extends MapiHttpRequest {

    private static final String URL = "resource/bos/task/validate/queryValidDatetime";

    private long vehicleId;

    public QueryLastValidateTimeRequest(ActivityFlagSettable activity, long vehicleId) {
        super(activity);
        // The id is set only here, with no getter or setter, so each request stays bound to one
        // vehicle.
        this.vehicleId = vehicleId;
    }

    @Override
    public String getUrlAction() {
        return URL;
    }
}
