/*
 * Fills a ConfirmModifyPhoneRequest with the department and the number and runs it through
 * MapiRequestHelper. A response with content is passed to ModifyPhoneView.showModifyResult only
 * while the view is attached. The failure path does nothing here, so the page changes only on a
 * success.
 */
package app.dial.ui;

import android.content.Context;

import app.dial.modify.ModifyPhoneView;
import app.ui.state.BasePresenter;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.dial.mapi.ConfirmModifyPhoneRequest;
import com.renbeto.component.bizbase.dial.mapi.ConfirmModifyPhoneResponse;
import com.renbeto.component.bizbase.mapi.MapiCallback;
import com.renbeto.component.bizbase.mapi.MapiHttpResponse;
import com.renbeto.component.bizbase.mapi.MapiRequestHelper;

/**
 * Sends the chosen call-out number and hands the server's answer to the page.
 */
public class ConfirmModifyPresenter extends BasePresenter<ModifyPhoneView> {

    public ConfirmModifyPresenter(Context context, ModifyPhoneView view) {
        super(context, view);
    }

    /**
     * deptId null means the employee's own number.
     */
    public void confirmModifyPhone(ActivityFlagSettable activity, String deptId, String phone) {
        // The request's host is the activity the caller passes in, not the view held by this
        // presenter.
        ConfirmModifyPhoneRequest request = new ConfirmModifyPhoneRequest(activity);
        request.setDeptId(deptId);
        request.setPhone(phone);
        MapiRequestHelper.execute(request, new MapiCallback<MapiHttpResponse<ConfirmModifyPhoneResponse>>() {
            @Override
            public void onSuccess(MapiHttpResponse<ConfirmModifyPhoneResponse> response) {
                // A null content and a detached view are both dropped, so showModifyResult never
                // receives null.
                if (response.getContent() != null && isViewAttached()) {
                    getView().showModifyResult(response.getContent());
                }
            }

            @Override
            public void onFinished(boolean isException, Object data) {
            }
        });
    }
}
