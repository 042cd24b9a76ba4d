package com.renbeto.component.bizbase.mapi;

import android.text.TextUtils;

import app.toast.ToastUtils;
import app.res.drawable.StringResources;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.sz.ucar.commonsdk.http.core.ResponseCallback;
import com.sz.ucar.commonsdk.http.key.DynamicKeyManager;
import com.sz.ucar.commonsdk.http.key.MapiResultCode;
import com.renbeto.component.bizbase.user.UserInfoManager;

/**
 * Base callback that shows and hides the loading view on the request's context and turns response
 * codes into either onSuccess or onFinished(false).
 */
public abstract class MapiCallback<T extends MapiHttpResponse> extends ResponseCallback<T> {

    /**
     * Failure hook; it runs only when the call fails. isException is true when the request threw
     * (data is the Throwable) and false when the server answered another code (data is the
     * response).
     */
    public abstract void onFinished(boolean isException, Object data);

    @Override
    public void onStart() {
        // Loading is switched on here and off in both handleResponse and handleError. An override
        // returning false skips both.
        if (shouldShowLoading())
            toggleLoading(request.getContext(), true);
    }

    @Override
    public void onError(Throwable e) {
        handleError(request, e);
    }

    private MapiHttpRequest request;

    public void setRequest(MapiHttpRequest request) {
        this.request = request;
    }

    @Override
    public void onResponse(T obj) {
        handleResponse(request, obj);
    }

    /**
     * 处理请求异常
     */
    protected void handleError(MapiHttpRequest request, Throwable e) {
        if (shouldShowLoading())
            toggleLoading(request.getContext(), false);

        if (shouldShowErrorToast()) {
            ToastUtils.showResource(StringResources.biz_network_bad_need_retry_tip);
        }

        // The data passed here is the Throwable, which lets callers tell it apart from a response
        // object.
        onFinished(true, e);
    }

    /**
     * 处理返回码,成功时走onSuccess，否则走onFinished
     */
    protected void handleResponse(MapiHttpRequest request, T obj) {
        if (shouldShowLoading())
            toggleLoading(request.getContext(), false);

        // Success is measured against the request's own success code, not a fixed value.
        if (obj.getCode() == request.getSuccessCode()) {
            onSuccess(obj);
        } else {
            // A not-logged-in code logs the user out. An expired key is cleared and the same
            // request is resent with this callback, so onStart runs again and that request
            // completes it. In the other cases onFinished(false) follows.
            if (obj.getCode() == MapiResultCode.NOT_LOGIN.value()) {
                UserInfoManager.logout();
            } else if (obj.getCode() == MapiResultCode.SECRETKEY_EXPIRED.value()) {//密钥过期
                // 删除过期密钥
                DynamicKeyManager.clearDynamicKey();
                // 重新执行请求
                MapiRequestHelper.execute(request, this);
                return;
            } else {
                // The server message is toasted only when it is non-empty. Otherwise no toast
                // appears.
                if (shouldShowErrorToast()) {
                    String msg = obj.getMsg();
                    if (!TextUtils.isEmpty(msg)) {
                        ToastUtils.showMessage(msg);
                    }
                }
            }

            onFinished(false, obj);
        }
    }


    /**
     * 控制是否弹出Loading
     */
    public boolean shouldShowLoading() {
        // Subclasses override this to run without showing the context's loading view
        // (setLoadingShown).
        return true;
    }

    public boolean shouldShowErrorToast() {
        return true;
    }

    protected void toggleLoading(ActivityFlagSettable context, boolean flag) {
        // A null context is allowed, in which case nothing is toggled.
        if (context != null) {
            context.setLoadingShown(flag);
        }
    }

    /**
     * Success hook, run when the response code is the request's success code. Subclasses override
     * it; by default it does nothing.
     */
    public void onSuccess(T obj) {
    }
}
