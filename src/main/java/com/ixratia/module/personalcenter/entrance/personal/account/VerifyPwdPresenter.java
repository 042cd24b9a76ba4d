/*
 * Checks the user's password with one request the caller has built and reports the outcome to a
 * listener. There is no code-sending step, so Transaction's first type argument is just Object.
 */
package com.ixratia.module.personalcenter.entrance.personal.account;

import android.content.Context;

import app.ui.state.BasePresenter;
import app.ui.state.PageHost;
import app.ui.state.Transaction;
import app.ui.state.Transaction.TransactionCallback;

import com.ixratia.module.personalcenter.entrance.personal.mapi.VerifyPwdRequest;
import com.renbeto.component.bizbase.mapi.MapiCallback;
import com.renbeto.component.bizbase.mapi.MapiHttpResponse;
import com.renbeto.component.bizbase.mapi.MapiRequestHelper;

public class VerifyPwdPresenter extends BasePresenter implements Transaction<Object, VerifyPwdRequest> {
    private TransactionCallback<?> listener;

    public VerifyPwdPresenter(Context context, PageHost activity) {
        super(context, activity);
    }

    /**
     * The caller builds the request. The listener gets onSuccess on a response and setCompleted on
     * finish.
     */
    public void verifyPwd(VerifyPwdRequest MapiHttpRequest) {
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
     * The listener is read inside each callback, so it may be set after verifyPwd starts. If it is
     * never set, results are dropped without error.
     */
    @Override
    public void setListener(TransactionCallback listener) {
        this.listener = listener;
    }
}
