package com.ixratia.module.workbench.entrance;

import com.renbeto.component.bizbase.application.BizBaseApplication;
import com.sz.ucar.commonsdk.http.core.HttpTestApplication;
import com.sz.ucar.framework.http.HttpService;

/**
 * Test host: the app's BizBaseApplication (its screens read BizBaseApplication.getInstance()),
 * with the test http service.
 */
public class WorkbenchTestApplication extends BizBaseApplication {

    @Override
    protected HttpService createHttpService() {
        return HttpTestApplication.createService(this);
    }
}
