/*
 * Drives a two-step phone-binding flow. requestVerifyCode sends a code request for the stored
 * phone, and bindPhone submits a request the caller has built. Both report to one shared listener
 * set by setListener. Every callback checks that listener for null, so results that arrive while
 * no listener is set are dropped. setPhone has to run before requestVerifyCode, because the phone
 * field is read when the request is built.
 */
package com.ixratia.module.personalcenter.entrance.personal.account;

import android.content.Context;

import app.ui.state.BasePresenter;
import app.ui.state.PageHost;
import app.ui.state.Transaction;
import app.ui.state.Transaction.TransactionCallback;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.ixratia.module.personalcenter.entrance.personal.mapi.BindPhoneRequest;
import com.ixratia.module.personalcenter.entrance.personal.mapi.SendVerifyCodeRequest;
import com.renbeto.component.bizbase.mapi.MapiCallback;
import com.renbeto.component.bizbase.mapi.MapiHttpResponse;
import com.renbeto.component.bizbase.mapi.MapiRequestHelper;

public class BindPhonePresenter extends BasePresenter implements Transaction<SendVerifyCodeRequest, BindPhoneRequest> {
    private String phone;
    private TransactionCallback<?> listener;

    public BindPhonePresenter(Context context, PageHost activity) {
        super(context, activity);
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String newPhone) {
        phone = newPhone;
    }

    /**
     * Builds the request from the phone held at call time, with code type 4. When the call
     * finishes, the exception flag is passed to setLoading. A successful response yields
     * onData(null), so the listener learns only that the code went out and gets none of the
     * response content.
     */
    public void requestVerifyCode(ActivityFlagSettable activity) {
        SendVerifyCodeRequest request = new SendVerifyCodeRequest(activity, phone, 4);
        MapiRequestHelper.execute(request, new MapiCallback<MapiHttpResponse<?>>(){

            @Override
            public void onFinished(boolean isException, Object data) {
                if (listener != null) {
                    listener.setLoading(isException);
                }
            }

            @Override
            public void onSuccess(MapiHttpResponse<?> request) {
                if (listener != null) {
                    listener.onData(null);
                }
            }
        });
    }

    /**
     * The request arrives already built, so the phone field plays no part here. Finish maps to
     * setCompleted with the exception flag, and success maps to onSuccess.
     */
    public void bindPhone(BindPhoneRequest request) {
        MapiRequestHelper.execute(request, new MapiCallback<MapiHttpResponse<?>>(){

            @Override
            public void onFinished(boolean isException, Object data) {
                if (listener != null) {
                    listener.setCompleted(isException);
                }
            }

            @Override
            public void onSuccess(MapiHttpResponse<?> request) {
                if (listener != null) {
                    listener.onSuccess();
                }
            }
        });
    }

    /**
     * Replaces any earlier listener. The field is read only when a callback runs, so a listener
     * set after a request starts still gets its results.
     */
    @Override
    public void setListener(TransactionCallback listener) {
        this.listener = listener;
    }
}
