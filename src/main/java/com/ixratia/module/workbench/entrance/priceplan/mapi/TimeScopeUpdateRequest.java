/*
 * Request that changes an existing time scope, found by its scope id, to new start and end times
 * and a scope type, with getUrlAction giving the endpoint path. It mirrors the create request but
 * keys on the scope id instead of the plan id. The full constructor runs the activity-only
 * constructor before filling the fields.
 */
package com.ixratia.module.workbench.entrance.priceplan.mapi;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

public class TimeScopeUpdateRequest extends MapiHttpRequest {

    /**
     * Times pass through as the given strings, with no check that the start comes before the end.
     */
    public TimeScopeUpdateRequest(ActivityFlagSettable activity, long scopeId, String startTime, String endTime, int scopeType) {
        this(activity);
        this.scopeId = scopeId;
        this.startTime = startTime;
        this.endTime = endTime;
        this.scopeType = scopeType;
    }

    private String endTime;

    private long scopeId;

    private int scopeType;

    private String startTime;

    public String getEndTime() {
        return endTime;
    }

    public long getScopeId() {
        return scopeId;
    }

    public int getScopeType() {
        return scopeType;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setScopeId(long scopeId) {
        this.scopeId = scopeId;
    }

    public void setScopeType(int scopeType) {
        this.scopeType = scopeType;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }


    public TimeScopeUpdateRequest(ActivityFlagSettable activity) {
        super(activity);
    }

    @Override
    public String getUrlAction() {
        return "action/bos/allianceBusiness/modScope/v1";
    }
}
