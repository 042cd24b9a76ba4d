/*
 * Lazily created singleton that first asks ARouter for a service, falls back to CommonService's
 * map, and notes which source answered.
 */
package com.renbeto.component.commonservice.route;

import com.alibaba.android.arouter.launcher.ARouter;

public class AliService extends AbstractService{

    private boolean needSwitch;

    private static AliService service;

    public static AliService getInstance() {
        if (service == null) {
            service = new AliService();
        }
        return service;
    }

    private AliService() {
    }


    @Override
    public <T> T getRealService(Class<T> clazz) {
        // 普通服务先从ali自己的服务池里面取，取不到再去common服务池中取
        T service=ARouter.getInstance().navigation(clazz);
        if (service == null) {
            service= CommonService.getInstance().getRealService(clazz);
            // Reflects only the last lookup: true after a fallback to CommonService, false when
            // ARouter returned a service.
            needSwitch=true;
        } else {
            needSwitch=false;
        }
        return service;
    }
    @Override
    public boolean isNeedSwitch() {
        return needSwitch;
    }

}
