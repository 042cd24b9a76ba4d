/*
 * Registers a ModuleInitializer as the ModuleService implementation with the shared ServiceManager
 * when the module is created. It removes that registration when the module stops.
 */
package com.ixratia.module.main.applike;

import android.app.Application;

import app.common.lib.component.service.module.ModuleService;
import app.init.ModuleInitializer;

import com.renbeto.component.commonservice.app.IApplication;
import com.renbeto.component.commonservice.route.ServiceManager;

public class HomeApplication implements IApplication {

    //服务管理类
    ServiceManager serviceManager = ServiceManager.getInstance();

    @Override
    public void onCreate(Application application) {
        //serviceManager提供了模块方法添加的方法
        serviceManager.addService(ModuleService.class, new ModuleInitializer());
    }

    @Override
    public void onStop() {
        //服务管理类提供的模块方法删除操作接口。
        serviceManager.removeService(ModuleService.class);
    }
}
