/*
 * Sends the start-of-task oil and mileage confirmation for one task and shows the server's message
 * on the view. It adds this single request to the shared oil mileage presenter base.
 */
package com.ixratia.module.order.entrance.workorder.presenter2;

import android.content.Context;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.ixratia.module.order.entrance.workorder.taskdetail.gas.mapi.StartConfirmOilMileageRequest;
import com.renbeto.component.bizbase.mapi.MapiCallback;
import com.renbeto.component.bizbase.mapi.MapiHttpResponse;
import com.renbeto.component.bizbase.mapi.MapiRequestHelper;
import com.renbeto.component.bizbase.oilmileageconfirm.presenter.OilMileagePresenter;
import com.renbeto.component.bizbase.oilmileageconfirm.view.OilMileageView;
import com.renbeto.component.bizbase.oilmileageconfirm.model.CommonMsgEntity;
import com.renbeto.component.bizbase.oilmileageconfirm.model.OilMileageVo;

public class StartOilMileagePresenter extends OilMileagePresenter<OilMileageView> {
    public StartOilMileagePresenter(Context context, OilMileageView view) {
        super(context, view);
    }

    /**
     * Fills the request from the value object first, then sets task id and remark, so these two
     * values take precedence over anything apply set. The request runs asynchronously, and the
     * method returns at once.
     */
    public void confirmStartOilMileage(ActivityFlagSettable activity, OilMileageVo vo, String taskId, String remark) {
        StartConfirmOilMileageRequest request = new StartConfirmOilMileageRequest(activity);
        request.apply(vo);
        request.setTaskId(taskId);
        request.setRemark(remark);
        MapiRequestHelper.execute(request, new MapiCallback<MapiHttpResponse<CommonMsgEntity>>() {
            @Override
            public void onSuccess(MapiHttpResponse<CommonMsgEntity> response) {
                // The view may already be detached when the reply comes, so both checks guard it;
                // a null response shows nothing.
                if (response != null && getView() != null) {
                    getView().showMessage(response.getContent());
                }
            }

            // Left empty, so a finished call changes nothing here; only a success reaches the
            // view.
            @Override
            public void onFinished(boolean isException, Object data) {
            }
        });
    }
}
