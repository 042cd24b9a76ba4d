package com.ixratia.module.order.entrance.carorder.mapi;

import java.io.Serializable;

/**
 * The user's current store as the order list reports it, and whether the user may switch stores.
 */
public class CityDeptVo implements Serializable {

    private String deptId;
    private String deptName;
    private boolean isSwitchDept;

    public String getDeptId() {
        return deptId;
    }

    public String getDeptName() {
        return deptName;
    }

    public boolean getIsSwitchDept() {
        return isSwitchDept;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public void setIsSwitchDept(boolean isSwitchDept) {
        this.isSwitchDept = isSwitchDept;
    }
}
