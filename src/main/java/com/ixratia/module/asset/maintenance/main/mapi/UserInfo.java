/*
 * Holds the current user's city and department in a serializable record, each as a boxed Long id
 * plus a display name.
 */
package com.ixratia.module.asset.maintenance.main.mapi;

import java.io.Serializable;

/**
 * @desc 当前用户所属城市及门店
 */
public class UserInfo implements Serializable {
    /**
     * Ids and names are set independently, so nothing keeps a city id matched to its name, and
     * each field stays null until its own setter runs.
     */
    private Long cityId;
    private String cityName;
    private Long deptId;
    private String deptName;

    public Long getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public Long getDeptId() {
        return deptId;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setCityId(Long cityId) {
        this.cityId = cityId;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setDeptId(Long deptId) {
        this.deptId = deptId;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }
}
