package com.ixratia.module.order.entrance.applike;

import android.content.Context;

import app.common.lib.component.service.carorder.CarOrderEntrance;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * The car-order entrance that HomeActivity receives from its route.
 */
@Route(path = "/carorder/entrance")
public class CarOrderEntranceProvider implements CarOrderEntrance {

    @Override
    public void init(Context context) {
    }
}
