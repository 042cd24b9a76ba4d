/*
 * Loads the turn-in detail for one vehicle within a task and shows it on a TurnInDetailView. The
 * view serves as the request's host when the request is built, and getView is read again when the
 * answer comes back.
 */
package asset.allocate.turnout.presenter;

import android.content.Context;

import b.i.b.a.j.b.contract.TurnInDetailView;
import app.ui.state.BasePresenter;

import com.ixratia.module.asset.allocate.detail.mapi.TurnInDetailRequest;
import com.ixratia.module.asset.allocate.detail.mapi.TurnInDetailResponse;
import com.renbeto.component.bizbase.mapi.MapiCallback;
import com.renbeto.component.bizbase.mapi.MapiHttpResponse;
import com.renbeto.component.bizbase.mapi.MapiRequestHelper;

public class TurnInDetailPresenter extends BasePresenter<TurnInDetailView> {
    public TurnInDetailPresenter(Context context, TurnInDetailView view) {
        super(context, view);
    }

    public void loadTurnInDetail(String taskId, String vehicleId) {
        // Task and vehicle ids are sent as given. Nothing here checks them for null or empty.
        TurnInDetailRequest request = new TurnInDetailRequest(getView());
        request.setTaskId(taskId);
        request.setVehicleId(vehicleId);

        MapiRequestHelper.execute(request, new MapiCallback<MapiHttpResponse<TurnInDetailResponse>>() {
            @Override
            public void onSuccess(MapiHttpResponse<TurnInDetailResponse> mapiHttpResponse) {
                // A detached view, a missing response or empty content is ignored. onFinished adds
                // no error state, so the page stays as it was.
                if (getView() != null && mapiHttpResponse != null && mapiHttpResponse.getContent() != null) {
                    getView().showTurnInDetail(mapiHttpResponse.getContent());
                }
            }

            @Override
            public void onFinished(boolean isException, Object data) {

            }
        });
    }
}
