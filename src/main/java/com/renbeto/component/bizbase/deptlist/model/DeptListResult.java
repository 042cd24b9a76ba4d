/*
 * Top-level result of a department list call, pairing a city name with the first level of the
 * DeptInfo tree; each node carries its own children.
 */
package com.renbeto.component.bizbase.deptlist.model;

import java.io.Serializable;
import java.util.ArrayList;

public class DeptListResult implements Serializable {
    private ArrayList<DeptInfo> deptList;
    private String cityName;

    public String getCityName() {
        return cityName;
    }

    public ArrayList<DeptInfo> getDeptList() {
        return deptList;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setDeptList(ArrayList<DeptInfo> deptList) {
        this.deptList = deptList;
    }
}
