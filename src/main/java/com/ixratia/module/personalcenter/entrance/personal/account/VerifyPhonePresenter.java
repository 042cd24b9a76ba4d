/*
 * Runs a phone-verification flow. requestVerifyCode sends code type 3 to the stored phone, and
 * verifyPhone submits a request the caller has built. Both results go to one listener set by
 * setListener: code sending maps to setLoading and onData(null), and verification maps to
 * setCompleted and onSuccess. setPhone must be called first, since the phone is read when the code
 * request is built.
 */
package com.ixratia.module.personalcenter.entrance.personal.account;

import android.content.Context;

import app.ui.state.BasePresenter;
import app.ui.state.PageHost;
import app.ui.state.Transaction;
import app.ui.state.Transaction.TransactionCallback;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.ixratia.module.personalcenter.entrance.personal.mapi.SendVerifyCodeRequest;
import com.ixratia.module.personalcenter.entrance.personal.mapi.VerifyPhoneRequest;
import com.renbeto.component.bizbase.mapi.MapiCallback;
import com.renbeto.component.bizbase.mapi.MapiHttpResponse;
import com.renbeto.component.bizbase.mapi.MapiRequestHelper;

public class VerifyPhonePresenter extends BasePresenter implements Transaction<SendVerifyCodeRequest, VerifyPhoneRequest> {
    private String phone;
    private TransactionCallback<?> listener;

    public VerifyPhonePresenter(Context context, PageHost activity) {
        super(context, activity);
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String newPhone) {
        phone = newPhone;
    }

    public void requestVerifyCode(ActivityFlagSettable activity) {
        // A null phone is passed into the request as it stands; nothing here checks it.
        SendVerifyCodeRequest request = new SendVerifyCodeRequest(activity, phone, 3);
        MapiRequestHelper.execute(request, new MapiCallback<MapiHttpResponse<?>>(){

            @Override
            public void onFinished(boolean isException, Object data) {
                if (listener != null) {
                    listener.setLoading(isException);
                }
            }

            @Override
            public void onSuccess(MapiHttpResponse<?> MapiHttpRequest) {
                if (listener != null) {
                    listener.onData(null);
                }
            }
        });
    }

    /**
     * The inner onSuccess parameter reuses the name MapiHttpRequest and shadows this parameter
     * inside that method. The request is executed exactly as given.
     */
    public void verifyPhone(VerifyPhoneRequest MapiHttpRequest) {
        MapiRequestHelper.execute(MapiHttpRequest, new MapiCallback<MapiHttpResponse<?>>(){

            @Override
            public void onFinished(boolean isException, Object data) {
                if (listener != null) {
                    listener.setCompleted(isException);
                }
            }

            @Override
            public void onSuccess(MapiHttpResponse<?> MapiHttpRequest) {
                if (listener != null) {
                    listener.onSuccess();
                }
            }
        });
    }

    /**
     * Later calls replace the listener. It is read when each response arrives, not when the
     * request is sent.
     */
    @Override
    public void setListener(TransactionCallback listener) {
        this.listener = listener;
    }
}
