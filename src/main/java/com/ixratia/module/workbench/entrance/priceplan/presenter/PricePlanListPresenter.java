/*
 * Loads the price plans for a store and status filter, and separately the store list, sending each
 * through MapiRequestHelper. A plan list that ListUtils reports as non-empty puts the view in its
 * content state; any other list shows the empty state. The store load passes on any non-null list
 * and shows the empty state only for null. Both loads share the same onFinished handling, which
 * shows the error state while a view is attached.
 */
package com.ixratia.module.workbench.entrance.priceplan.presenter;

import android.content.Context;

import app.file.ListUtils;
import app.ui.state.BasePresenter;

import com.ixratia.module.workbench.entrance.priceplan.mapi.PricePlanListRequest;
import com.ixratia.module.workbench.entrance.priceplan.mapi.PricePlanStoreListRequest;
import com.ixratia.module.workbench.entrance.priceplan.model.PricePlan;
import com.ixratia.module.workbench.entrance.priceplan.model.StoreBean;
import com.ixratia.module.workbench.entrance.priceplan.view.PricePlanListView;
import com.renbeto.component.bizbase.mapi.MapiCallback;
import com.renbeto.component.bizbase.mapi.MapiHttpResponse;
import com.renbeto.component.bizbase.mapi.MapiRequestHelper;

import java.util.ArrayList;

public class PricePlanListPresenter extends BasePresenter<PricePlanListView> {

    public PricePlanListPresenter(Context context, PricePlanListView view) {
        super(context, view);
    }

    /**
     * storeId and planStatus are boxed, and both go into the request as given, null included.
     */
    public void loadPricePlans(Long storeId, Integer planStatus) {
        PricePlanListRequest request = new PricePlanListRequest(getView(), storeId, planStatus);
        MapiRequestHelper.execute(request, new MapiCallback<MapiHttpResponse<ArrayList<PricePlan>>>() {

            @Override
            public void onFinished(boolean isException, Object data) {
                if (isViewAttached()) {
                    getView().showError();
                }
            }

            @Override
            public void onSuccess(MapiHttpResponse<ArrayList<PricePlan>> response) {
                if (!isViewAttached() || response == null) {
                    return;
                }
                // ListUtils.isEmpty chooses between content and empty, so a zero-length plan list
                // leads to showEmpty.
                if (!ListUtils.isEmpty(response.getContent())) {
                    getView().showContent();
                    getView().showPricePlanList(response.getContent());
                } else {
                    getView().showEmpty();
                }
            }
        });
    }

    public void loadStores() {
        PricePlanStoreListRequest request = new PricePlanStoreListRequest(getView());
        MapiRequestHelper.execute(request, new MapiCallback<MapiHttpResponse<ArrayList<StoreBean>>>() {

            @Override
            public void onFinished(boolean isException, Object data) {
                if (isViewAttached()) {
                    getView().showError();
                }
            }

            @Override
            public void onSuccess(MapiHttpResponse<ArrayList<StoreBean>> response) {
                if (!isViewAttached() || response == null) {
                    return;
                }
                // Only null counts as missing here. An empty store list still goes to
                // showStoreList, and showContent is not called for stores.
                if (response.getContent() != null) {
                    getView().showStoreList(response.getContent());
                } else {
                    getView().showEmpty();
                }
            }
        });
    }
}
