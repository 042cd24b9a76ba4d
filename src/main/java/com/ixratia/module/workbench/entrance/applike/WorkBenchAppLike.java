/*
 * Module lifecycle hook that registers a new AppInitializer under InitializerService in the
 * ServiceManager on onCreate and removes that registration on onStop. The ServiceManager singleton
 * is fetched once in the constructor and kept for both calls.
 */
package com.ixratia.module.workbench.entrance.applike;

import android.app.Application;

import app.component.base.service.module.workbench.InitializerService;
import app.init2.AppInitializer;

import com.renbeto.component.commonservice.app.IApplication;
import com.renbeto.component.commonservice.route.ServiceManager;

public class WorkBenchAppLike implements IApplication {
    ServiceManager serviceManager;

    public WorkBenchAppLike() {
        this.serviceManager = ServiceManager.getInstance();
    }

    @Override
    public void onCreate(Application application) {
        this.serviceManager.addService(InitializerService.class, new AppInitializer());
    }

    @Override
    public void onStop() {
        this.serviceManager.removeService(InitializerService.class);
    }
}
