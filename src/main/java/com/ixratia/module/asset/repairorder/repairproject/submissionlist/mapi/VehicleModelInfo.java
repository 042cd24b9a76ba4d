/*
 * Holds a vehicle model as a serializable id and name pair with plain getters and setters.
 */
package com.ixratia.module.asset.repairorder.repairproject.submissionlist.mapi;

import java.io.Serializable;

/**
 * @desc 车型
 */
public class VehicleModelInfo implements Serializable {
    /**
     * A boxed Long, so it is null when the model id is absent.
     */
    private Long modelId;
    private String modelName;

    public Long getModelId() {
        return modelId;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelId(Long modelId) {
        this.modelId = modelId;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }
}
