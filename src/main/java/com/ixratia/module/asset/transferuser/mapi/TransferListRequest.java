/*
 * Paged request for transfer orders filtered by a search type and a status, sent to the list
 * action path; the paging fields come from AssetPageRequest.
 */
package com.ixratia.module.asset.transferuser.mapi;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.ixratia.module.asset.maintenance.common.AssetPageRequest;

public class TransferListRequest extends AssetPageRequest {
    /**
     * Primitive ints, so an unset search type or status holds 0, unlike the boxed searchType of
     * TransferFilterRequest, which can be null.
     */
    private int searchType;
    private int status;

    public TransferListRequest(ActivityFlagSettable activityFlagSettable) {
        super(activityFlagSettable);
    }

    public int getSearchType() {
        return this.searchType;
    }

    public int getStatus() {
        return this.status;
    }

    public void setSearchType(int searchType) {
        this.searchType = searchType;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public String getUrlAction() {
        return "action/bos/ams/vsst/list";
    }
}
