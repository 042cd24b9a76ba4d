/*
 * Submits the handling of a refuelling task (payment type, fee, litres and photo URLs) and tells
 * the view when the server accepts it. The task id must be set with setTaskId first, because
 * handleGas reads it when it builds the request.
 */
package com.ixratia.module.order.entrance.workorder.presenter2;

import android.content.Context;

import app.ui.state.BasePresenter;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.ixratia.module.order.entrance.workorder.view.GasHandleView;
import com.ixratia.module.order.entrance.workorder.taskdetail.gas.mapi.HandleGasRequest;
import com.renbeto.component.bizbase.mapi.MapiCallback;
import com.renbeto.component.bizbase.mapi.MapiHttpResponse;
import com.renbeto.component.bizbase.mapi.MapiRequestHelper;

import java.io.Serializable;
import java.util.List;

/**
 * 加油任务处理的P层
 */

public class HandleGasPresenter extends BasePresenter<GasHandleView> {
    /**
     * Protected, so subclasses can read or set the task id directly; it is null until setTaskId
     * runs.
     */
    protected String taskId;

    public HandleGasPresenter(Context context, GasHandleView view) {
        super(context, view);
    }

    /**
     * 处理加油任务
     */
    public void handleGas(ActivityFlagSettable activity, int payType, String payOilFee, String oilLiter, List<String> picUrlList) {
        HandleGasRequest request = new HandleGasRequest(activity);
        request.setPayType(payType);
        request.setOilLiter(oilLiter);
        request.setPayOilFee(payOilFee);
        request.setTaskId(taskId);
        request.setPicUrlList(picUrlList);
        MapiRequestHelper.execute(request, new MapiCallback<MapiHttpResponse<? extends Serializable>>() {
            @Override
            public void onSuccess(MapiHttpResponse<? extends Serializable> response) {
                // An empty string is passed as the result, and the response body is not read.
                getView().showResult("");
            }

            @Override
            public void onFinished(boolean isException, Object data) {
            }
        });
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }
}
