/*
 * Each public method builds one request from its arguments, runs it through MapiRequestHelper with
 * an anonymous callback, and forwards the result to the view. No state is kept between calls, and
 * the ActivityFlagSettable arrives with each call. Both dispatch methods use
 * DispatchContinueHttpRequest with source type 3 and differ in where location and department come
 * from; the address path also sends order ids. startClean and gotoCheck never read the reply body
 * and only change the view's progress display.
 */
package com.ixratia.module.order.entrance.workorder.wash.presenter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import app.mvp.presenter.BasePresenter;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.ixratia.module.order.entrance.workorder.callback.DispatchCallback;
import com.ixratia.module.order.entrance.workorder.taskdetail.base.model.VehicleVo;
import com.ixratia.module.order.entrance.workorder.taskdetail.cardispatch.mapi.DispatchContinueHttpRequest;
import com.ixratia.module.order.entrance.workorder.taskdetail.cardispatch.mapi.DispatchContinueHttpResponse;
import com.ixratia.module.order.entrance.workorder.taskdetail.wash.mapi.GotoCheckRequest;
import com.ixratia.module.order.entrance.workorder.taskdetail.wash.mapi.SaveCleanTypeRequest;
import com.ixratia.module.order.entrance.workorder.taskdetail.wash.mapi.SaveCleanTypeResponse;
import com.ixratia.module.order.entrance.workorder.taskdetail.wash.mapi.StartCleanRequest;
import com.renbeto.component.bizbase.mapi.MapiCallback;
import com.renbeto.component.bizbase.mapi.MapiHttpResponse;
import com.renbeto.component.bizbase.mapi.MapiRequestHelper;
import com.renbeto.component.bizbase.storelist.model.AddressInfo;
import com.renbeto.component.bizbase.storelist.model.StoreInfo;

import java.io.Serializable;

/**
 * Sends the wash task actions: dispatch to a store or an address, start cleaning, save the chosen
 * clean type, and go to check. Replies reach the DispatchCallback view through getView().
 */
public class WashTaskPresenter extends BasePresenter<DispatchCallback> {

    /**
     * Only the context and callback reach BasePresenter; each request method receives its
     * ActivityFlagSettable again as a parameter.
     */
    public WashTaskPresenter(ActivityFlagSettable activity, Context context, DispatchCallback callback) {
        super(context, callback);
    }

    /**
     * Dispatches the task to a store whose department, coordinates and address come from store;
     * store is dereferenced directly, so it must not be null.
     */
    public void dispatchByStore(ActivityFlagSettable activity, String taskId, int orgType, StoreInfo store, VehicleVo vehicle) {
        DispatchContinueHttpRequest request = new DispatchContinueHttpRequest(activity);
        request.setOrgType(orgType);
        request.setSrcType(3);
        // String.valueOf turns the store's department id into the text form this request field
        // takes.
        request.setInNowDeptId(String.valueOf(store.getDeptId()));
        request.setAddressLat(store.getLatitude());
        request.setAddressLon(store.getLongitude());
        request.setDetailAddress(store.getAddress());
        request.setTaskId(taskId);
        MapiRequestHelper.execute(request, new MapiCallback<MapiHttpResponse<DispatchContinueHttpResponse>>() {
            @Override
            public void onSuccess(MapiHttpResponse<DispatchContinueHttpResponse> response) {
                // A missing response or body ends here without telling the view; only a full reply
                // reaches onDispatchContinued.
                if (response == null) {
                    return;
                }
                if (response.getContent() == null) {
                    return;
                }
                getView().onDispatchContinued(response.getContent());
            }

            @Override
            public void onFinished(boolean isException, Object data) {

            }
        });
    }

    public void startClean(ActivityFlagSettable activity, String cleanTaskId) {
        StartCleanRequest request = new StartCleanRequest(activity);
        request.setCleanTaskId(cleanTaskId);
        // The reply type is left open because its body is never read; success only hides the
        // progress display.
        MapiRequestHelper.execute(request, new MapiCallback<MapiHttpResponse<? extends Serializable>>() {
            @Override
            public void onSuccess(MapiHttpResponse<? extends Serializable> response) {
                getView().onHideProgress();
            }

            @Override
            public void onFinished(boolean isException, Object data) {

            }
        });
    }

