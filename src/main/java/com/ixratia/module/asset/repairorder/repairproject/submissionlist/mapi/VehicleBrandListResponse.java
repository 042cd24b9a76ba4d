/*
 * Wraps a list of VehicleBrandInfo entries. The list is stored and returned by reference and is
 * null until setBrandList is called.
 */
package com.ixratia.module.asset.repairorder.repairproject.submissionlist.mapi;

import java.io.Serializable;
import java.util.List;

public class VehicleBrandListResponse implements Serializable {
    private List<VehicleBrandInfo> brandList;

    public List<VehicleBrandInfo> getBrandList() {
        return brandList;
    }

    public void setBrandList(List<VehicleBrandInfo> brandList) {
        this.brandList = brandList;
    }
}
