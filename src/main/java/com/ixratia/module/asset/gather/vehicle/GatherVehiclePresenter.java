/*
 * Loads vehicle details for the gather flow with a gather-specific request, while reusing the
 * shared vehicle detail presenter and view. The request is built from the vehicle id. The result
 * goes to showVehicleInfo, and onRequestFinished is sent from onFinished. Both steps are skipped
 * once getView returns null.
 */
package com.ixratia.module.asset.gather.vehicle;

import android.content.Context;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.ixratia.module.asset.commonbusiness.vehicle.AssetVehicleDetailPresenter;
import com.ixratia.module.asset.commonbusiness.vehicle.AssetVehicleDetailView;
import com.ixratia.module.asset.commonbusiness.vehicle.model.VehicleInfo;
import com.ixratia.module.asset.gather.model.dto.GatherVehicleDetailRequest;
import com.renbeto.component.bizbase.mapi.MapiCallback;
import com.renbeto.component.bizbase.mapi.MapiHttpResponse;
import com.renbeto.component.bizbase.mapi.MapiRequestHelper;

public class GatherVehiclePresenter extends AssetVehicleDetailPresenter {

    public GatherVehiclePresenter(Context context, AssetVehicleDetailView subPageStateHost) {
        super(context, subPageStateHost);
    }

    @Override
    public void loadVehicle(Context context, ActivityFlagSettable activityFlagSettable, String vehicleId, String taskId) {
        // Only vehicleId and activityFlagSettable feed the request; context and taskId come with
        // the shared signature.
        GatherVehicleDetailRequest request = new GatherVehicleDetailRequest(activityFlagSettable, vehicleId);
        request.setVehicleId(vehicleId);

        MapiRequestHelper.execute(request, new MapiCallback<MapiHttpResponse<VehicleInfo>>() {
            @Override
            public void onFinished(boolean isException, Object data) {
                // Runs only when the call fails; the view gets its finished signal there.
                if (getView() != null) {
                    getView().onRequestFinished();
                }
            }

            @Override
            public void onSuccess(MapiHttpResponse<VehicleInfo> response) {
                // A reply without content shows nothing, and the view keeps whatever it showed
                // before.
                if (response != null && response.getContent() != null && getView() != null) {
                    getView().showVehicleInfo(response.getContent());
                }
            }
        });
    }
}
