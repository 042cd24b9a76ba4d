/*
 * Page host with two separate callbacks, one for the price plan list and one for the store list,
 * so each can arrive on its own.
 */
package com.ixratia.module.workbench.entrance.priceplan.view;

import app.ui.state.PageHost;

import com.ixratia.module.workbench.entrance.priceplan.model.PricePlan;
import com.ixratia.module.workbench.entrance.priceplan.model.StoreBean;

import java.util.List;

public interface PricePlanListView extends PageHost {
    void showPricePlanList(List<PricePlan> pricePlans);

    void showStoreList(List<StoreBean> storeBeanList);
}
