/*
 * Serializable holder for a city: its id, its name and the DeptInfo entries that belong to it. It
 * has only plain getters and setters, so each field stays null until set, and the getter returns
 * the stored list itself.
 */
package com.ixratia.module.order.entrance.carorder.deptlist.model;

import com.renbeto.component.bizbase.deptlist.model.DeptInfo;

import java.io.Serializable;
import java.util.List;

public class CityInfo implements Serializable {
    private String cityId;
    private String cityName;
    private List<DeptInfo> deptList;

    public String getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public List<DeptInfo> getDeptList() {
        return deptList;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setDeptList(List<DeptInfo> deptList) {
        this.deptList = deptList;
    }
}
