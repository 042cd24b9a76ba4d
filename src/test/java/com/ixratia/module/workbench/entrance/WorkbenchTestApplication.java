package com.ixratia.module.workbench.entrance;

import com.renbeto.component.bizbase.application.BizBaseApplication;
import com.renbeto.component.base.evnconfig.EnvConfig;
import com.sz.ucar.commonsdk.http.core.CommonApiHelper;
import com.sz.ucar.commonsdk.http.core.HttpConfig;
import com.sz.ucar.framework.http.HttpService;

/**
 * Test host: the app's BizBaseApplication (its screens read BizBaseApplication.getInstance()),
 * with short timeouts for the backend stand-in.
 */
public class WorkbenchTestApplication extends BizBaseApplication {

    @Override
    protected HttpService createHttpService() {
        HttpConfig httpConfig = new HttpConfig(this);
        httpConfig.setEnabled(EnvConfig.isEnabled());
        httpConfig.setConnectTimeout(5);
        httpConfig.setReadTimeout(5);
        httpConfig.setBaseUrl(EnvConfig.getEnv().getMapiUrl());
        httpConfig.setChannel(EnvConfig.getServerUrl());
        httpConfig.setToken(EnvConfig.getAppId());
        httpConfig.setDeviceId(EnvConfig.getAppKey());
        return CommonApiHelper.createService(httpConfig);
    }
}
