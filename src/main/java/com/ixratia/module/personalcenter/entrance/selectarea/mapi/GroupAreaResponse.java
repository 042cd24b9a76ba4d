/*
 * Serializable wrapper whose only content is the list of area groups; the getter returns the same
 * list reference the setter stored, which may be null.
 */
package com.ixratia.module.personalcenter.entrance.selectarea.mapi;

import java.io.Serializable;
import java.util.List;

public class GroupAreaResponse implements Serializable {
    private List<GroupAreaItem> groupAreaList;

    public List<GroupAreaItem> getGroupAreaList() {
        return groupAreaList;
    }

    public void setGroupAreaList(List<GroupAreaItem> groupAreaList) {
        this.groupAreaList = groupAreaList;
    }
}
