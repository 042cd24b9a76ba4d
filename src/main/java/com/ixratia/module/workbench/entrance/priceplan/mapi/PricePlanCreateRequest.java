/*
 * Request for creating a price plan from a name, a start time, an end time and a status, with
 * getUrlAction giving the endpoint path. The full constructor first delegates to the activity-only
 * constructor, which sets up the base request, and then fills the fields. The setters allow the
 * request to be built one field at a time instead.
 */
package com.ixratia.module.workbench.entrance.priceplan.mapi;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

public class PricePlanCreateRequest extends MapiHttpRequest {

    /**
     * Times are taken as strings as given; nothing here parses them or checks their range, so a
     * start after the end is passed on unchanged.
     */
    public PricePlanCreateRequest(ActivityFlagSettable activity, String pricePlanName, String startTime, String endTime, int status) {
        this(activity);
        this.pricePlanName = pricePlanName;
        this.startTime = startTime;
        this.endTime = endTime;
        this.status = status;
    }

    private String endTime;

    private String pricePlanName;

    private String startTime;

    private int status;

    public String getEndTime() {
        return endTime;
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

    public void setEndTime(String endTime) {
        this.endTime = endTime;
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

    public PricePlanCreateRequest(ActivityFlagSettable activity) {
        super(activity);
    }

    @Override
    public String getUrlAction() {
        return "action/bos/allianceBusiness/addPricePlan/v1";
    }
}
