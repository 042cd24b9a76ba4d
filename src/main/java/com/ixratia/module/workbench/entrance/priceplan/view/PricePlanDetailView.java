/*
 * Page host that receives one loaded price plan detail to display.
 */
package com.ixratia.module.workbench.entrance.priceplan.view;

import app.ui.state.PageHost;

import com.ixratia.module.workbench.entrance.priceplan.model.PricePlanDetail;

public interface PricePlanDetailView extends PageHost {
    void showPricePlanDetail(PricePlanDetail detail);
}
