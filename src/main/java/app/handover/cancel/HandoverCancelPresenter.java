/*
 * Sends a handover task cancel request with a reason and, on success, tells the current view
 * through onCancelSuccess.
 */
package app.handover.cancel;

import android.content.Context;

import app.ui.state.BasePresenter;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.ixratia.module.asset.handover.model.dto.HandoverTaskCancelRequest;
import com.renbeto.component.bizbase.mapi.MapiCallback;
import com.renbeto.component.bizbase.mapi.MapiHttpResponse;
import com.renbeto.component.bizbase.mapi.MapiRequestHelper;

import java.io.Serializable;

public abstract class HandoverCancelPresenter<V extends HandoverCancelView> extends BasePresenter<V> {
    protected HandoverCancelPresenter(Context context, V view) {
        super(context, view);
    }

    public void cancelTask(ActivityFlagSettable activity, String taskId, String cancelReason) {
        HandoverTaskCancelRequest request = new HandoverTaskCancelRequest(activity, taskId);
        request.setCancelReason(cancelReason);
        MapiRequestHelper.execute(request, new MapiCallback<MapiHttpResponse<? extends Serializable>>() {
            // Nothing happens here, so the view gets no callback unless onSuccess runs.
            @Override
            public void onFinished(boolean isException, Object data) {
            }

            @Override
            public void onSuccess(MapiHttpResponse<? extends Serializable> response) {
                // The view is read when the response arrives; if it is null by then, the success
                // is dropped.
                HandoverCancelView view = getView();
                if (view != null) {
                    view.onCancelSuccess();
                }
            }
        });
    }
}
