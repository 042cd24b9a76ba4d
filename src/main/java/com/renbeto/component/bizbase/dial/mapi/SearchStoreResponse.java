/*
 * Serializable store entry with an id, a name and a phone; SearchStoreAdapter displays the name
 * and phone.
 */
package com.renbeto.component.bizbase.dial.mapi;

import java.io.Serializable;

public class SearchStoreResponse implements Serializable {
    /**
     * Plays no part in equality, since equals and hashCode are not overridden here.
     */
    private String id;
    private String deptNames;
    private String deptPhone;

    public String getDeptNames() {
        return deptNames;
    }

    public String getDeptPhone() {
        return deptPhone;
    }

    public String getId() {
        return id;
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
}
