/*
 * Sends "start task" or "take task" requests for a transfer order and reports the outcome to a
 * TextResultView. Both methods handle the result the same way; showTip chooses between a per-order
 * callback and a plain message with null text.
 */
package asset.transfer.user.presenter;

import android.content.Context;

import app.dispatch.callback.TextResultView;
import app.ui.state.BasePresenter;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.ixratia.module.asset.transferuser.mapi.taskdetail.TransferStartTaskRequest;
import com.ixratia.module.asset.transferuser.mapi.taskdetail.TransferTakeTaskRequest;
import com.renbeto.component.bizbase.mapi.MapiCallback;
import com.renbeto.component.bizbase.mapi.MapiHttpResponse;
import com.renbeto.component.bizbase.mapi.MapiRequestHelper;

import java.io.Serializable;

public class TransferTaskActionPresenter extends BasePresenter<TextResultView> {

    public TransferTaskActionPresenter(Context context, TextResultView view) {
        super(context, view);
    }

    /**
     * The request is bound to the passed activity, not the presenter's context. With showTip set,
     * onTaskActionDone gets the order id; otherwise showMessage is called with null (a list
     * reload).
     */
    public void startTask(ActivityFlagSettable activity, String transferOrderId, boolean showTip) {
        TransferStartTaskRequest request = new TransferStartTaskRequest(activity);
        request.setTransferOrderId(transferOrderId);
        MapiRequestHelper.execute(request, new MapiCallback<MapiHttpResponse<? extends Serializable>>() {
            @Override
            public void onSuccess(MapiHttpResponse<? extends Serializable> content) {
                // The view may be gone by the time the response arrives; returning here skips the
                // callbacks.
                if(getView() == null){
                    return;
                }
                if(showTip){
                    getView().onTaskActionDone(transferOrderId);
                } else {
                    getView().showMessage(null);
                }
            }

            @Override
            public void onFinished(boolean isException, Object data) {

            }
        });
    }

    /**
     * Same flow as startTask, but sends TransferTakeTaskRequest.
     */
    public void takeTask(ActivityFlagSettable activity,String transferOrderId, boolean showTip) {
        TransferTakeTaskRequest request = new TransferTakeTaskRequest(activity);
        request.setTransferOrderId(transferOrderId);
        MapiRequestHelper.execute(request, new MapiCallback<MapiHttpResponse<? extends Serializable>>() {
            @Override
            public void onSuccess(MapiHttpResponse<? extends Serializable> content) {
                if(getView() == null){
                    return;
                }
                if(showTip){
                    getView().onTaskActionDone(transferOrderId);
                } else {
                    getView().showMessage(null);
                }
            }

            @Override
            public void onFinished(boolean isException, Object data) {

            }
        });
    }

}
