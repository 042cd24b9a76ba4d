/*
 * Loads an exception form for a task and submits exception reports, reporting to an
 * ExceptionFormView. loadExceptionForm shows the response content, while uploadException sends a
 * request the caller has filled in and only signals success. Both go through MapiRequestHelper
 * with callbacks that re-check getView().
 */
package online.beldania.presenter;

import android.content.Context;

import app.ui.state.BasePresenter;

import com.ixratia.module.asset.online.detail.mapi.ExceptionFormRequest;
import com.ixratia.module.asset.online.detail.mapi.ExceptionFormResponse;
import com.ixratia.module.asset.online.detail.mapi.UploadExceptionRequest;
import com.renbeto.component.bizbase.mapi.MapiCallback;
import com.renbeto.component.bizbase.mapi.MapiHttpResponse;
import com.renbeto.component.bizbase.mapi.MapiRequestHelper;

import online.beldania.view.ExceptionFormView;

public class ExceptionFormPresenter extends BasePresenter<ExceptionFormView> {

    public ExceptionFormPresenter(Context context, ExceptionFormView pageHost) {
        super(context, pageHost);
    }

    public void loadExceptionForm(String taskId) {
        final ExceptionFormRequest request = new ExceptionFormRequest(getView());
        request.setTaskId(taskId);
        MapiRequestHelper.execute(request, new MapiCallback<MapiHttpResponse<ExceptionFormResponse>>() {
            @Override
            public void onSuccess(MapiHttpResponse<ExceptionFormResponse> response) {
                // The form is shown only when view, response and content are all non-null;
                // otherwise the result is dropped.
                if (getView() != null && response != null && response.getContent() != null) {
                    getView().showExceptionForm(response.getContent());
                }
            }

            @Override
            public void onFinished(boolean isException, Object data) {
                // onLoadFailed runs on every onFinished call, without checking isException, unless
                // getView() is null.
                if (getView() == null) {
                    return;
                }
                getView().onLoadFailed();
            }
        });
    }

    /**
     * onFinished is empty here, so the view hears only of a non-null success response, through
     * onSubmitSuccess.
     */
    public void uploadException(UploadExceptionRequest uploadExceptionRequest) {
        MapiRequestHelper.execute(uploadExceptionRequest, new MapiCallback<MapiHttpResponse<String>>() {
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
