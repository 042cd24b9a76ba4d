/*
 * Per-component startup and stop hooks, driven by AbstractService's component registry.
 */
package com.renbeto.component.commonservice.app;

import android.app.Application;

public interface IApplication {

    void onCreate(Application application);
    void onStop();

}
