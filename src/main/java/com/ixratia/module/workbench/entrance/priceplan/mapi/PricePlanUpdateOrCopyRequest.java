/*
 * Request that either updates or copies an existing price plan, chosen by operType. It carries the
 * plan id plus the name, start time, end time and status to apply. The full constructor delegates
 * to the activity-only constructor for base setup before filling the fields. getUrlAction gives
 * one endpoint path that both operations share.
 */
package com.ixratia.module.workbench.entrance.priceplan.mapi;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

public class PricePlanUpdateOrCopyRequest extends MapiHttpRequest {

    public PricePlanUpdateOrCopyRequest(ActivityFlagSettable activity, long pricePlanId, String pricePlanName, String startTime, String endTime, int status, int operType) {
        this(activity);
        this.pricePlanId = pricePlanId;
        this.pricePlanName = pricePlanName;
        this.startTime = startTime;
        this.endTime = endTime;
        this.status = status;
        this.operType = operType;
    }

    private String endTime;

    private long pricePlanId;

    private String pricePlanName;

    private String startTime;

    private int status;

    /**
     * Plain int; the OpraType constants below carry the matching codes, UPDATE as 1 and COPY as 2,
     * read through their value field.
     */
    private int operType;

    public String getEndTime() {
        return endTime;
    }

    public long getPricePlanId() {
        return pricePlanId;
    }

    public String getPricePlanName() {
        return pricePlanName;
    }

    public String getStartTime() {
        return startTime;
    }

    public int getStatus() {
        return status;
    }

    public int getOperType() {
        return operType;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setPricePlanId(long pricePlanId) {
        this.pricePlanId = pricePlanId;
    }

    public void setPricePlanName(String pricePlanName) {
        this.pricePlanName = pricePlanName;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setOperType(int operType) {
        this.operType = operType;
    }

    public PricePlanUpdateOrCopyRequest(ActivityFlagSettable activity) {
        super(activity);
    }

    @Override
    public String getUrlAction() {
        return "action/bos/allianceBusiness/operPricePlan/v1";
    }

    /**
     * Each constant holds its code in a public, non-final value field, so pass
     * OpraType.COPY.value, which is 2, rather than ordinal(), which would give 1.
     */
    public enum OpraType {
        UPDATE(1),
        COPY(2);
        OpraType(int value) {
            this.value = value;
        }
        public int value;
    }
}
