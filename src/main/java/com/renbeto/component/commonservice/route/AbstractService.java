/*
 * Shared base for the service registries. Services live in a per-instance map keyed by class.
 * Components are IApplication classes named by string, created by reflection and tracked in a
 * static map shared by every subclass. getService checks its argument, then defers to the
 * subclass's getRealService.
 */
package com.renbeto.component.commonservice.route;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renbeto.component.commonservice.app.IApplication;

import java.util.HashMap;

public abstract class AbstractService implements ServiceInterface {


    /**
     * Per-instance, so CommonService and AliService each keep their own entries.
     */
    protected HashMap<Class, Object> services = new HashMap<>();
    /**
     * Static, so a component registered through one subclass counts as registered for all of them.
     */
    private static HashMap<String, IApplication> components = new HashMap<>();

    public abstract <T> T getRealService(Class<T> clazz);

    abstract boolean isNeedSwitch();

    @Override
    public void addService(@NonNull Class clazz, Object service) {
        if (clazz != null && service != null) {
            services.put(clazz, service);
        }

    }

    @Override
    public Context getContext() {
        return ServiceManager.getInstance().getContext();
    }

    @Override
    public <T> T getService(@NonNull Class<T> clazz) {
        // A null class returns null instead of reaching getRealService.
        if (clazz == null || TextUtils.isEmpty(clazz.getName())) return null;
        return getRealService(clazz);
    }


    @Override
    public void registerComponent(Application application, @Nullable String className) {

        if (TextUtils.isEmpty(className)) return;
        // A name already present is not created or started again.
        if (components.keySet().contains(className)) {
            return;
        }
        try {
            // Needs a public no-arg constructor. Any failure, including a class that is not an
            // IApplication, is printed and the component is not recorded.
            Class clazz = Class.forName(className);
            IApplication iApplication = (IApplication) clazz.newInstance();
            iApplication.onCreate(application);
            // Recorded only after onCreate returns normally.
            components.put(className, iApplication);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void removeService(@NonNull Class clazz) {
        if (clazz == null) {
            // Unlike addService, which ignores nulls, this method throws on a null class.
            throw new IllegalArgumentException("请输入服务类");
        }
        services.remove(clazz);
    }

    @Override
    public void unregisterComponent(@Nullable String className) {
        if (TextUtils.isEmpty(className)) return;

        if (components.keySet().contains(className)) {
            components.get(className).onStop();
            components.remove(className);
        } else {
            // For a name never registered, a fresh instance is built just to receive onStop.
            try {
                Class clazz = Class.forName(className);
                IApplication iApplication = (IApplication) clazz.newInstance();
                iApplication.onStop();
                components.remove(className);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