    /**
     * The same dispatch as dispatchByStore, but location, department, order id and order vehicle
     * id all come from addressInfo, which must not be null.
     */
    public void dispatchByAddress(ActivityFlagSettable activity, String taskId, int orgType, AddressInfo addressInfo, VehicleVo vehicle) {
        DispatchContinueHttpRequest request = new DispatchContinueHttpRequest(activity);
        request.setOrgType(orgType);
        request.setSrcType(3);
        request.setAddressLat(addressInfo.getAddressLat());
        request.setAddressLon(addressInfo.getAddressLon());
        request.setDetailAddress(addressInfo.getDetailAddress());
        request.setInNowDeptId(addressInfo.getDeptId());
        request.setTaskId(taskId);
        // The order fields are set only on this path; dispatchByStore leaves them unset.
        request.setOrderId(addressInfo.getOrderId());
        request.setOrderVehicleId(addressInfo.getOrderVehicleId());
        MapiRequestHelper.execute(request, new MapiCallback<MapiHttpResponse<DispatchContinueHttpResponse>>() {
            @Override
            public void onSuccess(MapiHttpResponse<DispatchContinueHttpResponse> response) {
                if (response == null) {
                    return;
                }
                if (response.getContent() == null) {
                    return;
                }
                getView().onDispatchContinued(response.getContent());
            }

            @Override
            public void onFinished(boolean isException, Object data) {

            }
        });
    }

    /**
     * Reads the user's selections from an Intent's extras and saves them for the clean task; a
     * null intent returns before any request is built.
     */
    public void saveCleanType(ActivityFlagSettable activity, String cleanTaskId, Intent intent, String vehicleId) {
        if (intent == null) {
            return;
        }
        // Missing type extras default to 1. For example, an intent holding only wash_choose_dept
        // sends clean type 1 and address code 1, so that department is included.
        int cleanType = intent.getIntExtra("wash_style", 1);
        int cleanAddressType = intent.getIntExtra("wash_address_style", 1);
        String deptId = intent.getStringExtra("wash_choose_dept");
        String distributorId = intent.getStringExtra("wash_choose_distributor");
        SaveCleanTypeRequest saveCleanTypeRequest = new SaveCleanTypeRequest(activity);
        saveCleanTypeRequest.setCleanTaskId(cleanTaskId);
        saveCleanTypeRequest.setCleanTypeCode(cleanType);
        saveCleanTypeRequest.setCleanAddressCode(cleanAddressType);
        // Only address codes 1 and 2 carry a department
        if (cleanAddressType == 1 || cleanAddressType == 2) {
            saveCleanTypeRequest.setDeptId(deptId);
        }
        // Distributor and vehicle ids are added only when non-empty, so an empty string and null
        // both leave the field unset.
        if (!TextUtils.isEmpty(distributorId)) {
            saveCleanTypeRequest.setDistributorId(distributorId);
        }
        if (!TextUtils.isEmpty(vehicleId)) {
            saveCleanTypeRequest.setVehicleId(vehicleId);
        }
        MapiRequestHelper.execute(saveCleanTypeRequest, new MapiCallback<MapiHttpResponse<SaveCleanTypeResponse>>() {
            @Override
            public void onSuccess(MapiHttpResponse<SaveCleanTypeResponse> response) {
                // As with the dispatch methods, only a reply that has a body reaches
                // onCleanTypeSaved.
                if (response == null) {
                    return;
                }
                if (response.getContent() == null) {
                    return;
                }
                getView().onCleanTypeSaved(response.getContent());
            }

            @Override
            public void onFinished(boolean isException, Object data) {

            }
        });
    }

    /**
     * Sends the check task id to the server; on success the view is told to show progress, and the
     * reply body is not read.
     */
    public void gotoCheck(ActivityFlagSettable activity, String checkTaskId) {
        GotoCheckRequest request = new GotoCheckRequest(activity);
        request.setCheckTaskId(checkTaskId);
        MapiRequestHelper.execute(request, new MapiCallback<MapiHttpResponse<? extends Serializable>>() {
            @Override
            public void onSuccess(MapiHttpResponse<? extends Serializable> response) {
                getView().onShowProgress();
            }

            @Override
            public void onFinished(boolean isException, Object data) {

            }
        });

    }
}
