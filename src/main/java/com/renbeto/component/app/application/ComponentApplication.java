package com.renbeto.component.app.application;

import app.callback.manager.CallbackManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sz.ucar.firmpush.FirmPushTokenRegistry;
import com.renbeto.component.bizbase.application.BizBaseApplication;
import com.renbeto.component.commonservice.route.ServiceManager;

/**
 * DESC   : 独立组件使用的Application
 */

public class ComponentApplication extends BizBaseApplication {
    @Override
    public void onCreate() {
        super.onCreate();
        // Routes and route providers; a second onCreate (after privacy consent) finds it done.
        ARouter.init(this);
        // The vendor push token reaches FirmPushManager's callback through this registry.
        CallbackManager.setDelegate(FirmPushTokenRegistry.getInstance());

        ServiceManager.getInstance().registerComponent(this,
                "com.ixratia.module.main.applike.HomeApplication");//首页组件
        ServiceManager.getInstance().registerComponent(this,
                "com.ixratia.module.workbench.entrance.applike.WorkBenchAppLike");//车务组件
        ServiceManager.getInstance().registerComponent(this,
                "com.ixratia.module.order.entrance.applike.OrderAppLike");//订单组件
        ServiceManager.getInstance().registerComponent(this,
                "com.ixratia.module.personalcenter.entrance.applike.PersonalCenterAppLike");//个人中心
        ServiceManager.getInstance().registerComponent(this,
                "com.ixratia.module.flutter.wrapper.applike.FlutterAppLike");//Flutter
        ServiceManager.getInstance().registerComponent(this,
                "com.ixratia.module.asset.applike.AssetAppLike");
    }
}
