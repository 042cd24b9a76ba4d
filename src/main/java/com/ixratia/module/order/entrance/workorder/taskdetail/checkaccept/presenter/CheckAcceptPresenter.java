/*
 * Sends the network requests behind the check screen and reports the outcomes to a
 * DispatchContinueView. Two methods build a continue-dispatch request from either a chosen store
 * or an order address, and a third asks the server to start a check; all three run through
 * MapiRequestHelper. Only successful responses reach the view: onFinished is empty, so failures
 * produce no callback.
 */
package com.ixratia.module.order.entrance.workorder.taskdetail.checkaccept.presenter;

import android.content.Context;

import app.mvp.presenter.BasePresenter;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.ixratia.module.order.entrance.workorder.taskdetail.base.model.VehicleVo;
import com.ixratia.module.order.entrance.workorder.taskdetail.cardispatch.mapi.DispatchContinueHttpRequest;
import com.ixratia.module.order.entrance.workorder.taskdetail.cardispatch.mapi.DispatchContinueHttpResponse;
import com.ixratia.module.order.entrance.workorder.taskdetail.checkaccept.view.DispatchContinueView;
import com.ixratia.module.order.entrance.workorder.taskdetail.wash.mapi.GotoCheckRequest;
import com.renbeto.component.bizbase.mapi.MapiCallback;
import com.renbeto.component.bizbase.mapi.MapiHttpResponse;
import com.renbeto.component.bizbase.mapi.MapiRequestHelper;
import com.renbeto.component.bizbase.storelist.model.AddressInfo;
import com.renbeto.component.bizbase.storelist.model.StoreInfo;

import java.io.Serializable;

public class CheckAcceptPresenter extends BasePresenter<DispatchContinueView> {

    public CheckAcceptPresenter(Context context, DispatchContinueView view) {
        super(context, view);
    }

    /**
     * 接受车继续派工到网点
     */
    public void continueDispatchToStore(ActivityFlagSettable activity, final String taskId, final int type, StoreInfo storeInfo, final VehicleVo vehicleVo) {
        // In the store variant the department id is turned into a string, and no order ids are
        // set, unlike the address variant.
        DispatchContinueHttpRequest request = new DispatchContinueHttpRequest(activity);
        request.setOrgType(type);
        // The source type is fixed at 3 for both dispatch variants.
        request.setSrcType(3);
        request.setInNowDeptId(String.valueOf(storeInfo.getDeptId()));
        request.setAddressLat(storeInfo.getLatitude());
        request.setAddressLon(storeInfo.getLongitude());
        request.setDetailAddress(storeInfo.getAddress());
        request.setTaskId(taskId);
        MapiRequestHelper.execute(request, new MapiCallback<MapiHttpResponse<DispatchContinueHttpResponse>>() {
            @Override
            public void onFinished(boolean isException, Object data) {

            }

            @Override
            public void onSuccess(MapiHttpResponse<DispatchContinueHttpResponse> response) {
                // A null response or empty content is dropped without notice, so the view hears
                // only about a usable result.
                if (response != null && response.getContent() != null) {
                    getView().onDispatchContinued(response.getContent());
                }
            }
        });
    }

    /**
     * 接受车继续派工到地址
     */
    public void continueDispatchToAddress(ActivityFlagSettable activity, final String taskId, final int type, AddressInfo addressInfo, final VehicleVo vehicleVo) {
        DispatchContinueHttpRequest request = new DispatchContinueHttpRequest(activity);
        request.setOrgType(type);
        request.setSrcType(3);
        request.setAddressLat(addressInfo.getAddressLat());
        request.setAddressLon(addressInfo.getAddressLon());
        request.setDetailAddress(addressInfo.getDetailAddress());
        // The address variant also carries the order id and order vehicle id, taken from the same
        // AddressInfo.
        request.setInNowDeptId(addressInfo.getDeptId());
        request.setTaskId(taskId);
        request.setOrderId(addressInfo.getOrderId());
        request.setOrderVehicleId(addressInfo.getOrderVehicleId());
        MapiRequestHelper.execute(request, new MapiCallback<MapiHttpResponse<DispatchContinueHttpResponse>>() {
            @Override
            public void onFinished(boolean isException, Object data) {

            }

            @Override
            public void onSuccess(MapiHttpResponse<DispatchContinueHttpResponse> response) {
                if (response != null && response.getContent() != null) {
                    getView().onDispatchContinued(response.getContent());
                }
            }
        });
    }

    public void gotoCheck(ActivityFlagSettable activity, String taskId) {
        GotoCheckRequest request = new GotoCheckRequest(activity);
        // The task id passed in is sent as the check task id.
        request.setCheckTaskId(taskId);
        MapiRequestHelper.execute(request, new MapiCallback<MapiHttpResponse<? extends Serializable>>() {
            @Override
            public void onFinished(boolean isException, Object data) {

            }

            @Override
            public void onSuccess(MapiHttpResponse<? extends Serializable> response) {
                // The response body is ignored; success alone opens the check handling screen,
                // whose result returns to the fragment under request code 200.
                getView().openCheckAcceptHandle();
            }
        });
    }

}
