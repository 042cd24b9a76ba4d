/*
 * Lazily created singleton registry that hands out services added through addService, calling init
 * on each one once, at its first lookup.
 */
package com.renbeto.component.commonservice.route;

import com.alibaba.android.arouter.facade.template.IProvider;

import java.util.HashSet;
import java.util.Set;

public class CommonService extends AbstractService {

    private static CommonService service;

    /**
     * Classes whose service has had init called; removing a service does not clear its entry here.
     */
    private final Set<Class<?>> initializedServices = new HashSet<>();

    public static CommonService getInstance() {
        if (service == null) {
            service = new CommonService();
        }
        return service;
    }

    private CommonService() {
    }

    @Override
    public <T> T getRealService(Class<T> clazz) {
        T t=(T)services.get(clazz);
        if (t != null && !initializedServices.contains(clazz)) {
            // Stored services must implement IProvider or this cast throws; init receives
            // ServiceManager's context, which registerComponent sets.
            IProvider iService = (IProvider) t;
            iService.init(getContext());
            initializedServices.add(clazz);
        }
        return t;
    }

    @Override
    public boolean isNeedSwitch() {
        return true;
    }
}
