/*
 * Fetches distributors for a vehicle's park department and hands the list to a
 * DistributorListCallback view. loadDistributors builds the request, adds the park department id
 * only when a vehicle is given, and on success passes either the list or null to the view if the
 * view is still present.
 */
package com.ixratia.module.order.entrance.workorder.wash.presenter;

import android.content.Context;

import app.ui.state.BasePresenter;

import com.ixratia.module.order.entrance.workorder.callback.DistributorListCallback;
import com.ixratia.module.order.entrance.workorder.taskdetail.base.model.VehicleVo;
import com.ixratia.module.order.entrance.workorder.taskdetail.wash.mapi.GetDistributorListRequest;
import com.ixratia.module.order.entrance.workorder.taskdetail.wash.mapi.GetDistributorListResponse;
import com.renbeto.component.bizbase.mapi.MapiCallback;
import com.renbeto.component.bizbase.mapi.MapiHttpResponse;
import com.renbeto.component.bizbase.mapi.MapiRequestHelper;

public class DistributorListPresenter extends BasePresenter<DistributorListCallback> {

    public DistributorListPresenter(Context context, DistributorListCallback callback) {
        super(context, callback);
    }

    public void loadDistributors(VehicleVo vehicleVo) {
        GetDistributorListRequest request = new GetDistributorListRequest(getView());
        // With a null vehicle the request goes out with no park department id set.
        if (vehicleVo != null) {
            request.setParkDeptId(vehicleVo.getParkDeptId());
        }
        MapiRequestHelper.execute(request, new MapiCallback<MapiHttpResponse<GetDistributorListResponse>>() {
            @Override
            public void onSuccess(MapiHttpResponse<GetDistributorListResponse> response) {
                // The view is read when the reply arrives, so a view dropped in the meantime gets
                // nothing.
                DistributorListCallback view = getView();
                if (view == null) {
                    return;
                }
                // A missing reply or body still reaches the view, as null, so onDistributorsLoaded
                // must accept null as well as a list.
                if (response == null || response.getContent() == null) {
                    view.onDistributorsLoaded(null);
                } else {
                    view.onDistributorsLoaded(response.getContent().getDistributorList());
                }
            }

            @Override
            public void onFinished(boolean isException, Object data) {

            }
        });
    }
}
