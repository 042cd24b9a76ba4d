/*
 * Builds the department-list request for one city: the caller sets cityId, and MapiHttpRequest
 * sends it to the action path that getUrlAction returns.
 */
package com.renbeto.component.bizbase.deptlist.mapi;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

/**
 * The departments of one city, answered as DeptListResult.
 */
public class DeptListRequest extends MapiHttpRequest {

    /**
     * Stays 0 when setCityId is not called before the request goes out.
     */
    private long cityId;

    public DeptListRequest(ActivityFlagSettable activityFlagSettable) {
        super(activityFlagSettable);
    }

    public void setCityId(long cityId) {
        this.cityId = cityId;
    }

    @Override
    public String getUrlAction() {
        return "resource/carbosapi/user/getCityDeptList/v1";
    }
}
