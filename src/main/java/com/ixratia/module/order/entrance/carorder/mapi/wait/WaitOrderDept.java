package com.ixratia.module.order.entrance.carorder.mapi.wait;

import java.io.Serializable;

/**
 * 可提供服务的Department
 */

public class WaitOrderDept implements Serializable,Comparable<WaitOrderDept>{

    private String deptAddress;
    private String deptId;
    private String deptName;
    private String distance;

    public String getDeptAddress() {
        return deptAddress;
    }

    public String getDeptId() {
        return deptId;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getDistance() {
        return distance;
    }

    public void setDeptAddress(String deptAddress) {
        this.deptAddress = deptAddress;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    /**
     * Orders by deptId. Equal ids give 0, and a null argument or an argument with a null deptId
     * gives 1. It throws NullPointerException when this deptId is null.
     */
    @Override
    public int compareTo(WaitOrderDept o) {
        if(o == null){
            return 1;
        }
        if(o.getDeptId() == null){
            return 1;
        }
        return deptId.compareTo(o.getDeptId());
    }
}
