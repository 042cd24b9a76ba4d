package com.renbeto.component.commonservice.route;

import com.alibaba.android.arouter.facade.template.IProvider;

public class CommonService extends AbstractService {

    private static CommonService service;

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
        if (t != null && !services.containsKey(clazz.getName())) {
            IProvider iService = (IProvider) t;
            iService.init(getContext());
        }
        return t;
    }

    @Override
    public boolean isNeedSwitch() {
        return true;
    }
}
