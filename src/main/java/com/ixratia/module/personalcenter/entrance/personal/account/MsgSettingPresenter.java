/*
 * Loads the user's message settings through the mapi helper and passes the decoded
 * GetMSGSettingResponse to the callback inherited from MapiBasePresenter. UpdateMSGSettingRequest
 * appears only as the base's input type argument.
 */
package com.ixratia.module.personalcenter.entrance.personal.account;

import android.content.Context;

import app.mapi.base.MapiBasePresenter;
import app.ui.state.PageHost;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.ixratia.module.personalcenter.entrance.personal.mapi.GetMSGSettingRequest;
import com.ixratia.module.personalcenter.entrance.personal.mapi.GetMSGSettingResponse;
import com.ixratia.module.personalcenter.entrance.personal.mapi.UpdateMSGSettingRequest;
import com.renbeto.component.bizbase.mapi.MapiCallback;
import com.renbeto.component.bizbase.mapi.MapiHttpResponse;
import com.renbeto.component.bizbase.mapi.MapiRequestHelper;

public class MsgSettingPresenter extends MapiBasePresenter<PageHost, GetMSGSettingResponse, UpdateMSGSettingRequest> {

    public MsgSettingPresenter(Context context, PageHost activity) {
        super(context, activity);
    }

    /**
     * The callback field comes from the base class and is null-checked on each delivery, so if no
     * callback is set the result is silently lost. onFinished always clears loading with false,
     * whether or not the call failed. onData runs only on success and receives
     * response.getContent().
     */
    public void requestSetting(ActivityFlagSettable flag) {
        MapiRequestHelper.execute(new GetMSGSettingRequest(flag),  new MapiCallback<MapiHttpResponse<GetMSGSettingResponse>>(){

            @Override
            public void onFinished(boolean isException, Object data) {
                if (callback != null) {
                    callback.setLoading(false);
                }
            }

            @Override
            public void onSuccess(MapiHttpResponse<GetMSGSettingResponse> response) {
                if (callback != null) {
                    callback.onData(response.getContent());
                }
            }
        });
    }

}
