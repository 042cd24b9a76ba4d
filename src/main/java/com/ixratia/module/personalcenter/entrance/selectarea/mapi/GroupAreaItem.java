/*
 * Plain serializable holder for one area group: an id, a display name and the list of smaller
 * areas under it. The accessors store and return the list reference directly, with no copying or
 * null checks.
 */
package com.ixratia.module.personalcenter.entrance.selectarea.mapi;

import java.io.Serializable;
import java.util.List;

public class GroupAreaItem implements Serializable {
    private String areaId;
    private String areaName;
    private List<SmallAreaItem> smallAreaList;

    public String getAreaId() {
        return areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public List<SmallAreaItem> getSmallAreaList() {
        return smallAreaList;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setSmallAreaList(List<SmallAreaItem> smallAreaList) {
        this.smallAreaList = smallAreaList;
    }
}
