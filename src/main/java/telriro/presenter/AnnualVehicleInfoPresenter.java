/*
 * Fetches one task's vehicle details by vehicle id and task id and shows them on the
 * AnnualVehicleInfoView. The view is told when a request fails and is given the content when one
 * succeeds.
 */
package telriro.presenter;

import android.content.Context;

import asset.annual.view.AnnualVehicleInfoView;

import app.ui.state.BasePresenter;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.ixratia.module.asset.telriro.mapi.AnnualVehicleInfoRequest;
import com.ixratia.module.asset.telriro.mapi.AnnualVehicleInfoResponse;
import com.renbeto.component.bizbase.mapi.MapiCallback;
import com.renbeto.component.bizbase.mapi.MapiHttpResponse;
import com.renbeto.component.bizbase.mapi.MapiRequestHelper;

public class AnnualVehicleInfoPresenter extends BasePresenter<AnnualVehicleInfoView> {

    public AnnualVehicleInfoPresenter(Context context, AnnualVehicleInfoView annualVehicleInfoView) {
        super(context, annualVehicleInfoView);
    }

    /**
     * Loads the vehicle details for one task. onFinished (failure only) notifies the view so it
     * can end its loading state.
     */
    public void loadVehicleInfo(ActivityFlagSettable context, String vehicleId, String taskId) {
        AnnualVehicleInfoRequest request = new AnnualVehicleInfoRequest(context);
        // Both ids go on the same request, and the method passes whatever strings the caller gives
        // without checking them.
        request.setVehicleId(vehicleId);
        request.setTaskId(taskId);
        MapiRequestHelper.execute(request, new MapiCallback<MapiHttpResponse<AnnualVehicleInfoResponse>>() {
            @Override
            public void onFinished(boolean isException, Object data) {
                getView().onRequestFinished();
            }

            @Override
            public void onSuccess(MapiHttpResponse<AnnualVehicleInfoResponse> response) {
                // A missing response or missing content is ignored, so the view keeps whatever it
                // already shows and showVehicleInfo never receives null.
                if (response == null || response.getContent() == null) {
                    return;
                }
                getView().showVehicleInfo(response.getContent());
            }
        });
    }
}
