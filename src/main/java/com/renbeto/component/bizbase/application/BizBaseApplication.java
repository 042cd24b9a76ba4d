/*
 * Application subclass that builds the HTTP service from EnvConfig and, on the main process once
 * privacy consent is stored, starts the app's services and SDKs. onCreate sets the static instance
 * that ForegroundTracker and other callers reach through getInstance, then runs initAppServices
 * before initSdks. The interact connection, the crash-report context and push all read login state
 * from UserInfoManager and addresses from EnvConfig.getEnv().
 */
package com.renbeto.component.bizbase.application;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.multidex.MultiDex;

import app.debug.apilog.ApiMonitor;
import app.log.AppLogger;
import app.monitor.EventReporter;
import app.monitor.MonitorInfoProvider;
import monitor.api.ReportInfo;
import app.push.PushManager;
import com.sz.ucar.common.util.view.StorageUtils;
import app.context.ContextHolder;
import app.webview.PageInfo;
import app.webview.PageInfoHolder;
import app.interact.InteractManager;
import app.privacy.PrivacyStorage;
import app.operate.task.OperateConnection;
import app.resource.core.ResourceHelper;
import app.view.inflate.pump.helper.ViewPumpHelper;

import com.sz.ucar.commonsdk.commonlib.application.BaseApplication;
import com.sz.ucar.commonsdk.commonlib.application.CrashHandler;
import com.sz.ucar.commonsdk.http.core.CommonApiHelper;
import com.sz.ucar.commonsdk.http.core.HttpConfig;
import com.sz.ucar.commonsdk.http.key.DynamicKeyManager;
import com.sz.ucar.framework.http.HttpService;
import com.sz.ucar.library.uploadimage.UploadImageConfig;
import com.renbeto.component.base.evnconfig.EnvConfig;
import com.renbeto.component.base.utils.ActivityStackManager;
import com.renbeto.component.base.utils.PermissionInitHelper;
import com.renbeto.component.base.utils.PhoneInfoUtils;
import com.renbeto.component.bizbase.user.UserInfoManager;

import java.util.Map;

public class BizBaseApplication extends BaseApplication {

    private static BizBaseApplication instance;

    /**
     * SplashActivity runs onCreate a second time after privacy consent; the lifecycle callbacks
     * are registered by the first run only.
     */
    private boolean lifecycleRegistered;

    /**
     * Redeclared unchanged so the protected method is declared in this package, which lets
     * ForegroundTracker, a same-package non-subclass, call it.
     */
    @Override
    protected void recordBackgroundTime() {
        super.recordBackgroundTime();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex needs the base context that super attaches first.
        MultiDex.install(this);
    }

    /**
     * Redeclared for the same access reason as recordBackgroundTime; ForegroundTracker calls it
     * when the app returns to the foreground.
     */
    @Override
    protected void reportAppActive() {
        super.reportAppActive();
    }

    @Override
    protected HttpService createHttpService() {
        HttpConfig httpConfig = new HttpConfig(this);
        httpConfig.setEnabled(EnvConfig.isEnabled());
        httpConfig.setConnectTimeout(60);
        httpConfig.setReadTimeout(60);
        httpConfig.setBaseUrl(EnvConfig.getEnv().getMapiUrl());
        httpConfig.setChannel(EnvConfig.getServerUrl());
        httpConfig.setAppId(EnvConfig.getAppId());
        httpConfig.setAppKey(EnvConfig.getAppKey());

        return CommonApiHelper.createService(httpConfig);
    }

    @Override
    protected void registerLifecycleCallbacks() {
        if (lifecycleRegistered) {
            return;
        }
        lifecycleRegistered = true;
        ForegroundTracker.register(this);
    }

    protected void initSdks() {
        PhoneInfoUtils.init();

        CrashHandler.getInstance().install();
    }

    /**
     * Each step reads EnvConfig or login state, so this must run only after both are ready.
     */
    public void initAppServices() {
        ActivityStackManager.getInstance().register(this);

        ViewPumpHelper.initViewPump(this);

        AppLogger.initDefaultLogger(EnvConfig.isEnabled(), "car_operate");

        ContextHolder.setContext(this);

        initCrashReporting();

        PermissionInitHelper.init();

        // With the environment switch on, the debug kit's API log records every call.
        if (EnvConfig.isEnabled()) {
            ApiMonitor.getInstance().init(this);
        }

        initHttpSecurity();

        connectInteract();

        initUploadImage();

        initLocationSdk();

        initPush();

        ResourceHelper.init(this);
    }

    public void connectInteract() {
        // When getKeyEmpType is 3, any link is dropped; otherwise a link starts only for a
        // logged-in user who is not already connected, so repeated calls open no second link.
        if (UserInfoManager.getKeyEmpType() == 3) {
            InteractManager.getInstance().disconnect();
        } else {
            if (!InteractManager.getInstance().isConnected() && UserInfoManager.isLogin()) {
                InteractManager.getInstance().startInteract(getInstance(), PhoneInfoUtils.getDeviceId(),
                        EnvConfig.getEnv().getInteractUrl(), EnvConfig.getEnv().getInteractPort(), 0, EnvConfig.isEnabled());
            }
        }
    }

