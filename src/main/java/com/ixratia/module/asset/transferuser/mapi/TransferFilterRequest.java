/*
 * Paged search request that sends the selected filter items and a search type to the list/search
 * action path; the paging fields come from AssetPageRequest.
 */
package com.ixratia.module.asset.transferuser.mapi;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.ixratia.module.asset.common.widget.filterview.model.FilterOptionalItem;
import com.ixratia.module.asset.maintenance.common.AssetPageRequest;

import java.util.List;

public class TransferFilterRequest extends AssetPageRequest {

    /**
     * Stored by reference and not copied, so any change the caller makes to the list before the
     * request is sent is included in it.
     */
    private List<FilterOptionalItem> condition;
    private Integer searchType;

    public List<FilterOptionalItem> getCondition() {
        return this.condition;
    }

    public Integer getSearchType() {
        return this.searchType;
    }

    public TransferFilterRequest(ActivityFlagSettable activityFlagSettable, List<FilterOptionalItem> condition, int searchType) {
        super(activityFlagSettable);
        this.condition = condition;
        // The int argument is boxed, so searchType is non-null after construction; only
        // setSearchType can make it null.
        this.searchType = searchType;
    }

    public void setCondition(List<FilterOptionalItem> condition) {
        this.condition = condition;
    }

    public void setSearchType(Integer searchType) {
        this.searchType = searchType;
    }

    @Override
    public String getUrlAction() {
        return "action/bos/ams/vsst/list/search";
    }
}
