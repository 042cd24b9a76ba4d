/*
 * Loads vehicle details through AllocateVehicleDetailRequest and hands the resulting VehicleInfo
 * to the view inherited from AssetVehicleDetailPresenter. The override keeps the base signature.
 * Along with the vehicle id, it also sends the task id.
 */
package asset.allocate.turnout.presenter;

import android.content.Context;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.ixratia.module.asset.allocate.detail.mapi.AllocateVehicleDetailRequest;
import com.ixratia.module.asset.telriro.mapi.AnnualVehicleInfoRequest;
import com.ixratia.module.asset.commonbusiness.vehicle.AssetVehicleDetailPresenter;
import com.ixratia.module.asset.commonbusiness.vehicle.AssetVehicleDetailView;
import com.ixratia.module.asset.commonbusiness.vehicle.model.VehicleInfo;
import com.renbeto.component.bizbase.mapi.MapiCallback;
import com.renbeto.component.bizbase.mapi.MapiHttpResponse;
import com.renbeto.component.bizbase.mapi.MapiRequestHelper;

public class VehicleInfoPresenter extends AssetVehicleDetailPresenter {
    public VehicleInfoPresenter(Context context, AssetVehicleDetailView detailView) {
        super(context, detailView);
    }

    @Override
    public void loadVehicle(Context context, ActivityFlagSettable view, String vehicleId, String taskId) {
        // AllocateVehicleDetailRequest is held through its AnnualVehicleInfoRequest type, so it
        // takes the same setVehicleId and setTaskId calls.
        AnnualVehicleInfoRequest request = new AllocateVehicleDetailRequest(view);
        request.setVehicleId(vehicleId);
        request.setTaskId(taskId);

        MapiRequestHelper.execute(request, new MapiCallback<MapiHttpResponse<VehicleInfo>>() {
            @Override
            public void onSuccess(MapiHttpResponse<VehicleInfo> mapiHttpResponse) {
                // Missing responses and missing content are skipped, so showVehicleInfo receives
                // only non-null content.
                if (mapiHttpResponse != null && mapiHttpResponse.getContent() != null) {
                    getView().showVehicleInfo(mapiHttpResponse.getContent());
                }
            }

            @Override
            public void onFinished(boolean isException, Object data) {
                // showError is called from onFinished whenever the view is attached, with no check
                // of isException.
                if (getView() != null) {
                    getView().showError();
                }
            }
        });
    }
}
