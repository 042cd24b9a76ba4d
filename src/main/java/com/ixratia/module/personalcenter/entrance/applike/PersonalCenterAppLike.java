package com.ixratia.module.personalcenter.entrance.applike;

import android.app.Application;

import app.module.FragmentProvider;
import app.personalcenter.entrance.PersonalCenterFragmentProvider;

import com.renbeto.component.commonservice.app.IApplication;
import com.renbeto.component.commonservice.route.ServiceManager;

/**
 * Module entry point of the personal centre. It registers the fragment provider on create and
 * removes it on stop.
 */
public class PersonalCenterAppLike implements IApplication {

    ServiceManager serviceManager = ServiceManager.getInstance();

    @Override
    public void onCreate(Application application) {
        serviceManager.addService(FragmentProvider.class, new PersonalCenterFragmentProvider());
    }

    @Override
    public void onStop() {
        serviceManager.removeService(FragmentProvider.class);
    }
}
