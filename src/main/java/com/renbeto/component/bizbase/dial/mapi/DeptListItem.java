/*
 * Serializable department entry with an id, a default flag, a name, a phone and a selection flag.
 * Equality and the hash code depend on the id alone, so list lookups match entries by id.
 */
package com.renbeto.component.bizbase.dial.mapi;

import android.text.TextUtils;

import java.io.Serializable;

public class DeptListItem implements Serializable {
    private String id;
    private boolean defaultFlag;
    private String deptNames;
    private String deptPhone;

    /**
     * Not transient, so Java serialization carries it along with the data fields.
     */
    private boolean isSelected;

    /**
     * Items with the same id are equal whatever their names or flags, and two items with null ids
     * are also equal, because TextUtils.equals treats two nulls as equal; any other argument,
     * including null, falls to Object identity and gives false.
     */
    @Override
    public boolean equals(Object item) {
        if(item instanceof DeptListItem){
            return TextUtils.equals(getId(), ((DeptListItem) item).getId());
        }
        return super.equals(item);
    }

    /**
     * Kept consistent with equals: a null id hashes to 0, and items that are equal by id share a
     * hash.
     */
    @Override
    public int hashCode() {
        String itemId = getId();
        return itemId == null ? 0 : itemId.hashCode();
    }

    public boolean getDefaultFlag() {
        return defaultFlag;
    }

    public String getDeptNames() {
        return deptNames;
    }

    public String getDeptPhone() {
        return deptPhone;
    }

    public String getId() {
        return id;
    }

    public boolean getSelected() {
        return isSelected;
    }

    public void setDefaultFlag(boolean defaultFlag) {
        this.defaultFlag = defaultFlag;
    }

    public void setDeptNames(String deptNames) {
        this.deptNames = deptNames;
    }

    public void setDeptPhone(String deptPhone) {
        this.deptPhone = deptPhone;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSelected(boolean selected) {
        this.isSelected = selected;
    }
}
