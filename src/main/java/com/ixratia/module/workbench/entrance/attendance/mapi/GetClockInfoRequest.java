package com.ixratia.module.workbench.entrance.attendance.mapi;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

/**
 * Fetches the logged-in user's own clock info for one date; the answer is a GetClockInfoResponse.
 */
public class GetClockInfoRequest extends MapiHttpRequest {

    @Override
    public String getUrlAction() {
        return "resource/bos/attendance/getClockInfo";
    }

    public GetClockInfoRequest(ActivityFlagSettable activityFlagSettable) {
        super(activityFlagSettable);
    }

    /**
     * 查询日期
     */
    private String date;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
