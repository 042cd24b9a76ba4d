/*
 * Request for the user's clock-in scope and rules. It supplies a fixed action path and carries one
 * optional time plan id.
 */
package com.ixratia.module.workbench.entrance.attendance.mapi;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

/**
 * 获取用户打卡范围与规则信息
 */

public class GetAttendanceScopeRequest extends MapiHttpRequest {
    public GetAttendanceScopeRequest(ActivityFlagSettable activityFlagSettable) {
        super(activityFlagSettable);
    }

    @Override
    public String getUrlAction() {
        return "resource/bos/attendance/getAttendanceScopeInfo";
    }

    /**
     * Boxed Long, so a time plan id that is never set stays null instead of reading 0.
     */
    private Long timePlanId;

    public Long getTimePlanId() {
        return timePlanId;
    }

    public void setTimePlanId(Long timePlanId) {
        this.timePlanId = timePlanId;
    }
}
