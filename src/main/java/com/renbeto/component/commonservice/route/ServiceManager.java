/*
 * Process-wide facade that forwards every ServiceInterface call to the registry picked by
 * getServiceInterface. It also keeps the Application context that the registries read through
 * getContext.
 */
package com.renbeto.component.commonservice.route;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ServiceManager implements ServiceInterface {


    /**
     * Never reassigned, so it is always CommonService, whose isNeedSwitch returns true.
     */
    private AbstractService service = CommonService.getInstance();
    private Context context;


    /**
     * The instance is created when getInstance first loads this holder, and JVM class
     * initialisation makes that creation thread-safe.
     */
    private static class InstanceHolder {
        public static ServiceManager INSTANCE = new ServiceManager();
    }

    public static ServiceManager getInstance() {
        return InstanceHolder.INSTANCE;
    }


    /**
     * Given the field above, this always returns CommonService; AliService would be returned only
     * if isNeedSwitch were false.
     */
    private AbstractService getServiceInterface() {
        if (service.isNeedSwitch()) {
            return CommonService.getInstance();
        }
        return AliService.getInstance();
    }


    private ServiceManager() {
    }

    @Override
    public void addService(@NonNull Class clazz, Object serice) {
        getServiceInterface().addService(clazz, serice);
    }

    @Override
    public Context getContext() {
        // Null until registerComponent has run, and CommonService passes this same value to init.
        return context;
    }


    @Override
    public <T> T getService(@NonNull Class<T> clazz) {
        return getServiceInterface().getService(clazz);
    }

    @Override
    public void registerComponent(Application application, @Nullable String className) {
        // The context is stored even when className is empty and nothing gets registered.
        this.context = application;
        getServiceInterface().registerComponent(application, className);
    }

    @Override
    public void removeService(@NonNull Class clazz) {
        getServiceInterface().removeService(clazz);
    }


    @Override
    public void unregisterComponent(@Nullable String className) {
        getServiceInterface().unregisterComponent(className);
    }
}
