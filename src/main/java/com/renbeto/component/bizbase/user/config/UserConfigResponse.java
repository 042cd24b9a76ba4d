/*
 * Holds the reply of the user-config request; UserConfigLoader's save copies all ten fields into
 * UserInfoManager one by one, so a field added here is stored only once save copies it too.
 */
package com.renbeto.component.bizbase.user.config;

import java.io.Serializable;

/**
 * The logged-in user's config, kept by UserInfoManager.
 */
public class UserConfigResponse implements Serializable {

    private String tel;
    /**
     * The primitive fields keep 0 or false when never set, so a missing city or department id
     * reads as 0 rather than null.
     */
    private long cityId;
    private String cityName;
    private long deptId;
    private String deptName;
    /**
     * The small department's id is text, unlike the numeric cityId and deptId.
     */
    private String smallDeptId;
    private String smallDeptName;
    private boolean searchFlag;
    /**
     * Kept as a raw int code; nothing here limits its range.
     */
    private int receiveType;
    /**
     * Null when absent; save hands it to UserInfoManager as is and then clears the parsed
     * permission cache.
     */
    private UserPermissionModel permission;

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public long getCityId() {
        return cityId;
    }

    public void setCityId(long cityId) {
        this.cityId = cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public long getDeptId() {
        return deptId;
    }

    public void setDeptId(long deptId) {
        this.deptId = deptId;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getSmallDeptId() {
        return smallDeptId;
    }

    public void setSmallDeptId(String smallDeptId) {
        this.smallDeptId = smallDeptId;
    }

    public String getSmallDeptName() {
        return smallDeptName;
    }

    public void setSmallDeptName(String smallDeptName) {
        this.smallDeptName = smallDeptName;
    }

    public boolean isSearchFlag() {
        return searchFlag;
    }

    public void setSearchFlag(boolean searchFlag) {
        this.searchFlag = searchFlag;
    }

    public int getReceiveType() {
        return receiveType;
    }

    public void setReceiveType(int receiveType) {
        this.receiveType = receiveType;
    }

    public UserPermissionModel getPermission() {
        return permission;
    }

    public void setPermission(UserPermissionModel permission) {
        this.permission = permission;
    }
}
