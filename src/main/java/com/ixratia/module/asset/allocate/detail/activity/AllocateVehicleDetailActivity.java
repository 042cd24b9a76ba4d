/*
 * Reuses the common vehicle detail screen, only supplying a VehicleInfoPresenter built with this
 * activity for both constructor arguments.
 */
package com.ixratia.module.asset.allocate.detail.activity;

import asset.allocate.turnout.presenter.VehicleInfoPresenter;

import com.ixratia.module.asset.commonbusiness.vehicle.AssetCommonVehicleDetailActivity;

public class AllocateVehicleDetailActivity extends AssetCommonVehicleDetailActivity {

    @Override
    public VehicleInfoPresenter createPresenter() {
        return new VehicleInfoPresenter(this, this);
    }
}
