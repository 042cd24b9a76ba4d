/*
 * Drives a pick-car screen for a task. loadPickCarForm fetches task detail and passes its content
 * to showPickCarForm, and two submit methods send damage and confirm requests the caller has
 * built. All three calls go through MapiRequestHelper with anonymous callbacks that check
 * getView() before touching the view. Load failures reach onLoadFailed, while submits report only
 * success through onSubmitSuccess.
 */
package online.beldania.presenter;

import android.content.Context;

import app.ui.state.BasePresenter;

import com.ixratia.module.asset.online.detail.mapi.PickCarConfirmRequest;
import com.ixratia.module.asset.online.detail.mapi.PickCarDamageRequest;
import com.ixratia.module.asset.online.detail.mapi.PickCarFormRequest;
import com.ixratia.module.asset.online.detail.mapi.TaskDetailResponse;
import com.renbeto.component.bizbase.mapi.MapiCallback;
import com.renbeto.component.bizbase.mapi.MapiHttpResponse;
import com.renbeto.component.bizbase.mapi.MapiRequestHelper;

import online.beldania.view.PickCarView;

public class PickCarPresenter extends BasePresenter<PickCarView> {

    public PickCarPresenter(Context context, PickCarView pageHost) {
        super(context, pageHost);
    }

    public void loadPickCarForm(String taskId) {
        // The form request is built with the current view and carries only the task id; its reply
        // is a TaskDetailResponse.
        final PickCarFormRequest request = new PickCarFormRequest(getView());
        request.setTaskId(taskId);
        MapiRequestHelper.execute(request, new MapiCallback<MapiHttpResponse<TaskDetailResponse>>() {
            @Override
            public void onSuccess(MapiHttpResponse<TaskDetailResponse> response) {
                if (getView() != null && response != null && response.getContent() != null) {
                    getView().showPickCarForm(response.getContent());
                }
            }

            @Override
            public void onFinished(boolean isException, Object data) {
                // Every onFinished call triggers onLoadFailed regardless of isException, as long
                // as getView() is non-null.
                if (getView() == null) {
                    return;
                }
                getView().onLoadFailed();
            }
        });
    }

    /**
     * Sends the damage request unchanged; the empty onFinished means nothing reaches the view
     * except success.
     */
    public void submitPickCarDamage(PickCarDamageRequest request) {
        MapiRequestHelper.execute(request, new MapiCallback<MapiHttpResponse<String>>() {
            @Override
            public void onSuccess(MapiHttpResponse<String> response) {
                if (getView() != null && response != null) {
                    getView().onSubmitSuccess();
                }
            }

            @Override
            public void onFinished(boolean isException, Object data) {

            }
        });
    }

    /**
     * Same shape as submitPickCarDamage, for the confirm request.
     */
    public void submitPickCarConfirm(PickCarConfirmRequest request) {
        MapiRequestHelper.execute(request, new MapiCallback<MapiHttpResponse<String>>() {
            @Override
            public void onSuccess(MapiHttpResponse<String> response) {
                if (getView() != null && response != null) {
                    getView().onSubmitSuccess();
                }
            }

            @Override
            public void onFinished(boolean isException, Object data) {

            }
        });
    }
}
