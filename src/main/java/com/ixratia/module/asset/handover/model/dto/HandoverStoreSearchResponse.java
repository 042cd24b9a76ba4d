/*
 * Serializable wrapper for a store search result, holding StoreInfo entries under the name
 * deptList; the list is stored and returned unchanged and may be null.
 */
package com.ixratia.module.asset.handover.model.dto;

import com.ixratia.module.asset.commonbusiness.model.StoreInfo;

import java.io.Serializable;
import java.util.List;

public class HandoverStoreSearchResponse implements Serializable {
    private List<StoreInfo> deptList;

    public List<StoreInfo> getDeptList() {
        return deptList;
    }

    public void setDeptList(List<StoreInfo> deptList) {
        this.deptList = deptList;
    }
}
