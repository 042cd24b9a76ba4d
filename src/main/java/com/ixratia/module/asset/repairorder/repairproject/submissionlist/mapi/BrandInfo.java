/*
 * Holds a parts brand as a serializable id and name pair, the element type of BrandListResponse's
 * list.
 */
package com.ixratia.module.asset.repairorder.repairproject.submissionlist.mapi;

import java.io.Serializable;

/**
 * @desc 配件品牌
 */
public class BrandInfo implements Serializable {
    /**
     * A boxed Long, so it is null when the id is absent.
     */
    private Long brandId;
    private String brandName;

    public Long getBrandId() {
        return brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandId(Long brandId) {
        this.brandId = brandId;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }
}
