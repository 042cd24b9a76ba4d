package com.ixratia.module.order.entrance.applike;

import android.content.Context;

import app.common.lib.component.service.workorder.WorkOrderEntrance;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ixratia.module.order.entrance.workorder.WorkOrderFragment;
import com.sz.ucar.commonsdk.commonlib.fragment.RBaseFragment;

/**
 * The work-order entrance that HomeActivity receives from its route; it gives the work-order tab.
 */
@Route(path = "/workorder/entrance")
public class WorkOrderEntranceProvider implements WorkOrderEntrance {

    @Override
    public void init(Context context) {
    }

    @Override
    public RBaseFragment getWorkOrderFragment() {
        return new WorkOrderFragment();
    }
}