    public void updateInteract() {
        // Type 3 releases any subscription and keeps only location reporting; logged-out users
        // also get location only; logged-in users restart both only when interact is not started
        // or not subscribed.
        if (UserInfoManager.getKeyEmpType() == 3) {
            if (InteractManager.getInstance().isSubscribed()) {
                InteractManager.getInstance().release();
            }
            InteractManager.getInstance().startLocationAndReport();
        } else {
            if (!UserInfoManager.isLogin()) {
                InteractManager.getInstance().startLocationAndReport();
            } else {
                if (!InteractManager.getInstance().isStarted() || !InteractManager.getInstance().isSubscribed()) {
                    InteractManager.getInstance().startLocationAndReport();
                    InteractManager.getInstance().startReporting();
                }
            }
        }
    }

    /**
     * The application has no screen to show a toast on, so requests made with it as their holder
     * show nothing.
     */
    @Override
    public void showToastResource(int resId, boolean... isIconVisible) {
    }

    @Override
    public void showToastMessage(String message, boolean... isIconVisible) {
    }

    public static BizBaseApplication getInstance() {
        return instance;
    }

    private void initHttpSecurity() {
        // The listener is set before the key check, so a refresh that finishes later still runs
        // initCarOperate.
        DynamicKeyManager.setListener(() -> {
            OperateConnection.initCarOperate(BizBaseApplication.this);
        });
        // initialize right away when the key is already valid, otherwise start refreshing it
        if (DynamicKeyManager.isKeyValid()) {
            OperateConnection.initCarOperate(this);
        } else {
            DynamicKeyManager.tryStartRefresh();
        }
    }

    /**
     * Writes the base class's currentActivity; ForegroundTracker sets it on each resume and clears
     * it on destroy.
     */
    protected void setCurrentActivity(Activity activity) {
        this.currentActivity = activity;
    }

    private void initCrashReporting() {
        EventReporter.getInstance().uploadMonitorData(this, new MonitorInfoProvider() {

            @Override
            public String getAppId() {
                String appId = null;
                // Logged-out users give null; account type 1 uses getRenbetoUserName, type 2
                // getFranchiseeUserName, and any other type gives null.
                if (!UserInfoManager.isLogin()) {
                    return null;
                }

                if (1 == UserInfoManager.getAccountType()) {
                    appId = UserInfoManager.getRenbetoUserName();
                } else if (2 == UserInfoManager.getAccountType()) {
                    appId = UserInfoManager.getFranchiseeUserName();
                }

                return appId;
            }

            @Override
            public String getUserId() {
                String userId = UserInfoManager.getUuid();
                // Empty ids become null, so null is the only value meaning no user.
                if (TextUtils.isEmpty(userId)) {
                    userId = null;
                }
                return userId;
            }

            @Override
            public String getChannel() {
                return UserInfoManager.getUserKey();
            }

            @Override
            public String getVersion() {
                return StorageUtils.getVersionName(BizBaseApplication.this);
            }

            @Override
            public Double[] getLocation() {
                // Index 0 holds longitude and index 1 latitude; with no last location, an empty
                // array is returned rather than one with null slots.
                Double[] location = new Double[2];
                if (InteractManager.getInstance().getLastLocation() != null) {
                    location[1] = InteractManager.getInstance().getLastLocation().getLatitude();
                    location[0] = InteractManager.getInstance().getLastLocation().getLongitude();
                    return location;
                }
                return new Double[0];
            }

            @Override
            public Map<String, String> getHeaders(int retry) {
                return null;
            }

        }, new ReportInfo(18, PhoneInfoUtils.getAppName(this), String.valueOf(StorageUtils.getVersionCode(this)), PhoneInfoUtils.getDeviceId(), EnvConfig.getEnv().getMonitorHost(), String.valueOf(EnvConfig.getEnv().getMonitorPort())), EnvConfig.isEnabled());
    }

    private void initPush() {
        String mPushUrl = EnvConfig.getEnv().getPushUrl();
        // A push start failure is caught and reported as an event, so ResourceHelper.init after it
        // still runs.
        try {
            PushManager.getInstance().startPush(this, mPushUrl, "YOUR_PUSH_APP_NAME", "YOUR_PUSH_APP_ID",
                    PhoneInfoUtils.getDeviceId(), EnvConfig.isEnabled());
        } catch (Exception e) {
            EventReporter.getInstance().reportSimpleEvent(this, "push_start_failed");
        }
    }

    private void initUploadImage() {
        //默认设置大小为1.5M
        UploadImageConfig.setMaxSize(1024 * 1536);
    }

    private void initLocationSdk() {
        // PageInfoHolder receives the app id as the title and the device info string as the url.
        PageInfo pageInfo = new PageInfo();
        pageInfo.setTitle(EnvConfig.getAppId());
        pageInfo.setUrl(PhoneInfoUtils.getDeviceInfo());
        PageInfoHolder.setInfo(pageInfo);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // instance is set before the privacy and process check, so getInstance works in every
        // process even when nothing else starts.
        instance = this;

        //判断是否已经隐私授权
        if (StorageUtils.isMainProcess(this) && PrivacyStorage.isPrivacyAgreed()) {
            initAppServices();
            initSdks();
        }

    }

}
