package com.renbeto.component.base;

import com.sz.ucar.commonsdk.commonlib.application.BaseApplication;
import com.sz.ucar.framework.http.HttpService;

/**
 * Test host for the UI SDK: the SDK's BaseApplication without an http service.
 */
public class SdkUiTestApplication extends BaseApplication {

    @Override
    protected HttpService createHttpService() {
        return null;
    }

    @Override
    public void setFlags2(int n, boolean... bool) {
    }

    @Override
    public void setNamedFlags(String name, boolean... bool) {
    }
}
