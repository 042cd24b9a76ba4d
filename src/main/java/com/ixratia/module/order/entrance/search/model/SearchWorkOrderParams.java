/*
 * Extends the work-order query params with a free-text keyword, which the search fragment sets
 * from each search result before loading.
 */
package com.ixratia.module.order.entrance.search.model;

import com.ixratia.module.order.entrance.workorder.model.WorkOrderQueryParams;

/**
 * @describe search work order params
 */
public class SearchWorkOrderParams extends WorkOrderQueryParams {
    private String keyword;

    public void setKeyword(String key) {
        this.keyword = key;
    }

    public String getKeyword() {
        return keyword;
    }
}
