/*
 * Fetches the info of one vehicle within a transfer order and shows it. loadVehicleInfo puts both
 * the order id and the vehicle id on a request bound to the given activity and runs it through
 * MapiRequestHelper. onFinished hides the loading indicator, and onSuccess passes the content to
 * showVehicleInfo.
 */
package asset.transfer.user.presenter;

import android.content.Context;

import app.ui.state.BasePresenter;
import asset.transfer.user.view.TransferVehicleInfoView;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.ixratia.module.asset.transferuser.mapi.taskvehicleInfo.TransferVehicleInfoRequest;
import com.ixratia.module.asset.transferuser.mapi.taskvehicleInfo.TransferVehicleInfoResponse;
import com.renbeto.component.bizbase.mapi.MapiCallback;
import com.renbeto.component.bizbase.mapi.MapiHttpResponse;
import com.renbeto.component.bizbase.mapi.MapiRequestHelper;

public class TransferVehicleInfoPresenter extends BasePresenter<TransferVehicleInfoView> {
    public TransferVehicleInfoPresenter(Context context, TransferVehicleInfoView aView) {
        super(context, aView);
    }

    public void loadVehicleInfo(ActivityFlagSettable activityFlagSettable, String orderId, String vehicleId) {
        TransferVehicleInfoRequest transferVehicleInfoRequest = new TransferVehicleInfoRequest(activityFlagSettable);
        // Neither id is checked here; both are copied onto the request as passed in.
        transferVehicleInfoRequest.setTransferOrderId(orderId);
        transferVehicleInfoRequest.setVehicleId(vehicleId);
        MapiRequestHelper.execute(transferVehicleInfoRequest, new MapiCallback<MapiHttpResponse<TransferVehicleInfoResponse>>() {
            @Override
            public void onFinished(boolean isException, Object data) {
                // Runs only when the call fails; loading is hidden there.
                getView().hideLoading();
            }

            @Override
            public void onSuccess(MapiHttpResponse<TransferVehicleInfoResponse> response) {
                // A null response or null content returns early: showVehicleInfo is skipped, and
                // the view keeps its current state.
                if (response == null || response.getContent() == null) {
                    return;
                }
                getView().showVehicleInfo(response.getContent());
            }
        });
    }
}
