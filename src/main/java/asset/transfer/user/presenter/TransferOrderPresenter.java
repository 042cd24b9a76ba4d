/*
 * Fetches the info of one transfer order and shows it. loadTransferOrder builds a request bound to
 * the given activity, sets the order id and hands it to MapiRequestHelper. Results come back
 * through the callback: onFinished hides the loading indicator, and onSuccess passes the response
 * content to showOrderInfo.
 */
package asset.transfer.user.presenter;

import android.content.Context;

import app.ui.state.BasePresenter;
import asset.transfer.user.view.TransferOrderInfoView;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.ixratia.module.asset.transferuser.mapi.taskorderInfo.TransferOrderInfoRequest;
import com.ixratia.module.asset.transferuser.mapi.taskorderInfo.TransferOrderInfoResponse;
import com.renbeto.component.bizbase.mapi.MapiCallback;
import com.renbeto.component.bizbase.mapi.MapiHttpResponse;
import com.renbeto.component.bizbase.mapi.MapiRequestHelper;

public class TransferOrderPresenter extends BasePresenter<TransferOrderInfoView> {
    public TransferOrderPresenter(Context context, TransferOrderInfoView aView) {
        super(context, aView);
    }

    public void loadTransferOrder(ActivityFlagSettable activityFlagSettable, String orderId) {
        TransferOrderInfoRequest transferOrderInfoRequest = new TransferOrderInfoRequest(activityFlagSettable);
        // No check is made on orderId here, so a null or empty id goes straight onto the request.
        transferOrderInfoRequest.setTransferOrderId(orderId);
        MapiRequestHelper.execute(transferOrderInfoRequest, new MapiCallback<MapiHttpResponse<TransferOrderInfoResponse>>() {
            @Override
            public void onFinished(boolean isException, Object data) {
                // Runs only when the call fails; loading is hidden there.
                getView().hideLoading();
            }

            @Override
            public void onSuccess(MapiHttpResponse<TransferOrderInfoResponse> response) {
                // A missing response or missing content ends the call quietly: showOrderInfo is
                // not called, so the screen keeps whatever it showed before.
                if (response == null || response.getContent() == null) {
                    return;
                }
                getView().showOrderInfo(response.getContent());
            }
        });
    }
}
