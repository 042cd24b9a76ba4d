package com.ixratia.module.workbench.entrance.priceplan.view;

import app.ui.state.PageHost;

/**
 * Callbacks for plan deletion and copying, each given the plan id, and for operation end.
 */
public interface PricePlanOperationView extends PageHost {
    void onPricePlanDeleted(long pricePlanId);

    void onPricePlanCopied(long pricePlanId);

    void onOperationFinished();
}
