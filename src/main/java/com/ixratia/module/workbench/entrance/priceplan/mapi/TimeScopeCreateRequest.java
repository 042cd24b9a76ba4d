/*
 * Request that adds a time scope to a price plan, given the plan id, a start time, an end time and
 * a scope type, with getUrlAction naming the endpoint path. The full constructor runs the
 * activity-only constructor for base setup first, then assigns the fields.
 */
package com.ixratia.module.workbench.entrance.priceplan.mapi;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

public class TimeScopeCreateRequest extends MapiHttpRequest {

    public TimeScopeCreateRequest(ActivityFlagSettable activity, long pricePlanId, String startTime, String endTime, int scopeType) {
        this(activity);
        this.pricePlanId = pricePlanId;
        this.startTime = startTime;
        this.endTime = endTime;
        this.scopeType = scopeType;
    }

    private String endTime;

    private long pricePlanId;

    private String startTime;

    /**
     * Plain int; the ScopeType enum below pairs NORMAL with 1 and SPECIAL with 2.
     */
    private int scopeType;

    public String getEndTime() {
        return endTime;
    }

    public long getPricePlanId() {
        return pricePlanId;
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

    public void setPricePlanId(long pricePlanId) {
        this.pricePlanId = pricePlanId;
    }

    public void setScopeType(int scopeType) {
        this.scopeType = scopeType;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public TimeScopeCreateRequest(ActivityFlagSettable activity) {
        super(activity);
    }

    @Override
    public String getUrlAction() {
        return "action/bos/allianceBusiness/addScope/v1";
    }

    /**
     * Use the value field, not ordinal(): SPECIAL.value is 2, while its ordinal is 1.
     */
    public enum ScopeType {
        NORMAL(1),
        SPECIAL(2);
        public int value;
        ScopeType(int value) {
            this.value = value;
        }
    }
}
