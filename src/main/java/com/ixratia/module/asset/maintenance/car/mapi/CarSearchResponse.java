/*
 * Page of search results: vehicleList holds the cars and AssetPageResponse supplies the paging
 * counters. vehicleList stays null until it is set.
 */
package com.ixratia.module.asset.maintenance.car.mapi;

import com.ixratia.module.asset.commonbusiness.model.AssetCarInfo;
import com.ixratia.module.asset.maintenance.common.AssetPageResponse;

import java.util.List;

public class CarSearchResponse extends AssetPageResponse {

    private List<AssetCarInfo> vehicleList;

    public List<AssetCarInfo> getVehicleList() {
        return vehicleList;
    }

    public void setVehicleList(List<AssetCarInfo> vehicleList) {
        this.vehicleList = vehicleList;
    }
}
