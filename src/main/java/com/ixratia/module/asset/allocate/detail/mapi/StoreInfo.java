/*
 * One department in a search result, with its id, display name and address. These are the same
 * three parts the dispatch and turn-in requests carry for each side.
 */
package com.ixratia.module.asset.allocate.detail.mapi;

import java.io.Serializable;

public class StoreInfo implements Serializable {

    private String deptAddress;

    /**
     * The id is kept as a String, matching the String inDeptId and outDeptId fields of the
     * requests.
     */
    private String deptId;

    private String deptName;

    public String getDeptAddress() {
        return deptAddress;
    }

    public String getDeptId() {
        return deptId;
    }

    public String getDeptName() {
        return deptName;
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
}
