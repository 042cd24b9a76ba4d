/*
 * Page host for editing one time scope: one callback shows the scope to edit, and the other
 * reports it after a save.
 */
package com.ixratia.module.workbench.entrance.priceplan.view;

import app.ui.state.PageHost;

import com.ixratia.module.workbench.entrance.priceplan.model.PricePlanTimeScope;

public interface TimeScopeEditView extends PageHost {
    void showTimeScope(PricePlanTimeScope pricePlanTimeScope);

    void showTimeScopeSaved(PricePlanTimeScope pricePlanTimeScope);
}
