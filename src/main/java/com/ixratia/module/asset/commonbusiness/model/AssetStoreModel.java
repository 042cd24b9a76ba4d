/*
 * Serializable store with a Long id and a name, built from a StoreInfo's dept id and dept name and
 * ordered by id.
 */
package com.ixratia.module.asset.commonbusiness.model;

import java.io.Serializable;

/**
 * @desc 门店, 按id排序
 */
public class AssetStoreModel implements Serializable, Comparable<AssetStoreModel> {
    private Long id;
    private String name;

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public static AssetStoreModel fromStoreRsp(StoreInfo rsp) {
        AssetStoreModel model = new AssetStoreModel();
        model.setId(rsp.getDeptId());
        model.setName(rsp.getDeptName());
        return model;
    }

    /**
     * Sorting a list puts ids in ascending order, for example 3 before 7. Both ids must be set,
     * because a null id on either side throws.
     */
    @Override
    public int compareTo(AssetStoreModel o) {
        return this.id.compareTo(o.id);
    }

}
