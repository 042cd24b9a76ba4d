/*
 * Fetches vehicle-validation data for display only, through two read requests sent with
 * MapiRequestHelper. Each request is built with the view, filled with ids, and handled by a
 * callback that hides loading in onFinished and passes content to showValidateVehicleData. Every
 * view call is guarded by isViewAttached, so a response that arrives after the view detaches is
 * dropped. The presenter keeps no fields, so calls do not affect each other.
 */
package com.ixratia.module.order.entrance.workorder.mvp;

import android.content.Context;

import com.ixratia.module.order.entrance.workorder.validatevehicle.mapi.validate.CommonGetValidateVehicleHttpRequest;
import com.ixratia.module.order.entrance.workorder.validatevehicle.mapi.validate.CommonViewValidateVehicleHttpRequest;
import com.ixratia.module.order.entrance.workorder.validatevehicle.model.ValidateVehicleDataHttpResponse;
import com.renbeto.component.bizbase.mapi.MapiCallback;
import com.renbeto.component.bizbase.mapi.MapiHttpResponse;
import com.renbeto.component.bizbase.mapi.MapiRequestHelper;

public class ValidateVehicleHttpPresenter extends ValidateVehicleBasePresenter<ValidateVehicleBasicView> {
    public ValidateVehicleHttpPresenter(Context context, ValidateVehicleBasicView view) {
        super(context, view);
    }

    /**
     * Loads an existing validation identified by both taskId and validId; a null response or null
     * content leads to showEmpty, so the page is not left blank.
     */
    public void viewValidateVehicle(String taskId, String validId) {
        CommonViewValidateVehicleHttpRequest request = new CommonViewValidateVehicleHttpRequest(requireView());
        request.setTaskId(taskId);
        request.setValidId(validId);
        MapiRequestHelper.execute(request,new MapiCallback<MapiHttpResponse<ValidateVehicleDataHttpResponse>>(){
            @Override
            public void onFinished(boolean isException, Object data){
                // onFinished runs when the call fails; loading is hidden then, but only while
                // the view is attached.
                if (ValidateVehicleHttpPresenter.this.isViewAttached()) {
                    ValidateVehicleHttpPresenter.this.requireView().hideLoading();
                }
            }

            @Override
            public void onSuccess(MapiHttpResponse<ValidateVehicleDataHttpResponse> response) {
                if (response != null && response.getContent() != null) {
                    if (ValidateVehicleHttpPresenter.this.isViewAttached()) {
                        ValidateVehicleHttpPresenter.this.requireView().showValidateVehicleData(response.getContent());
                    }
                }else if (ValidateVehicleHttpPresenter.this.isViewAttached()) {
                    ValidateVehicleHttpPresenter.this.requireView().showEmpty();
                }
            }
        });
    }

    /**
     * Loads validation data by taskId alone; unlike viewValidateVehicle, a response without
     * content triggers no view call from onSuccess, so the page keeps whatever it showed before.
     */
    public void  loadValidateVehicle(String taskId){
        CommonGetValidateVehicleHttpRequest request = new CommonGetValidateVehicleHttpRequest(requireView());
        request.setTaskId(taskId);
        MapiRequestHelper.execute(request,new MapiCallback<MapiHttpResponse<ValidateVehicleDataHttpResponse>>(){
            @Override
            public void onFinished(boolean isException, Object data) {
                if (ValidateVehicleHttpPresenter.this.isViewAttached()) {
                    ValidateVehicleHttpPresenter.this.requireView().hideLoading();
                }
            }

            @Override
            public void onSuccess(MapiHttpResponse<ValidateVehicleDataHttpResponse> response) {
                if (response != null && response.getContent() != null) {
                    if (ValidateVehicleHttpPresenter.this.isViewAttached()) {
                        ValidateVehicleHttpPresenter.this.requireView().showValidateVehicleData(response.getContent());
                    }
                }
            }
        });
    }
}
