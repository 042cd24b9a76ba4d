/*
 * Sends the end-of-task oil and mileage confirmation for one task and shows the server's message
 * on the view. It adds this single request to the shared oil mileage presenter base.
 */
package com.ixratia.module.order.entrance.workorder.presenter2;

import android.content.Context;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.ixratia.module.order.entrance.workorder.taskdetail.gas.mapi.EndConfirmOilMileageRequest;
import com.renbeto.component.bizbase.mapi.MapiCallback;
import com.renbeto.component.bizbase.mapi.MapiHttpResponse;
import com.renbeto.component.bizbase.mapi.MapiRequestHelper;
import com.renbeto.component.bizbase.oilmileageconfirm.presenter.OilMileagePresenter;
import com.renbeto.component.bizbase.oilmileageconfirm.view.OilMileageView;
import com.renbeto.component.bizbase.oilmileageconfirm.model.CommonMsgEntity;
import com.renbeto.component.bizbase.oilmileageconfirm.model.OilMileageVo;

/**
 * 还车时油表确认的P层
 */

public class EndOilMileagePresenter extends OilMileagePresenter<OilMileageView> {
    public EndOilMileagePresenter(Context context, OilMileageView view) {
        super(context, view);
    }

    /**
     * Builds the request from the value object first, then sets task id and remark, so these two
     * values win over anything apply may have set. The call is asynchronous, and this method
     * returns before any result arrives.
     */
    public void confirmEndOilMileage(ActivityFlagSettable activity, OilMileageVo vo, String taskId, String remark) {
        EndConfirmOilMileageRequest request = new EndConfirmOilMileageRequest(activity);
        request.apply(vo);
        request.setTaskId(taskId);
        request.setRemark(remark);
        MapiRequestHelper.execute(request, new MapiCallback<MapiHttpResponse<CommonMsgEntity>>() {
            @Override
            public void onSuccess(MapiHttpResponse<CommonMsgEntity> response) {
                // The callback can arrive after the view is gone, so both checks guard it; with a
                // null response nothing is shown.
                if (response != null && getView() != null) {
                    getView().showMessage(response.getContent());
                }
            }

            // Nothing happens on finish; only onSuccess updates the view.
            @Override
            public void onFinished(boolean isException, Object data) {
            }
        });
    }
}
