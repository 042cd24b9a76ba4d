/*
 * Lets the user pick a worker for a repair order and dispatch or redispatch the order. loadWorkers
 * fetches the worker list for a repair and factory and passes it to showWorkerList. dispatch and
 * redispatch send the chosen user id with the repair id and show a localized success message. The
 * presenter also listens for value changes, tracking the picked worker in selectedWorker and
 * toggling refresh on the list controller when one is set.
 */
package repairorder.chooseworker.presenter;

import android.content.Context;

import androidx.annotation.NonNull;

import app.res.anim.StringIds;
import app.ui.state.BasePresenter;
import app.ui.state.ContentLoader;
import app.ui.state.ValueSource;

import com.ixratia.module.asset.maintenance.car.Sortable;
import com.ixratia.module.asset.repairorder.chooseworker.mapi.ChooseWorkerRequest;
import com.ixratia.module.asset.repairorder.chooseworker.mapi.ChooseWorkerResponse;
import com.ixratia.module.asset.repairorder.chooseworker.mapi.DispatchRequest;
import com.ixratia.module.asset.repairorder.chooseworker.mapi.RedispatchRequest;
import com.ixratia.module.asset.repairorder.chooseworker.model.ChooseWorkerListItem;
import com.renbeto.component.bizbase.mapi.MapiCallback;
import com.renbeto.component.bizbase.mapi.MapiHttpResponse;
import com.renbeto.component.bizbase.mapi.MapiRequestHelper;

import repairorder.chooseworker.view.ChooseWorkerView;

public class ChooseWorkerPresenter extends BasePresenter<ChooseWorkerView> implements ValueSource.ValueListener<ChooseWorkerListItem>, Sortable<ChooseWorkerListItem>, ContentLoader.LoadCallback {
    // Nothing on the choose-worker screen attaches a list controller, so it may stay null.
    private ContentLoader<ChooseWorkerListItem> listController;
    /**
     * Holds the most recent value from onNewValue; onChanged clears it back to null.
     */
    private ChooseWorkerListItem selectedWorker;

    public ChooseWorkerPresenter(Context context, ChooseWorkerView pageHost) {
        super(context, pageHost);
    }

    /**
     * A change clears the selection and turns refresh off; an onRefresh after it would pass null
     * as the loaded value.
     */
    @Override
    public void onChanged() {
        selectedWorker = null;
        if (listController != null) listController.setRefreshable(false);
    }

    // Hands the currently selected worker back to the list controller.
    @Override
    public void onRefresh() {
        if (listController != null) listController.onLoaded(true, selectedWorker);
    }

    /**
     * A picked worker is stored and refresh re-enabled, so the next onRefresh delivers this value.
     */
    @Override
    public void onNewValue(@NonNull ChooseWorkerListItem value) {
        selectedWorker = value;
        if (listController != null) listController.setRefreshable(true);
    }

    /**
     * context is final because the anonymous callback captures it to resolve the success string
     * after the request returns.
     */
    public void dispatch(final Context context, long dispatchUserId, long repairId) {
        final DispatchRequest request = new DispatchRequest(getView());
        request.setRepairId(repairId);
        request.setDispatchUserId(dispatchUserId);
        MapiRequestHelper.execute(request, new MapiCallback<MapiHttpResponse<String>>() {
            @Override
            public void onSuccess(MapiHttpResponse<String> response) {
                getView().showMessage(context.getString(StringIds.asset_dispatch_success));
            }

            @Override
            public void onFinished(boolean isException, Object data) {
                // Every onFinished call reports onDispatchFailed, without reading isException.
                getView().onDispatchFailed();
            }
        });
    }

    /**
     * Same flow as dispatch, with a RedispatchRequest and its own success string.
     */
    public void redispatch(final Context context, long dispatchUserId, long repairId) {
        final RedispatchRequest request = new RedispatchRequest(getView());
        request.setRepairId(repairId);
        request.setDispatchUserId(dispatchUserId);
        MapiRequestHelper.execute(request, new MapiCallback<MapiHttpResponse<String>>() {
            @Override
            public void onSuccess(MapiHttpResponse<String> response) {
                getView().showMessage(context.getString(StringIds.asset_redispatch_success));
            }

            @Override
            public void onFinished(boolean isException, Object data) {
                getView().onDispatchFailed();
            }
        });
    }

    public void loadWorkers(long repairId, long repairFactoryId) {
        final ChooseWorkerRequest request = new ChooseWorkerRequest(getView());
        request.setRepairId(repairId);
        request.setRepairFactoryId(repairFactoryId);
        MapiRequestHelper.execute(request, new MapiCallback<MapiHttpResponse<ChooseWorkerResponse>>() {
            @Override
            public void onSuccess(MapiHttpResponse<ChooseWorkerResponse> response) {
                // Stops when view, response or content is null; getWorkerList() is then passed on
                // without its own null or empty check.
                if (getView() == null || response == null || response.getContent() == null) {
                    return;
                }
                getView().showWorkerList(response.getContent().getWorkerList());
            }

            @Override
            public void onFinished(boolean isException, Object data) {
                // With a view present, each onFinished call ends in onWorkerLoadFailed.
                if (getView() == null) {
                    return;
                }
                getView().onWorkerLoadFailed();
            }
        });
    }
}
