/*
 * Serializable holder for one small area: its own id, the id of the group it belongs to, and a
 * group name. Fields are set and read through plain accessors with no validation.
 */
package com.ixratia.module.personalcenter.entrance.selectarea.mapi;

import java.io.Serializable;

public class SmallAreaItem implements Serializable {
    private String areaGroupName;
    private String areaId;
    private String groupId;

    public String getAreaGroupName() {
        return areaGroupName;
    }

    public String getAreaId() {
        return areaId;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setAreaGroupName(String areaGroupName) {
        this.areaGroupName = areaGroupName;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }
}
