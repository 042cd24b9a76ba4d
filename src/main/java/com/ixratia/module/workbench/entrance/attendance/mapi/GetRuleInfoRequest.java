/*
 * Request for attendance rule info. It has no fields of its own and only supplies the fixed action
 * path.
 */
package com.ixratia.module.workbench.entrance.attendance.mapi;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

public class GetRuleInfoRequest extends MapiHttpRequest {

    public GetRuleInfoRequest(ActivityFlagSettable activityFlagSettable) {
        super(activityFlagSettable);
    }

    @Override
    public String getUrlAction() {
        return "resource/bos/attendance/getRuleInfo";
    }
}
