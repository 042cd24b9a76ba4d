package com.ixratia.module.workbench.entrance.applike;

import android.content.Context;

import app.common.lib.component.service.workbench.WorkbenchEntrance;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * The workbench entrance that HomeActivity receives from its route; the home screen builds the
 * workbench tab itself once it has one.
 */
@Route(path = "/workbench/entrance")
public class WorkbenchEntranceProvider implements WorkbenchEntrance {

    @Override
    public void init(Context context) {
    }
}
