/*
 * Page host that receives a time scope's detail and, separately, its stores; the stores arrive as
 * an ArrayList rather than any List.
 */
package com.ixratia.module.workbench.entrance.priceplan.view;

import app.ui.state.PageHost;

import com.ixratia.module.workbench.entrance.priceplan.model.PricePlanTimeScopeDetail;
import com.ixratia.module.workbench.entrance.priceplan.model.StoreBean;

import java.util.ArrayList;

public interface TimeScopeDetailView extends PageHost {
    void showTimeScopeDetail(PricePlanTimeScopeDetail detail);

    void showScopeStores(ArrayList<StoreBean> storeBeans);
}
