/*
 * Adds a single choice to the vehicle list: value sources report a picked car or a change, the
 * selector's refreshable flag follows whether a car is held, and the selector's listener delivers
 * that car.
 */
package com.ixratia.module.order.entrance.workorder.car.list;

import androidx.annotation.NonNull;

import app.ui.state.ContentLoader;
import app.ui.state.ValueSource;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.ixratia.module.order.entrance.workorder.car.mapi.CarBean;
import com.ixratia.module.order.entrance.workorder.empdispatch.presenter.Selectable;

/**
 * The vehicle search with a single choice: picking a car enables confirm, and confirm hands the
 * chosen car to the selector.
 */
public class CarSelectPresenter extends CarListPresenter implements Selectable<CarBean>,
        ValueSource.ValueListener<CarBean> {

    private ContentLoader<CarBean> selector;
    private CarBean selectedCar;

    public CarSelectPresenter(ActivityFlagSettable activity) {
        super(activity);
    }

    public void bindSelectors(ValueSource<CarBean>[] sources) {
        // Registers this presenter on each source, so any one of them can replace or clear the
        // single held car.
        for (ValueSource<CarBean> source : sources) {
            source.addListener(this);
        }
    }

    public void setSelector(ContentLoader<CarBean> selector) {
        this.selector = selector;
        // setSelector calls addListener on selector directly, so it must not be null; when the
        // selector fires, a held car is delivered through onLoaded, and with no car held nothing
        // is delivered.
        selector.addListener(() -> {
            if (selectedCar != null) {
                selector.onLoaded(true, selectedCar);
            }
        });
    }

    @Override
    public void onChanged() {
        // Any change clears the choice first, so confirm stays off until a new car arrives;
        // selector may still be null here if setSelector has not run.
        selectedCar = null;
        if (selector != null) {
            selector.setRefreshable(false);
        }
    }

    @Override
    public void onNewValue(@NonNull CarBean car) {
        selectedCar = car;
        if (selector != null) {
            selector.setRefreshable(true);
        }
    }
}
