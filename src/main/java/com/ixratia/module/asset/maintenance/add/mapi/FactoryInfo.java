/*
 * Holds a repair factory as a serializable id and name pair, which AssetFactoryModel.fromRsp
 * copies field by field.
 */
package com.ixratia.module.asset.maintenance.add.mapi;

import java.io.Serializable;

/**
 * @desc 维修厂信息
 */
public class FactoryInfo implements Serializable {
    /**
     * A boxed Long, so it is null when no id is set.
     */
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
}
