/*
 * Serializable response that carries a list of vehicle models.
 */
package com.ixratia.module.asset.repairorder.repairproject.submissionlist.mapi;

import java.io.Serializable;
import java.util.List;

public class VehicleModelListResponse implements Serializable {
    /**
     * Stays null until setModelList is called.
     */
    private List<VehicleModelInfo> modelList;

    public List<VehicleModelInfo> getModelList() {
        return modelList;
    }

    public void setModelList(List<VehicleModelInfo> modelList) {
        this.modelList = modelList;
    }
}
