/*
 * Loads the details of a refuelling task and hands them to a GasInfoView. The raw response and any
 * finish details are also reported as monitor events. Callers set the task id with setTaskId
 * before calling queryGasInfo; until then the query does nothing.
 */
package com.ixratia.module.order.entrance.workorder.presenter2;

import android.content.Context;
import android.text.TextUtils;

import app.ui.state.BasePresenter;
import app.monitor.EventReporter;

import com.alibaba.fastjson.JSON;
import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.sz.ucar.commonsdk.commonlib.application.BaseApplication;
import com.ixratia.module.order.entrance.workorder.view.GasInfoView;
import com.ixratia.module.order.entrance.workorder.taskdetail.gas.mapi.QueryGasInfoRequest;
import com.ixratia.module.order.entrance.workorder.taskdetail.gas.model.GasInfo;
import com.renbeto.component.bizbase.mapi.MapiCallback;
import com.renbeto.component.bizbase.mapi.MapiHttpResponse;
import com.renbeto.component.bizbase.mapi.MapiRequestHelper;

/**
 * 加油任务的p层
 */

public class GasInfoPresenter extends BasePresenter<GasInfoView> {
    /**
     * Id of the task to query, read at each queryGasInfo call, so changing it affects only later
     * queries.
     */
    private String taskId;

    public GasInfoPresenter(Context context, GasInfoView view) {
        super(context, view);
    }

    /**
     * 查询加油详情
     */
    public void queryGasInfo(ActivityFlagSettable activity) {
        // With a null or empty id no request is sent, and the view gets no callback at all,
        // neither content nor error.
        if (TextUtils.isEmpty(taskId)) {
            return;
        }

        QueryGasInfoRequest request = new QueryGasInfoRequest(activity);
        request.setTaskId(taskId);
        MapiRequestHelper.execute(request, new MapiCallback<MapiHttpResponse<GasInfo>>() {
            @Override
            public void onSuccess(MapiHttpResponse<GasInfo> response) {
                // The whole response is serialized with fastjson and reported before its content
                // is read, so the event is sent even when the content is null.
                String result = JSON.toJSONString(response);
                EventReporter.getInstance().reportEventValue(BaseApplication.getInstance(), "IT_ORDER_GAS_taskHandleEntry", result);
                GasInfo info = response.getContent();
                // Details are shown only when content exists and the view is still attached;
                // otherwise the success is dropped without any view update.
                if (info != null && isViewAttached()) {
                    getView().showGasInfo(info);
                }
            }

            @Override
            public void onFinished(boolean isException, Object data) {
                // showError receives null, so the view has no cause to display; the cause only
                // goes into the report below.
                if (isViewAttached()) {
                    getView().showError(null);
                }
                // Builds a report value such as "exception=true,result=timeout". When data is
                // null, the value is just "exception=true".
                StringBuilder sb = new StringBuilder();
                sb.append("exception=").append(isException);
                if (data != null) {
                    sb.append(",result=").append(data.toString());
                }
                EventReporter.getInstance().reportEventValue(BaseApplication.getInstance(), "IT_ORDER_GAS_taskHandleError", sb.toString());
            }
        });
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }
}
