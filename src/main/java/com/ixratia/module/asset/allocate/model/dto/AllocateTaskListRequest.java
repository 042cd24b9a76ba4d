/*
 * Page request for the task list, filtered by one status and a search type that are fixed when it
 * is built. The URL comes from getUrlAction.
 */
package com.ixratia.module.asset.allocate.model.dto;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.ixratia.module.asset.maintenance.common.AssetPageRequest;

public class AllocateTaskListRequest extends AssetPageRequest {

    /**
     * Search types SEARCH_TYPE_ALL (1) and SEARCH_TYPE_MINE (2); the constructor does not check
     * either value.
     */
    public static final int SEARCH_TYPE_ALL = 1;

    public static final int SEARCH_TYPE_MINE = 2;

    private final int status ;

    private final int searchType;

    public AllocateTaskListRequest(ActivityFlagSettable activity, int status, int searchType) {
        super(activity);
        this.status = status ;
        this.searchType = searchType;
    }

    public int getSearchType() {
        return searchType;
    }

    public int getStatus() {
        return status;
    }

    @Override
    public String getUrlAction() {
        return "action/bos/ams/vits/task/list";
    }
}
