/*
 * Wraps an ArrayList of ProjectTypeInfo. The field stays null until setProjectTypeList runs, and
 * the getter returns the stored list itself.
 */
package com.ixratia.module.asset.repairorder.repairproject.submissionlist.mapi;

import java.io.Serializable;
import java.util.ArrayList;

public class ProjectTypeResponse implements Serializable{
    private ArrayList<ProjectTypeInfo> projectTypeList;

    public ArrayList<ProjectTypeInfo> getProjectTypeList() {
        return projectTypeList;
    }

    public void setProjectTypeList(ArrayList<ProjectTypeInfo> projectTypeList) {
        this.projectTypeList = projectTypeList;
    }
}
