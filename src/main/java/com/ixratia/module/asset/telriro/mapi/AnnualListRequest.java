/*
 * Paged list request for annual tasks selected by a search type and a status code. Both are
 * primitive ints, so they default to 0 when not set.
 */
package com.ixratia.module.asset.telriro.mapi;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.ixratia.module.asset.maintenance.common.AssetPageRequest;

public class AnnualListRequest extends AssetPageRequest {
    private int searchType;
    private int status;

    public AnnualListRequest(ActivityFlagSettable source) {
        super(source);
    }

    @Override
    public String getUrlAction() {
        // Plain list endpoint, distinct from the condition-based search path.
        return "action/bos/ams/vaim/list";
    }

    public int getSearchType() {
        return searchType;
    }

    public int getStatus() {
        return status;
    }

    public void setSearchType(int searchType) {
        this.searchType = searchType;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
