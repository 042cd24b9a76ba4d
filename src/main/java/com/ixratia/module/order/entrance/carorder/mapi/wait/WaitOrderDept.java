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
     * Equal ids give 0, a null argument gives 1 and any other object gives -1, so this only tests
     * deptId equality. It throws NullPointerException when this deptId is null.
     */
    @Override
    public int compareTo(WaitOrderDept o) {
        if(o == null){
            return 1;
        }
        if(deptId.equals(o.getDeptId())){
            return 0;
        }else {
            return -1;
        }
    }
}
