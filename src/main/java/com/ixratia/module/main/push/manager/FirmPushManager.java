/*
 * Sends the device's vendor push token to the server once a token becomes available.
 * getTokenToServer registers a listener with CallbackManager, and each non-empty token it receives
 * goes to uploadToken. uploadToken builds a FirmPushSaveRequest from device and system details and
 * executes it through MapiRequestHelper. The manager is a lazily created singleton with no other
 * state.
 */
package com.ixratia.module.main.push.manager;

import android.text.TextUtils;

import app.log.AppLogger;
import app.callback.manager.CallbackManager;
import app.device.DeviceUtils;

import com.sz.ucar.commonsdk.commonlib.application.BaseApplication;
import com.ixratia.module.main.push.firmpush.mapi.FirmPushSaveRequest;
import com.lorvalix.v1.sharecar.utils.SystemUtils;
import com.renbeto.component.base.utils.AppUtils;
import com.renbeto.component.bizbase.mapi.MapiCallback;
import com.renbeto.component.bizbase.mapi.MapiHttpResponse;
import com.renbeto.component.bizbase.mapi.MapiRequestHelper;

import java.io.Serializable;

public class FirmPushManager {

    private static FirmPushManager instance;

    private FirmPushManager() {

    }

    /**
     * Being synchronized makes the null check and creation atomic, so concurrent first calls still
     * share one instance.
     */
    public synchronized static FirmPushManager getInstance() {
        if (instance == null) {
            instance = new FirmPushManager();
        }
        return instance;
    }

    /**
     * Nothing is uploaded here: the upload runs later inside the listener, with the application
     * captured by the lambda.
     */
    public void getTokenToServer(BaseApplication application) {
        CallbackManager.getInstance().register(pushToken -> {
            // A null or empty token is skipped, so no save request is built without one.
            if (!TextUtils.isEmpty(pushToken)) {
                AppLogger.verboseWithTag("FirmPushManager", "get token:" + pushToken);
                uploadToken(application, pushToken);
            }
        });
    }

    private void uploadToken(BaseApplication application, String pushToken) {
        FirmPushSaveRequest firmPushSaveRequest = new FirmPushSaveRequest(application);
        firmPushSaveRequest.setDeviceNo(AppUtils.getDeviceId());
        // TextUtils.equals compares exactly and case-sensitively, so the brand must equal one of
        // these lowercase strings to choose a prefix, company code and system type.
        if (TextUtils.equals(DeviceUtils.getBrand(), "huawei")) {
            firmPushSaveRequest.setToken(FirmPushSaveRequest.HUAWEI_PREFIX + pushToken);
            firmPushSaveRequest.setCompany(FirmPushSaveRequest.COMPANY_HUAWEI);
            firmPushSaveRequest.setPhoneSysType("sys_emui");
        } else if (TextUtils.equals(DeviceUtils.getBrand(), "xiaomi")) {
            firmPushSaveRequest.setToken(FirmPushSaveRequest.XIAOMI_PREFIX + pushToken);
            firmPushSaveRequest.setCompany(FirmPushSaveRequest.COMPANY_XIAOMI);
            firmPushSaveRequest.setPhoneSysType("sys_miui");
        }
        // The model, system version and app version are filled in for every brand, after the brand
        // branch.
        firmPushSaveRequest.setPhoneModel(SystemUtils.getSystemModel());  //手机设备型号
        firmPushSaveRequest.setSysVersion(SystemUtils.getSystemVersion());    //系统版本
        // This is a fixed string, not read from the installed package at runtime.
        firmPushSaveRequest.setAppVersion("105100");

        MapiRequestHelper.execute(firmPushSaveRequest, new MapiCallback<MapiHttpResponse<? extends Serializable>>() {
            @Override
            public void onFinished(boolean isException, Object data) {
            }

            @Override
            public void onSuccess(MapiHttpResponse<? extends Serializable> response) {
            }
        });
    }
}
