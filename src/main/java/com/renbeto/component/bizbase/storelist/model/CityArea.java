/*
 * Groups stores under one named trade area, the 商圈 of the class comment; StoreListResult holds a
 * list of these for a city.
 */
package com.renbeto.component.bizbase.storelist.model;

import java.io.Serializable;
import java.util.List;

/**
 * @description: 商圈
 */

public class CityArea implements Serializable {
    private String name;

    /**
     * Has no default, so it stays null unless set.
     */
    private List<StoreInfo> deptList;

    public List<StoreInfo> getDeptList() {
        return deptList;
    }

    public String getName() {
        return name;
    }

    public void setDeptList(List<StoreInfo> deptList) {
        this.deptList = deptList;
    }

    public void setName(String name) {
        this.name = name;
    }
}
