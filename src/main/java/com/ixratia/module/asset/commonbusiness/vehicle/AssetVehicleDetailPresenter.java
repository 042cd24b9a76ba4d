/*
 * Declares the load step for a vehicle detail screen. Subclasses implement loadVehicle with the
 * context, a flag-settable host and the vehicle and task ids, either of which may be null.
 */
package com.ixratia.module.asset.commonbusiness.vehicle;

import android.content.Context;

import app.ui.state.BasePresenter;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;

public abstract class AssetVehicleDetailPresenter extends BasePresenter<AssetVehicleDetailView> {
    public AssetVehicleDetailPresenter(Context context, AssetVehicleDetailView host) {
        super(context, host);
    }

    public abstract void loadVehicle(Context context, ActivityFlagSettable activityFlagSettable, String vehicleId,String taskId);
}
