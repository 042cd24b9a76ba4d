/*
 * Loads the turn-in form for a vehicle in a task, submits the confirmation the caller builds, and
 * reports each result to a TurnInFormView. It extends AllocationBasePresenter, so the same
 * instance also drives the fuel-proportion picker once init has been called with the form's total
 * fuel.
 */
package asset.allocate.turnout.presenter;

import android.content.Context;

import b.i.b.a.j.b.contract.TurnInFormView;

import com.ixratia.module.asset.allocate.detail.mapi.TurnInConfirmRequest;
import com.ixratia.module.asset.allocate.detail.mapi.TurnInFormRequest;
import com.ixratia.module.asset.allocate.detail.mapi.TurnInFormResponse;
import com.renbeto.component.bizbase.mapi.MapiCallback;
import com.renbeto.component.bizbase.mapi.MapiHttpResponse;
import com.renbeto.component.bizbase.mapi.MapiRequestHelper;

public class TurnInFormPresenter extends AllocationBasePresenter<TurnInFormView> {

    public TurnInFormPresenter(Context context, TurnInFormView view) {
        super(context, view);
    }

    public void loadTurnInForm(String taskId, String vehicleId) {
        // The form reaches the view only as a TurnInFormResponse. This presenter keeps no copy of
        // it.
        TurnInFormRequest request = new TurnInFormRequest(getView());
        request.setTaskId(taskId);
        request.setVehicleId(vehicleId);

        MapiRequestHelper.execute(request, new MapiCallback<MapiHttpResponse<TurnInFormResponse>>() {
            @Override
            public void onSuccess(MapiHttpResponse<TurnInFormResponse> mapiHttpResponse) {
                if (getView() != null && mapiHttpResponse != null && mapiHttpResponse.getContent() != null) {
                    getView().showTurnInForm(mapiHttpResponse.getContent());
                }
            }

            @Override
            public void onFinished(boolean isException, Object data) {

            }
        });
    }

    /**
     * The caller fills in the TurnInConfirmRequest. This method only sends it and waits for the
     * answer.
     */
    public void confirmTurnIn(TurnInConfirmRequest request) {
        MapiRequestHelper.execute(request, new MapiCallback<MapiHttpResponse<String>>() {
            @Override
            public void onSuccess(MapiHttpResponse<String> mapiHttpResponse) {
                // Any non-null response counts as confirmed. Its String content is not read.
                if (getView() != null && mapiHttpResponse != null ) {
                    getView().onTurnInConfirmed();
                }
            }

            @Override
            public void onFinished(boolean isException, Object data) {

            }
        });
    }
}
