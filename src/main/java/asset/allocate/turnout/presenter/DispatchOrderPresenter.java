/*
 * Creates a dispatch order for a task from an inbound store and an outbound store, and tells the
 * DispatchCreateView when the server answers. Each StoreInfo's address, department id and name are
 * copied into the request's in or out fields before it is sent.
 */
package asset.allocate.turnout.presenter;

import android.content.Context;

import b.i.b.a.j.b.contract.DispatchCreateView;
import app.ui.state.BasePresenter;

import com.ixratia.module.asset.allocate.detail.mapi.CreateDispatchOrderRequest;
import com.ixratia.module.asset.allocate.detail.mapi.StoreInfo;
import com.renbeto.component.bizbase.mapi.MapiCallback;
import com.renbeto.component.bizbase.mapi.MapiHttpResponse;
import com.renbeto.component.bizbase.mapi.MapiRequestHelper;

public class DispatchOrderPresenter extends BasePresenter<DispatchCreateView> {
    public DispatchOrderPresenter(Context context, DispatchCreateView view) {
        super(context, view);
    }

    /**
     * Both inStore and outStore are dereferenced straight away, so null for either throws
     * NullPointerException before any request is made.
     */
    public void createDispatchOrder(String taskId, StoreInfo inStore, StoreInfo outStore) {
        CreateDispatchOrderRequest request = new CreateDispatchOrderRequest(getView());
        request.setInAddress(inStore.getDeptAddress());
        request.setInDeptId(inStore.getDeptId());
        request.setInDeptName(inStore.getDeptName());
        request.setTaskId(taskId);
        request.setOutAddress(outStore.getDeptAddress());
        request.setOutDeptId(outStore.getDeptId());
        request.setOutDeptName(outStore.getDeptName());

        MapiRequestHelper.execute(request, new MapiCallback<MapiHttpResponse<String>>() {
            @Override
            public void onSuccess(MapiHttpResponse<String> mapiHttpResponse) {
                // Only the response object is checked, not its String content, so
                // onDispatchCreated runs for any non-null response while the view is attached.
                if (getView() != null && mapiHttpResponse != null) {
                    getView().onDispatchCreated();
                }
            }

            @Override
            public void onFinished(boolean isException, Object data) {

            }
        });
    }
}
