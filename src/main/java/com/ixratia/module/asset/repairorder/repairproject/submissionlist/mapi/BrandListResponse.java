/*
 * Holds a list of BrandInfo in a serializable response, stored and returned as the same reference
 * and null until set.
 */
package com.ixratia.module.asset.repairorder.repairproject.submissionlist.mapi;

import java.io.Serializable;
import java.util.List;

/**
 * @desc 配件品牌列表
 */
public class BrandListResponse implements Serializable {
    private List<BrandInfo> brandList;

    public List<BrandInfo> getBrandList() {
        return brandList;
    }

    public void setBrandList(List<BrandInfo> brandList) {
        this.brandList = brandList;
    }
}
