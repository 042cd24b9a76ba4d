/*
 * Request that sends a list of chosen filter options to the task list search endpoint. The
 * activity flag handle goes to the AssetPageRequest base.
 */
package com.ixratia.module.asset.online.model.dto;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.ixratia.module.asset.common.widget.filterview.model.FilterOptionalItem;
import com.ixratia.module.asset.maintenance.common.AssetPageRequest;

import java.util.List;

public class OnlineTaskFilterRequest extends AssetPageRequest {

    private List<FilterOptionalItem> condition;

    public OnlineTaskFilterRequest(ActivityFlagSettable settable, List<FilterOptionalItem> condition) {
        super(settable);
        // The list is stored by reference, so later edits the caller makes to the same list are
        // seen by this request.
        this.condition = condition;
    }

    public List<FilterOptionalItem> getCondition() {
        return condition;
    }

    public void setCondition(List<FilterOptionalItem> condition) {
        this.condition = condition;
    }

    @Override
    public String getUrlAction() {
        // Relative endpoint path for the filtered search.
        return "action/bos/ams/newcar/task/list/search";
    }
}
