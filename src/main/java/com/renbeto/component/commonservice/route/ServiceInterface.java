/*
 * Contract shared by ServiceManager and the registries: a context, string-named components with
 * start and stop, and services keyed by class. addService and removeService are marked NonNull,
 * yet AbstractService ignores a null in addService and throws in removeService.
 */
package com.renbeto.component.commonservice.route;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface ServiceInterface {


    Context getContext();


    /**
     * 注册组件，用于解耦引用
     *
     * @param application
     * @param className
     */
    void registerComponent(Application application, @Nullable String className);


    /**
     * 取消组件注册
     *
     * @param className
     */
    void unregisterComponent(@Nullable String className);


    <T> T getService(@NonNull Class<T> clazz);


    void addService(@NonNull Class clazz, Object service);


    void removeService(@NonNull Class clazz);


}
