/*
 * Search result holding the matched departments as StoreInfo entries. The list may be null when
 * none was set.
 */
package com.ixratia.module.asset.allocate.detail.mapi;

import java.io.Serializable;
import java.util.List;

public class SearchStoreResponse implements Serializable {

    private List<StoreInfo> deptList;

    public List<StoreInfo> getDeptList() {
        return deptList;
    }

    public void setDeptList(List<StoreInfo> deptList) {
        this.deptList = deptList;
    }
}
