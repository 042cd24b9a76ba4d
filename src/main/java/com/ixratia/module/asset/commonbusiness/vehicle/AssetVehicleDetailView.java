/*
 * Host contract for the vehicle detail screen: showVehicleInfo receives the loaded vehicle, and
 * onRequestFinished does nothing unless a host overrides it.
 */
package com.ixratia.module.asset.commonbusiness.vehicle;

import app.ui.state.PageHost;

import com.ixratia.module.asset.commonbusiness.vehicle.model.VehicleInfo;

public interface AssetVehicleDetailView extends PageHost {
    void showVehicleInfo(VehicleInfo vehicleInfo);

    /**
     * 车辆详情请求结束(成功或失败)
     */
    default void onRequestFinished() {
    }
}
