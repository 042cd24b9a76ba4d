/*
 * Extends the work-order list request with one more field, a search key, and takes everything
 * else, including the constructor's activity, from its parent.
 */
package com.ixratia.module.order.entrance.search.mapi;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.ixratia.module.order.entrance.workorder.mapi.QueryWorkOrderListRequest;

/**
 * The work-order list query with a search keyword.
 */
public class SearchWorkOrderRequest extends QueryWorkOrderListRequest {

    /**
     * Null until setSearchKey is called; nothing here trims or checks it.
     */
    private String searchKey;

    public SearchWorkOrderRequest(ActivityFlagSettable activity) {
        super(activity);
    }

    public String getSearchKey() {
        return searchKey;
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }
}
