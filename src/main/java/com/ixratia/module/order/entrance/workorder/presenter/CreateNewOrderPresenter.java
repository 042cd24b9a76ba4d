/*
 * Drives the new-work-order flow for an OrderActionView: it routes loaded base data to a view
 * action by create type and sends the create request. Both methods touch the view only while it is
 * attached, and createOrder ignores a null request.
 */
package com.ixratia.module.order.entrance.workorder.presenter;

import android.content.Context;
import android.util.Log;

import app.ui.state.BasePresenter;

import com.alibaba.fastjson.JSONObject;
import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.ixratia.module.order.entrance.workorder.contract.OrderActionView;
import com.ixratia.module.order.entrance.workorder.mapi.CreateNewOrderRequest;
import com.ixratia.module.order.entrance.workorder.model.CreateBaseDataBean;
import com.renbeto.component.bizbase.mapi.MapiCallback;
import com.renbeto.component.bizbase.mapi.MapiHttpResponse;
import com.renbeto.component.bizbase.mapi.MapiRequestHelper;

/**
 * 新建工单Presenter
 */
public class CreateNewOrderPresenter extends BasePresenter<OrderActionView> {

    public CreateNewOrderPresenter(ActivityFlagSettable activity, Context context, OrderActionView taskView) {
        super(context, taskView);
    }

    /**
     * 获取创建工单基础数据后根据创建类型进行相应的动作
     */
    public void onCreateBaseDataLoaded(CreateBaseDataBean baseData) {
        // CODE_DISPATCH calls onComplete and CODE_SUBMIT calls showSubmit. Any other value does
        // nothing.
        if (isViewAttached()) {
            // baseData must be non-null here, since it is read without a check once the view is
            // attached.
            int createType = baseData.getCreateType();
            if (createType == CreateBaseDataBean.CODE_DISPATCH) {
                getView().onComplete();
            } else if (createType == CreateBaseDataBean.CODE_SUBMIT){
                getView().showSubmit();
            }
        }
    }

    /**
     * 创建工单
     */
    public void createOrder(CreateNewOrderRequest request) {
        if (request == null) {
            return;
        }
        // Results arrive through this callback, which checks that the view is still attached
        // before using it.
        MapiRequestHelper.execute(request, new MapiCallback<MapiHttpResponse<JSONObject>>() {
            @Override
            public void onFinished(boolean isException, Object data) {
                // Logs only while the view is attached. When isException is true, data is cast to
                // Throwable and logged.
                if (isViewAttached()) {
                    if (isException) {
                        Throwable tr = (Throwable) data;
                        Log.e("CreateNewOrderPresenter", "新建工单失败", tr);
                    }
                }
            }

            @Override
            public void onSuccess(MapiHttpResponse<JSONObject> response) {
                // Reads the "taskId" field from the JSON content and passes it to the view's
                // showError. A null body or a detached view does nothing.
                JSONObject json = response.getContent();
                if (json != null && isViewAttached()) {
                    String taskId = json.getString("taskId");
                    getView().showError(taskId);
                }
            }
        });
    }
}
