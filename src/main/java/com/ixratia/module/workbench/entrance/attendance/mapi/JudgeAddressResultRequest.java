/*
 * Request carrying a latitude, a longitude and an optional time plan id to the address result
 * action path.
 */
package com.ixratia.module.workbench.entrance.attendance.mapi;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

public class JudgeAddressResultRequest extends MapiHttpRequest {

    public JudgeAddressResultRequest(ActivityFlagSettable activityFlagSettable) {
        super(activityFlagSettable);
    }

    @Override
    public String getUrlAction() {
        return "resource/bos/attendance/getAttendanceAddressResult";
    }

    /**
     * Primitive doubles, so unset coordinates read 0.0 and cannot be told apart from a real 0,0
     * position.
     */
    private double lat;
    private double lon;
    /**
     * Boxed Long, so it can stay null when no plan is given.
     */
    private Long timePlanId;

    public double getLat() {
        return lat;
    }

    public double getLon() {
        return lon;
    }

    public Long getTimePlanId() {
        return timePlanId;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public void setTimePlanId(Long timePlanId) {
        this.timePlanId = timePlanId;
    }

}
