/*
 * Request with no fields of its own that fetches the cancel reason list. Only the activity passed
 * to the base and the resource path from getUrlAction define it.
 */
package com.ixratia.module.order.entrance.carorder.mapi.wait;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

/**
 * Wait订单：获取取消原因列表
 */

public class CancelWaitOrderReasonHttpRequest extends MapiHttpRequest {
    public CancelWaitOrderReasonHttpRequest(ActivityFlagSettable activity) {
        super(activity);
    }

    @Override
    public String getUrlAction() {
        return "resource/carbosapi/order/getCancelReasonList/v1";
    }
}
