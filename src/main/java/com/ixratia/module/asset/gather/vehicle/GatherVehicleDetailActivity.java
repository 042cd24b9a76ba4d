/*
 * Vehicle detail screen for the gather flow. It reuses the shared detail activity and plugs in
 * GatherVehiclePresenter, and start passes the vehicle id under the "vehicle_id_params" extra.
 */
package com.ixratia.module.asset.gather.vehicle;

import android.content.Context;
import android.content.Intent;

import com.ixratia.module.asset.commonbusiness.vehicle.AssetCommonVehicleDetailActivity;

public class GatherVehicleDetailActivity extends AssetCommonVehicleDetailActivity {

    public static void start(Context context, String vehicleId) {
        Intent intent = new Intent(context, GatherVehicleDetailActivity.class);
        intent.putExtra("vehicle_id_params", vehicleId);
        context.startActivity(intent);
    }

    @Override
    public GatherVehiclePresenter createPresenter() {
        return new GatherVehiclePresenter(this, this);
    }
}
