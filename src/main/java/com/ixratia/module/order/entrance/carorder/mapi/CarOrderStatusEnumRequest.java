/*
 * Request with no fields of its own beyond what its parent takes from the activity; getUrlAction
 * returns the path for the list of all order statuses.
 */
package com.ixratia.module.order.entrance.carorder.mapi;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

/**
 * 类名：CarOrderStatusEnumRequest
 * 类功能描述：状态和对应名称
 */
public class CarOrderStatusEnumRequest extends MapiHttpRequest {


    public CarOrderStatusEnumRequest(ActivityFlagSettable activity) {
        super(activity);

    }

    @Override
    public String getUrlAction() {
        return "resource/bos/order/getAllOrderStatus/v1";
    }
}
