/*
 * Sends a dispatch or re-dispatch request that assigns one task to a chosen employee, and tells
 * the view when it succeeds. dispatchTask builds the request through createDispatchTask from the
 * type code and hands it to MapiRequestHelper. On success it calls onDispatchSuccess, but only if
 * the view is still attached.
 */
package com.ixratia.module.asset.allocate.dispatch;

import android.content.Context;

import app.ui.state.BasePresenter;

import com.sz.ucar.commonsdk.commonlib.activity.BaseActivity;
import com.ixratia.module.asset.allocate.model.dto.AbstractAllocateDispatchTask;
import com.ixratia.module.asset.allocate.model.dto.DispatchAllocateTaskRequest;
import com.ixratia.module.asset.allocate.model.dto.RedispatchAllocateTaskRequest;
import com.ixratia.module.asset.commonbusiness.model.DispatchVo;
import com.renbeto.component.bizbase.mapi.MapiCallback;
import com.renbeto.component.bizbase.mapi.MapiHttpResponse;
import com.renbeto.component.bizbase.mapi.MapiRequestHelper;

import java.io.Serializable;

class DispatchTaskPresenter extends BasePresenter<AllocateDispatchView> {

    public DispatchTaskPresenter(Context context, AllocateDispatchView view) {
        super(context, view);
    }

    /**
     * Type 0 builds a first dispatch and type 1 a re-dispatch, both carrying the task number and
     * the selected employee. Any other type yields null, which dispatchTask passes to execute
     * unchanged.
     */
    private AbstractAllocateDispatchTask createDispatchTask(BaseActivity activity, String taskNum, DispatchVo.EmpInfo selectedEmp, int type) {
        switch (type) {
            case 0:
                // dispatch
                return new DispatchAllocateTaskRequest(activity, taskNum, selectedEmp);
            case 1:
                // re-dispatch
                return new RedispatchAllocateTaskRequest(activity, taskNum, selectedEmp);
            default:
                return null;
        }
    }

    public void dispatchTask(BaseActivity activity, String taskNum, DispatchVo.EmpInfo selectedEmp, int type) {
        // The wildcard Serializable response type lets one callback serve both request kinds. The
        // response body is never read.
        MapiRequestHelper.execute(createDispatchTask(activity, taskNum, selectedEmp, type), new MapiCallback<MapiHttpResponse<? extends Serializable>>() {
            @Override
            public void onSuccess(MapiHttpResponse<? extends Serializable> response) {
                AllocateDispatchView view = getView();
                if (view != null) {
                    view.onDispatchSuccess();
                }
            }

            // Empty, so only success produces a view update.
            @Override
            public void onFinished(boolean isException, Object data) {

            }
        });
    }
}
