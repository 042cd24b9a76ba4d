/*
 * Mapi request for the franchisee's city department list; it only supplies the action path and
 * passes the activity flag holder on to MapiHttpRequest.
 */
package com.renbeto.component.bizbase.deptlist.mapi;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

public class FranchiseeDeptListRequest extends MapiHttpRequest {

    public FranchiseeDeptListRequest(ActivityFlagSettable activityFlagSettable) {
        super(activityFlagSettable);
    }

    @Override
    public String getUrlAction() {
        return "resource/bos/allianceBusiness/myCityDeptList/v1";
    }
}
