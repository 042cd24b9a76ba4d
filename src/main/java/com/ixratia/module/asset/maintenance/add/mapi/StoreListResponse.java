/*
 * Response body for one city's store list; the presenter hands deptList to showStoreList, so
 * stores arrive under the dept name.
 */
package com.ixratia.module.asset.maintenance.add.mapi;

import com.ixratia.module.asset.commonbusiness.model.StoreInfo;

import java.io.Serializable;
import java.util.List;

public class StoreListResponse implements Serializable {
    private List<StoreInfo> deptList;

    public List<StoreInfo> getDeptList() {
        return deptList;
    }

    public void setDeptList(List<StoreInfo> deptList) {
        this.deptList = deptList;
    }
}
