package com.ixratia.module.workbench.entrance.priceplan.view;

import app.ui.state.PageHost;

/**
 * Callbacks for plan creation and copying, each given the plan id, and for operation end.
 */
public interface PricePlanOperationView extends PageHost {
    void onPricePlanCreated(long pricePlanId);

    void onPricePlanCopied(long pricePlanId);

    void onOperationFinished();
}
