/*
 * Loads the list of vehicle brands, and the series list of one brand, for a VehicleBrandView.
 * loadVehicleBrands sends a request without parameters and reports through onVehicleBrandsLoaded.
 * loadSeries sends the given brand id and reports through onSeriesLoaded. The presenter keeps no
 * state between the two calls, so the caller chooses which brand id to pass.
 */
package asset.repairorder.project.presenter;

import android.content.Context;

import app.ui.state.BasePresenter;

import b.i.b.a.q.e.a.view.VehicleBrandView;

import com.ixratia.module.asset.repairorder.repairproject.submissionlist.mapi.SeriesListRequest;
import com.ixratia.module.asset.repairorder.repairproject.submissionlist.mapi.SeriesListResponse;
import com.ixratia.module.asset.repairorder.repairproject.submissionlist.mapi.VehicleBrandListRequest;
import com.ixratia.module.asset.repairorder.repairproject.submissionlist.mapi.VehicleBrandListResponse;
import com.renbeto.component.bizbase.mapi.MapiCallback;
import com.renbeto.component.bizbase.mapi.MapiHttpResponse;
import com.renbeto.component.bizbase.mapi.MapiRequestHelper;

public class VehicleBrandPresenter extends BasePresenter<VehicleBrandView> {
    public VehicleBrandPresenter(Context context, VehicleBrandView view) {
        super(context, view);
    }

    /**
     * The brand id is a primitive long, so it cannot be null; each call sends a new request for
     * that brand.
     */
    public void loadSeries(long brandId) {
        SeriesListRequest request = new SeriesListRequest(getView());
        request.setBrandId(brandId);

        MapiRequestHelper.execute(request, new MapiCallback<MapiHttpResponse<SeriesListResponse>>() {
            @Override
            public void onSuccess(MapiHttpResponse<SeriesListResponse> response) {
                // A null view, response or content skips onSeriesLoaded.
                if (getView() != null && response != null && response.getContent() != null) {
                    getView().onSeriesLoaded(response.getContent().getSeriesList());
                }
            }

            @Override
            public void onFinished(boolean isException, Object data) {
            }
        });
    }

    /**
     * Its result goes only to onVehicleBrandsLoaded, never to onSeriesLoaded.
     */
    public void loadVehicleBrands() {
        VehicleBrandListRequest request = new VehicleBrandListRequest(getView());

        MapiRequestHelper.execute(request, new MapiCallback<MapiHttpResponse<VehicleBrandListResponse>>() {
            @Override
            public void onSuccess(MapiHttpResponse<VehicleBrandListResponse> response) {
                if (getView() != null && response != null && response.getContent() != null) {
                    getView().onVehicleBrandsLoaded(response.getContent().getBrandList());
                }
            }

            @Override
            public void onFinished(boolean isException, Object data) {
            }
        });
    }
}
