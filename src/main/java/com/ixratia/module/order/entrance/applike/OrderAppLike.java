package com.ixratia.module.order.entrance.applike;

import android.app.Application;
import android.util.Log;

import com.renbeto.component.commonservice.app.IApplication;

/**
 * Module entry point of the order module. Its screens and the two home-tab entrances are served
 * by routes, so onCreate only writes a log line.
 */
public class OrderAppLike implements IApplication {

    @Override
    public void onCreate(Application application) {
        Log.i("order", "order module is created");
    }

    @Override
    public void onStop() {

    }
}
