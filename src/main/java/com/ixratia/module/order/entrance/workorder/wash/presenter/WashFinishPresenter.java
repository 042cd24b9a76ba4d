/*
 * Submits the photo step of a wash task and passes the WashFinishResponse to the
 * WashFinishListener view. The WashFinishRequest carries the task id, clean type 1 and the photo
 * list. No remark or check result is set, unlike the check submit in WashCheckFinishPresenter,
 * which sends clean type 2.
 */
package com.ixratia.module.order.entrance.workorder.wash.presenter;

import android.content.Context;

import app.ui.state.BasePresenter;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.ixratia.module.order.entrance.workorder.callback.WashFinishListener;
import com.ixratia.module.order.entrance.workorder.taskdetail.wash.mapi.WashFinishRequest;
import com.ixratia.module.order.entrance.workorder.taskdetail.wash.model.WashFinishResponse;
import com.renbeto.component.bizbase.mapi.MapiCallback;
import com.renbeto.component.bizbase.mapi.MapiHttpResponse;
import com.renbeto.component.bizbase.mapi.MapiRequestHelper;

import java.util.List;

public class WashFinishPresenter extends BasePresenter<WashFinishListener> {

    public WashFinishPresenter(Context context, WashFinishListener callback) {
        super(context, callback);
    }

    public void submitPhotoFinish(ActivityFlagSettable activity, String washTaskId, long mileage, List<String> photoList) {
        WashFinishRequest request = new WashFinishRequest(activity);
        // The wash task id fills the check task id field of the shared request class.
        request.setCheckTaskId(washTaskId);
        request.setCleanType(1);
        request.setPhotoList(photoList);
        MapiRequestHelper.execute(request, new MapiCallback<MapiHttpResponse<WashFinishResponse>>() {
            @Override
            public void onSuccess(MapiHttpResponse<WashFinishResponse> response) {
                // The reply reaches onWashFinished only when the view is attached and both the
                // response and its body exist; otherwise it is dropped without notice.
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
