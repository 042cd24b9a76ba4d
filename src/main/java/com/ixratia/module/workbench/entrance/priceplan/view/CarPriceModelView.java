/*
 * Page host that receives car price models; showSaveSuccess defaults to doing nothing, so
 * implementers override it only when they need it.
 */
package com.ixratia.module.workbench.entrance.priceplan.view;

import app.ui.state.PageHost;

import com.ixratia.module.workbench.entrance.priceplan.model.PricePlanCarPriceModel;

import java.util.List;

public interface CarPriceModelView extends PageHost {
    void showCarPriceModels(List<PricePlanCarPriceModel> pricePlanCarPriceModels);

    default void showSaveSuccess() {
    }
}
