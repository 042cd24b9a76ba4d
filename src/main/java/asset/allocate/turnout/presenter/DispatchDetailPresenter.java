/*
 * Loads the dispatch detail of one task and shows it on a DispatchDetailView. The current view
 * serves as the request's host when the request is built, and getView is read again when the
 * response arrives.
 */
package asset.allocate.turnout.presenter;

import android.content.Context;

import b.i.b.a.j.b.contract.DispatchDetailView;
import app.ui.state.BasePresenter;

import com.ixratia.module.asset.allocate.detail.mapi.DispatchDetailRequest;
import com.ixratia.module.asset.allocate.detail.mapi.DispatchDetailResponse;
import com.renbeto.component.bizbase.mapi.MapiCallback;
import com.renbeto.component.bizbase.mapi.MapiHttpResponse;
import com.renbeto.component.bizbase.mapi.MapiRequestHelper;

public class DispatchDetailPresenter extends BasePresenter<DispatchDetailView> {

    public DispatchDetailPresenter(Context context, DispatchDetailView view) {
        super(context, view);
    }

    public void loadDispatchDetail(String taskId) {
        // The request takes the view as its host, and getView is read once at this point.
        DispatchDetailRequest request = new DispatchDetailRequest(getView());
        request.setTaskId(taskId);

        MapiRequestHelper.execute(request, new MapiCallback<MapiHttpResponse<DispatchDetailResponse>>() {
            @Override
            public void onSuccess(MapiHttpResponse<DispatchDetailResponse> mapiHttpResponse) {
                // A detached view, a missing response or empty content each leave the page as it
                // was. onFinished adds no error state either.
                if (getView() != null && mapiHttpResponse != null && mapiHttpResponse.getContent() != null) {
                    getView().showDispatchDetail(mapiHttpResponse.getContent());
                }
            }

            @Override
            public void onFinished(boolean isException, Object data) {

            }
        });
    }
}
