/*
 * Lifecycle hook for the asset module: the constructor fetches the shared ServiceManager instance,
 * onCreate only logs that the module was created, and onStop does nothing.
 */
package com.ixratia.module.asset.applike;

import android.app.Application;
import android.util.Log;

import com.renbeto.component.commonservice.app.IApplication;
import com.renbeto.component.commonservice.route.ServiceManager;

public class AssetAppLike implements IApplication {

    ServiceManager serviceManager;

    public AssetAppLike() {
        serviceManager = ServiceManager.getInstance();
    }
    @Override
    public void onCreate(Application application) {
        Log.i("asset", "asset module is created");
    }

    @Override
    public void onStop() {

    }
}
