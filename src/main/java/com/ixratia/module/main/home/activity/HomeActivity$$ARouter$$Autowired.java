package com.ixratia.module.main.home.activity;

import b.a.a.a.b.a_2;

import app.common.lib.component.service.carorder.CarOrderEntrance;
import app.common.lib.component.service.personalcenter.PersonalCenterEntrance;
import app.common.lib.component.service.workbench.WorkbenchEntrance;
import app.common.lib.component.service.workorder.WorkOrderEntrance;

import com.alibaba.android.arouter.facade.c.e;
import com.alibaba.android.arouter.facade.d.h;

/**
 * Fills HomeActivity's four entrance fields from their route paths.
 */
public class HomeActivity$$ARouter$$Autowired implements h {
  private e serializationService;

  @Override
  public void inject(Object target) {
    serializationService = a_2.b().a(e.class);
    // The target must be a HomeActivity; any other object throws ClassCastException.
    HomeActivity substitute = (HomeActivity)target;
    // Each field receives whatever the route lookup returns, cast to its entrance type.
    substitute.carOrderEntrance = (CarOrderEntrance) a_2.b().a("/carorder/entrance").t();
    substitute.workbenchEntrance = (WorkbenchEntrance) a_2.b().a("/workbench/entrance").t();
    substitute.workOrderEntrance = (WorkOrderEntrance) a_2.b().a("/workorder/entrance").t();
    substitute.personalCenterEntrance = (PersonalCenterEntrance) a_2.b().a("/personalcenter/entrance").t();
  }
}
