package com.ixratia.module.order.entrance.carorder.deptlist.mapi;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

/**
 * Loads the order stores by city, optionally narrowed by a keyword.
 */
public class OrderStoreListRequest extends MapiHttpRequest {

    private String searchKey;

    public OrderStoreListRequest(ActivityFlagSettable activity) {
        super(activity);
    }

    public String getSearchKey() {
        return searchKey;
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }

    @Override
    public String getUrlAction() {
        // The tree names no path for this call; this one follows the order list's.
        return "resource/bos/order/getOrderDeptList/v1";
    }
}
