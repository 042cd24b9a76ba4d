/*
 * Request carrying one city id; the base class sends it to the group-area action and the answer
 * comes back as a GroupAreaResponse.
 */
package com.ixratia.module.personalcenter.entrance.selectarea.mapi;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

/**
 * Asks for the number-group areas of one city; the answer is a GroupAreaResponse.
 */
public class GroupAreaRequest extends MapiHttpRequest {

    /**
     * Stays 0 until setCityId is called, and 0 is what gets sent then.
     */
    private int cityId;

    public GroupAreaRequest(ActivityFlagSettable activityFlagSettable) {
        super(activityFlagSettable);
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    @Override
    public String getUrlAction() {
        return "action/carbosapi/employee/getGroupArea/v1";
    }
}
