/*
 * Loads the turn-out form for a vehicle in a task, submits the confirmation the caller builds, and
 * reports each result to a TurnOutFormView. It extends AllocationBasePresenter, so the same
 * instance also drives the fuel-proportion picker once init has been called with the form's total
 * fuel.
 */
package asset.allocate.turnout.presenter;

import android.content.Context;

import b.i.b.a.j.b.contract.TurnOutFormView;

import com.ixratia.module.asset.allocate.detail.mapi.TurnOutConfirmRequest;
import com.ixratia.module.asset.allocate.detail.mapi.TurnOutFormRequest;
import com.ixratia.module.asset.allocate.detail.mapi.TurnOutFormResponse;
import com.renbeto.component.bizbase.mapi.MapiCallback;
import com.renbeto.component.bizbase.mapi.MapiHttpResponse;
import com.renbeto.component.bizbase.mapi.MapiRequestHelper;

public class TurnOutFormPresenter extends AllocationBasePresenter<TurnOutFormView> {
    public TurnOutFormPresenter(Context context, TurnOutFormView view) {
        super(context, view);
    }

    public void loadTurnOutForm(String taskId, String vehicleId) {
        // The form reaches the view only as a TurnOutFormResponse. This presenter keeps no copy of
        // it.
        TurnOutFormRequest request = new TurnOutFormRequest(getView());
        request.setTaskId(taskId);
        request.setVehicleId(vehicleId);

        MapiRequestHelper.execute(request, new MapiCallback<MapiHttpResponse<TurnOutFormResponse>>() {
            @Override
            public void onSuccess(MapiHttpResponse<TurnOutFormResponse> mapiHttpResponse) {
                if (getView() != null && mapiHttpResponse != null && mapiHttpResponse.getContent() != null) {
                    getView().showTurnOutForm(mapiHttpResponse.getContent());
                }
            }

            @Override
            public void onFinished(boolean isException, Object data) {

            }
        });
    }

    /**
     * The caller fills in the TurnOutConfirmRequest. This method only sends it and waits for the
     * answer.
     */
    public void confirmTurnOut(TurnOutConfirmRequest request) {
        MapiRequestHelper.execute(request, new MapiCallback<MapiHttpResponse<String>>() {
            @Override
            public void onSuccess(MapiHttpResponse<String> mapiHttpResponse) {
                // Any non-null response counts as confirmed. Its String content is not read.
                if (getView() != null && mapiHttpResponse != null) {
                    getView().onTurnOutConfirmed();
                }
            }

            @Override
            public void onFinished(boolean isException, Object data) {

            }
        });
    }

}
