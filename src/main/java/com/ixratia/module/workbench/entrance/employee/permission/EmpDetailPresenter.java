/*
 * Requests one employee's detail and passes it to the attached EmpDetailView, then clears that
 * view's loading state.
 */
package com.ixratia.module.workbench.entrance.employee.permission;

import android.content.Context;

import app.ui.state.BasePresenter;

import com.ixratia.module.workbench.entrance.employee.callback.EmpDetailView;
import com.ixratia.module.workbench.entrance.employee.mapi.EmpDetailRequest;
import com.ixratia.module.workbench.entrance.employee.mapi.EmpDetailResponse;
import com.renbeto.component.bizbase.mapi.MapiCallback;
import com.renbeto.component.bizbase.mapi.MapiHttpResponse;
import com.renbeto.component.bizbase.mapi.MapiRequestHelper;

public class EmpDetailPresenter extends BasePresenter<EmpDetailView> {

    public EmpDetailPresenter(Context context, EmpDetailView view) {
        super(context, view);
    }

    public void loadDetail(long empId) {
        // The view is also the request's host. Both callbacks check isViewAttached first, so a
        // view detached while the call is in flight gets neither the detail nor hideLoading.
        EmpDetailRequest request = new EmpDetailRequest(getView(), empId);
        MapiRequestHelper.execute(request, new MapiCallback<MapiHttpResponse<EmpDetailResponse>>() {
            @Override
            public void onFinished(boolean isException, Object data) {
                if (isViewAttached()) {
                    getView().hideLoading();
                }
            }

            @Override
            public void onSuccess(MapiHttpResponse<EmpDetailResponse> response) {
                if (isViewAttached()) {
                    // getContent goes to the view without a null check.
                    getView().showEmpDetail(response.getContent());
                }
            }
        });
    }

}
