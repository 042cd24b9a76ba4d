/*
 * Runs a set-new-password flow. requestVerifyCode sends a code to the stored phone using a
 * configurable code type, and setNewPwd submits a request the caller has built. Both paths report
 * to the single listener set through setListener, and each callback skips delivery when that
 * listener is null. setPhone and setCodeType must run before requestVerifyCode, because both
 * values are read at the moment the request is built.
 */
package com.ixratia.module.personalcenter.entrance.personal.account;

import android.content.Context;

import app.ui.state.BasePresenter;
import app.ui.state.PageHost;
import app.ui.state.Transaction;
import app.ui.state.Transaction.TransactionCallback;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.ixratia.module.personalcenter.entrance.personal.mapi.SendVerifyCodeRequest;
import com.ixratia.module.personalcenter.entrance.personal.mapi.SetNewPwdRequest;
import com.renbeto.component.bizbase.mapi.MapiCallback;
import com.renbeto.component.bizbase.mapi.MapiHttpResponse;
import com.renbeto.component.bizbase.mapi.MapiRequestHelper;

public class SetNewPwdPresenter extends BasePresenter implements Transaction<SendVerifyCodeRequest, SetNewPwdRequest> {
    private String phone;
    /**
     * Stays 0 until setCodeType is called, and in that case 0 is what the code request sends.
     */
    private int codeType;
    private TransactionCallback<?> listener;

    public SetNewPwdPresenter(Context context, PageHost activity) {
        super(context, activity);
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String newPhone) {
        phone = newPhone;
    }

    public void setCodeType(int type) {
        codeType = type;
    }

    /**
     * Unlike the bind and verify-phone presenters, which fix the type at 4 and 3, the type here
     * comes from setCodeType. Finish forwards the exception flag to setLoading, and success calls
     * onData(null), carrying no response data.
     */
    public void requestVerifyCode(ActivityFlagSettable activity) {
        SendVerifyCodeRequest request = new SendVerifyCodeRequest(activity, phone, codeType);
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
     * The caller builds the request. The listener gets onSuccess on a response and setCompleted on
     * finish.
     */
    public void setNewPwd(SetNewPwdRequest request) {
        // Neither phone nor codeType is used on this path; everything the server needs must
        // already be in the request.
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
     * Each callback reads the field when it fires, so setting null here mutes results of requests
     * already in flight.
     */
    @Override
    public void setListener(TransactionCallback listener) {
        this.listener = listener;
    }
}
