/*
 * Fills HomeActivity's four module entrance fields when ARouter injects into it. inject looks up
 * ARouter's SerializationService, then resolves each entrance by building its route path and
 * navigating, casting the result to the entrance interface. HomeActivity.initView starts this
 * through ARouter.getInstance().inject(this).
 */
package com.ixratia.module.main.home.activity;

import app.common.lib.component.service.carorder.CarOrderEntrance;
import app.common.lib.component.service.personalcenter.PersonalCenterEntrance;
import app.common.lib.component.service.workbench.WorkbenchEntrance;
import app.common.lib.component.service.workorder.WorkOrderEntrance;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class HomeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    HomeActivity substitute = (HomeActivity)target;
    // The target fields are package-private in HomeActivity, which lets this class in the same
    // package assign them directly.
    substitute.carOrderEntrance = (CarOrderEntrance) ARouter.getInstance().build("/carorder/entrance").navigation();
    substitute.workbenchEntrance = (WorkbenchEntrance) ARouter.getInstance().build("/workbench/entrance").navigation();
    substitute.workOrderEntrance = (WorkOrderEntrance) ARouter.getInstance().build("/workorder/entrance").navigation();
    substitute.personalCenterEntrance = (PersonalCenterEntrance) ARouter.getInstance().build("/personalcenter/entrance").navigation();
  }
}
