/*
 * Loads the turn-out detail for one vehicle within a task and shows it on a TurnOutDetailView. The
 * view serves as the request's host when the request is built, and getView is read again when the
 * answer comes back.
 */
package asset.allocate.turnout.presenter;

import android.content.Context;

import b.i.b.a.j.b.contract.TurnOutDetailView;
import app.ui.state.BasePresenter;

import com.ixratia.module.asset.allocate.detail.mapi.TurnOutDetailRequest;
import com.ixratia.module.asset.allocate.detail.mapi.TurnOutDetailResponse;
import com.renbeto.component.bizbase.mapi.MapiCallback;
import com.renbeto.component.bizbase.mapi.MapiHttpResponse;
import com.renbeto.component.bizbase.mapi.MapiRequestHelper;

public class TurnOutDetailPresenter extends BasePresenter<TurnOutDetailView> {
    public TurnOutDetailPresenter(Context context, TurnOutDetailView view) {
        super(context, view);
    }

    public void loadTurnOutDetail(String taskId, String vehicleId) {
        // Task and vehicle ids are sent as given. Nothing here checks them for null or empty.
        TurnOutDetailRequest request = new TurnOutDetailRequest(getView());
        request.setTaskId(taskId);
        request.setVehicleId(vehicleId);

        MapiRequestHelper.execute(request, new MapiCallback<MapiHttpResponse<TurnOutDetailResponse>>() {
            @Override
            public void onSuccess(MapiHttpResponse<TurnOutDetailResponse> mapiHttpResponse) {
                // A detached view, a missing response or empty content is ignored. onFinished adds
                // no error state, so the page stays as it was.
                if (getView() != null && mapiHttpResponse != null && mapiHttpResponse.getContent() != null) {
                    getView().showTurnOutDetail(mapiHttpResponse.getContent());
                }
            }

            @Override
            public void onFinished(boolean isException, Object data) {

            }
        });
    }
}
