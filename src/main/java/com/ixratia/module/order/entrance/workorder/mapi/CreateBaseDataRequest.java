/*
 * Request for the base data used when creating an order.
 */
package com.ixratia.module.order.entrance.workorder.mapi;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

public class CreateBaseDataRequest extends MapiHttpRequest {
    /**
     * The endpoint path is public so that other code can refer to it without building a request.
     */
    public static final String URL = "resource/bos/task/common/create/baseData";

    public CreateBaseDataRequest(ActivityFlagSettable activity) {
        super(activity);
    }

    @Override
    public String getUrlAction() {
        return URL;
    }
}
