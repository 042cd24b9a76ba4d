/*
 * Submits a wash check result and passes the server's WashFinishResponse to the WashFinishCallback
 * view. submitWashFinish fills a WashFinishRequest with the task id, clean type 2, remark, check
 * result and photos, then runs it through MapiRequestHelper. Only a reply whose body is present
 * reaches the view.
 */
package com.ixratia.module.order.entrance.workorder.wash.presenter;

import android.content.Context;

import app.ui.state.BasePresenter;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.ixratia.module.order.entrance.workorder.callback.WashFinishCallback;
import com.ixratia.module.order.entrance.workorder.taskdetail.wash.mapi.WashFinishRequest;
import com.ixratia.module.order.entrance.workorder.taskdetail.wash.model.WashFinishResponse;
import com.renbeto.component.bizbase.mapi.MapiCallback;
import com.renbeto.component.bizbase.mapi.MapiHttpResponse;
import com.renbeto.component.bizbase.mapi.MapiRequestHelper;

import java.util.List;

public class WashCheckFinishPresenter extends BasePresenter<WashFinishCallback> {

    public WashCheckFinishPresenter(Context context, WashFinishCallback callback) {
        super(context, callback);
    }

    public void submitWashFinish(ActivityFlagSettable activity, String washTaskId, long mileage, int checkResult, String remark, List<String> photoList) {
        WashFinishRequest request = new WashFinishRequest(activity);
        // The wash task id fills the request's check task id field.
        request.setCheckTaskId(washTaskId);
        // Sends clean type 2, where WashFinishPresenter sends 1 through the same request class.
        request.setCleanType(2);
        request.setRemark(remark);
        request.setCheckResult(checkResult);
        request.setPhotoList(photoList);

        MapiRequestHelper.execute(request, new MapiCallback<MapiHttpResponse<WashFinishResponse>>() {
            @Override
            public void onSuccess(MapiHttpResponse<WashFinishResponse> response) {
                // The reply is dropped in three cases: the view is detached, the response is null,
                // or its body is null; in each case the view is never told.
                if (!isViewAttached()) {
                    return;
                }
                if (response == null) {
                    return;
                }
                if (response.getContent() == null) {
                    return;
                }
                getView().onWashFinished(response.getContent());
            }

            @Override
            public void onFinished(boolean isException, Object data) {

            }
        });
    }
}
