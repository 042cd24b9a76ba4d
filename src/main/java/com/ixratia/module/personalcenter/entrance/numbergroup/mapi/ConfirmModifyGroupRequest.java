/*
 * Request object for confirming a number-group change. It carries a join flag, a group id and an
 * area id, and getUrlAction returns the fixed action path for this request type.
 */
package com.ixratia.module.personalcenter.entrance.numbergroup.mapi;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

/**
 * 确认更改分群
 */
public class ConfirmModifyGroupRequest extends MapiHttpRequest {

    private boolean joinGroupStatus;
    private String groupId;
    private String areaId;

    /**
     * The activity-flag object is passed straight on to the MapiHttpRequest constructor.
     */
    public ConfirmModifyGroupRequest(ActivityFlagSettable iActivityFlagSettable) {
        super(iActivityFlagSettable);
    }

    @Override
    public String getUrlAction() {
        // The path is constant and the same for every instance. The three fields are the only data
        // this class adds.
        return "action/carbosapi/employee/confirmModifyGroup/v1";
    }

    public String getAreaId() {
        return areaId;
    }

    public String getGroupId() {
        return groupId;
    }

    public boolean isJoinGroupStatus() {
        return joinGroupStatus;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setJoinGroupStatus(boolean joinGroupStatus) {
        this.joinGroupStatus = joinGroupStatus;
    }
}
