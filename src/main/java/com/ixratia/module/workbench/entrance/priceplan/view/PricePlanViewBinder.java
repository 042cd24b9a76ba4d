/*
 * Holds two static binding hooks whose bodies do nothing, so calling them has no effect on the
 * view or the list passed in.
 */
package com.ixratia.module.workbench.entrance.priceplan.view;

import java.util.List;

public final class PricePlanViewBinder {

    public static void bindCarPriceView(CarPriceModelView carPriceModelView) {
        // Intentionally empty.
    }

    public static void bindCarPriceViewWithModels(CarPriceModelView carPriceModelView, List pricePlanCarPriceModels) {
        // Intentionally empty.
    }
}
