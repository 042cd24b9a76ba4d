package com.renbeto.component.bizbase.dial.mapi;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

/**
 * Stores whose name matches keyword, each with its phone (a list of SearchStoreResponse).
 * The tree names no request for this search: the action path is inferred.
 */
public class SearchDeptPhoneRequest extends MapiHttpRequest {
    private String keyword;

    public SearchDeptPhoneRequest(ActivityFlagSettable flagSettable) {
        super(flagSettable);
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public String getUrlAction() {
        return "resource/carbosapi/virtualMiddleNumber/searchDeptPhone/v1";
    }
}
