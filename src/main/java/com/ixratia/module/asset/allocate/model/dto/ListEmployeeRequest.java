/*
 * Request sent to the worker list endpoint for one task, narrowed by a scope and a status.
 */
package com.ixratia.module.asset.allocate.model.dto;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

public class ListEmployeeRequest extends MapiHttpRequest {

    /**
     * The scope values run from 1 to 3.
     */
    public static final int SEARCH_SCOPE_ALL = 1;

    public static final int SEARCH_SCOPE_ASSET = 2;

    public static final int SEARCH_SCOPE_OPERATE = 3;

    private final String taskId;

    private final int searchType;

    private final int status;

    public ListEmployeeRequest(ActivityFlagSettable activity, String taskId, int searchScope, int status) {
        super(activity);
        this.taskId = taskId;
        // The searchScope argument is stored as searchType, which is the name getSearchType
        // exposes, and it is taken without any check against the SEARCH_SCOPE values.
        this.searchType = searchScope;
        this.status = status;
    }

    public int getSearchType() {
        return searchType;
    }

    public int getStatus() {
        return status;
    }

    public String getTaskId() {
        return taskId;
    }

    @Override
    public String getUrlAction() {
        return "action/bos/ams/vits/worker/list";
    }
}
