/*
 * Paged search request for annual tasks built from a list of AnnualFilterInfo conditions and a
 * search type. Paging comes from AssetPageRequest.
 */
package com.ixratia.module.asset.telriro.mapi;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.ixratia.module.asset.telriro.model.AnnualFilterInfo;
import com.ixratia.module.asset.maintenance.common.AssetPageRequest;

import java.util.List;

public class AnnualFilterRequest extends AssetPageRequest {
    private List<AnnualFilterInfo> condition;
    /**
     * Primitive int, so it is sent as 0 when never set, not as absent.
     */
    private int searchType;

    public AnnualFilterRequest(ActivityFlagSettable source) {
        super(source);
    }

    @Override
    public String getUrlAction() {
        // Search endpoint, separate from the plain list endpoint used by AnnualListRequest.
        return "action/bos/ams/vaim/search/list";
    }

    public List<AnnualFilterInfo> getCondition() {
        return condition;
    }

    public int getSearchType() {
        return searchType;
    }

    public void setCondition(List<AnnualFilterInfo> condition) {
        this.condition = condition;
    }

    public void setSearchType(int searchType) {
        this.searchType = searchType;
    }
}
