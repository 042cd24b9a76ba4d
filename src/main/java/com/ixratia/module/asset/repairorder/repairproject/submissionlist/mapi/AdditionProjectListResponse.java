/*
 * Holds a mutable ArrayList of SelectAdditionProjectInfo entries. The getter returns the stored
 * list itself, so callers share that one list. It is null until setProjectList runs.
 */
package com.ixratia.module.asset.repairorder.repairproject.submissionlist.mapi;

import java.io.Serializable;
import java.util.ArrayList;

public class AdditionProjectListResponse implements Serializable{
    private ArrayList<SelectAdditionProjectInfo> projectList;

    public ArrayList<SelectAdditionProjectInfo> getProjectList() {
        return projectList;
    }

    public void setProjectList(ArrayList<SelectAdditionProjectInfo> projectList) {
        this.projectList = projectList;
    }
}
