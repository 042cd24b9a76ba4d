/*
 * Loads the vehicle models of one series and passes them to a VehicleModelView. loadVehicleModels
 * puts the series id on a new request. When the response carries content, it hands the model list
 * to onVehicleModelsLoaded.
 */
package asset.repairorder.project.presenter;

import android.content.Context;

import app.ui.state.BasePresenter;

import b.i.b.a.q.e.a.view.VehicleModelView;

import com.ixratia.module.asset.repairorder.repairproject.submissionlist.mapi.VehicleModelListRequest;
import com.ixratia.module.asset.repairorder.repairproject.submissionlist.mapi.VehicleModelListResponse;
import com.renbeto.component.bizbase.mapi.MapiCallback;
import com.renbeto.component.bizbase.mapi.MapiHttpResponse;
import com.renbeto.component.bizbase.mapi.MapiRequestHelper;

public class VehicleModelPresenter extends BasePresenter<VehicleModelView> {
    public VehicleModelPresenter(Context context, VehicleModelView view) {
        super(context, view);
    }

    /**
     * seriesId is a boxed Long and goes to the request unchecked, so a null id is sent as is.
     */
    public void loadVehicleModels(Long seriesId) {
        VehicleModelListRequest request = new VehicleModelListRequest(getView());
        request.setSeriesId(seriesId);

        MapiRequestHelper.execute(request, new MapiCallback<MapiHttpResponse<VehicleModelListResponse>>() {
            @Override
            public void onSuccess(MapiHttpResponse<VehicleModelListResponse> response) {
                // Drops the model list when the view, the response or its content is null.
                if (getView() != null && response != null && response.getContent() != null) {
                    getView().onVehicleModelsLoaded(response.getContent().getModelList());
                }
            }

            // Nothing is handled on finish, so the view hears only of successful loads.
            @Override
            public void onFinished(boolean isException, Object data) {
            }
        });
    }
}
