package com.sz.ucar.commonsdk.http.core;

import android.app.Application;

import com.renbeto.component.base.evnconfig.EnvConfig;
import com.sz.ucar.commonsdk.commonlib.application.BaseApplication;
import com.sz.ucar.framework.http.HttpService;

/**
 * Test host: the SDK's BaseApplication with the http service built from the environment config,
 * the way the app's BizBaseApplication builds it (mapi url, app id as cid, app key as static key),
 * with short timeouts.
 */
public class HttpTestApplication extends BaseApplication {

    @Override
    protected HttpService createHttpService() {
        return createService(this);
    }

    /**
     * The http service for the given test application, with short timeouts for the stand-in.
     */
    public static HttpService createService(Application application) {
        HttpConfig httpConfig = new HttpConfig(application);
        httpConfig.setEnabled(EnvConfig.isEnabled());
        httpConfig.setConnectTimeout(5);
        httpConfig.setReadTimeout(5);
        httpConfig.setBaseUrl(EnvConfig.getEnv().getMapiUrl());
        httpConfig.setChannel(EnvConfig.getServerUrl());
        httpConfig.setToken(EnvConfig.getAppId());
        httpConfig.setDeviceId(EnvConfig.getAppKey());
        return CommonApiHelper.createService(httpConfig);
    }

    @Override
    public void setFlags2(int n, boolean... bool) {
    }

    @Override
    public void setNamedFlags(String name, boolean... bool) {
    }
}
