/*
 * Fetches the detail of one transfer task by order id and shows it. loadTaskDetail builds the
 * request bound to the given activity and runs it through MapiRequestHelper. onSuccess passes the
 * content to showTaskDetail, while onFinished switches the view to its unavailable state.
 */
package asset.transfer.user.presenter;

import android.content.Context;

import app.ui.state.BasePresenter;
import asset.transfer.user.view.TransferTaskDetailView;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.ixratia.module.asset.transferuser.mapi.taskdetail.TransferTaskDetailRequest;
import com.ixratia.module.asset.transferuser.mapi.taskdetail.TransferTaskDetailResponse;
import com.renbeto.component.bizbase.mapi.MapiCallback;
import com.renbeto.component.bizbase.mapi.MapiHttpResponse;
import com.renbeto.component.bizbase.mapi.MapiRequestHelper;

public class TransferTaskDetailLoadPresenter extends BasePresenter<TransferTaskDetailView> {
    public TransferTaskDetailLoadPresenter(Context context, TransferTaskDetailView aView) {
        super(context, aView);
    }

    public void loadTaskDetail(ActivityFlagSettable activityFlagSettable, String orderId) {
        TransferTaskDetailRequest taskDetailRequest = new TransferTaskDetailRequest(activityFlagSettable);
        taskDetailRequest.setTransferOrderId(orderId);
        MapiRequestHelper.execute(taskDetailRequest, new MapiCallback<MapiHttpResponse<TransferTaskDetailResponse>>() {
            @Override
            public void onFinished(boolean isException, Object data) {
                // Neither isException nor data is looked at, so every call of onFinished ends in
                // the same unavailable state.
                getView().showTaskUnavailable();
            }

            @Override
            public void onSuccess(MapiHttpResponse<TransferTaskDetailResponse> response) {
                // A null response or null content returns without touching the view, leaving it as
                // it was.
                if (response == null || response.getContent() == null) {
                    return;
                }
                getView().showTaskDetail(response.getContent());
            }
        });
    }
}
