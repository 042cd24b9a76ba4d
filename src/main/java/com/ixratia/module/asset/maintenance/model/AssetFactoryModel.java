/*
 * Models a repair factory with the same id and name fields as FactoryInfo, and fromRsp builds one
 * from it.
 */
package com.ixratia.module.asset.maintenance.model;

import com.ixratia.module.asset.maintenance.add.mapi.FactoryInfo;
import java.io.Serializable;

/**
 * @desc 维修厂
 */
public class AssetFactoryModel implements Serializable {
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

    /**
     * Copies id and name into a new model; a null rsp throws NullPointerException at rsp.getId().
     */
    public static AssetFactoryModel fromRsp(FactoryInfo rsp) {
        AssetFactoryModel model = new AssetFactoryModel();
        model.setId(rsp.getId());
        model.setName(rsp.getName());
        return model;
    }

}
