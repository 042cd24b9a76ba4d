/*
 * Pairs a project type id with its name, and ProjectTypeResponse wraps a list of these. The id is
 * a primitive long, so an unset instance reports 0 rather than null.
 */
package com.ixratia.module.asset.repairorder.repairproject.submissionlist.mapi;

import java.io.Serializable;

public class ProjectTypeInfo implements Serializable {
    private long projectTypeId;
    private String projectTypeName;

    public long getProjectTypeId() {
        return projectTypeId;
    }

    public String getProjectTypeName() {
        return projectTypeName;
    }

    public void setProjectTypeId(long projectTypeId) {
        this.projectTypeId = projectTypeId;
    }

    public void setProjectTypeName(String projectTypeName) {
        this.projectTypeName = projectTypeName;
    }
}
