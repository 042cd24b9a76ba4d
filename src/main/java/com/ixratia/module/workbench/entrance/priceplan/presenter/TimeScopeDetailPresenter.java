/*
 * Loads the detail of one time scope within a plan, and the list of stores, showing each in the
 * TimeScopeDetailView while it is attached. The detail reaches the view only when its content is
 * non-null, and the view switches to its content state first. Stores go to showScopeStores when
 * ListUtils reports the list non-empty, and otherwise to the empty state. Both loads share the
 * onFinished handling that shows the error state.
 */
package com.ixratia.module.workbench.entrance.priceplan.presenter;

import android.content.Context;

import app.file.ListUtils;
import app.ui.state.BasePresenter;

import com.ixratia.module.workbench.entrance.priceplan.mapi.PricePlanStoreListRequest;
import com.ixratia.module.workbench.entrance.priceplan.mapi.TimeScopeDetailRequest;
import com.ixratia.module.workbench.entrance.priceplan.model.PricePlanTimeScopeDetail;
import com.ixratia.module.workbench.entrance.priceplan.model.StoreBean;
import com.ixratia.module.workbench.entrance.priceplan.view.TimeScopeDetailView;
import com.renbeto.component.bizbase.mapi.MapiCallback;
import com.renbeto.component.bizbase.mapi.MapiHttpResponse;
import com.renbeto.component.bizbase.mapi.MapiRequestHelper;

import java.util.ArrayList;

public class TimeScopeDetailPresenter extends BasePresenter<TimeScopeDetailView> {

    public TimeScopeDetailPresenter(Context context, TimeScopeDetailView view) {
        super(context, view);
    }

    /**
     * The plan id and the time scope id go into the request unchanged and together select which
     * detail is fetched.
     */
    public void loadTimeScopeDetail(long planId, long timScopeId) {
        TimeScopeDetailRequest request = new TimeScopeDetailRequest(getView(), planId, timScopeId);
        MapiRequestHelper.execute(request, new MapiCallback<MapiHttpResponse<PricePlanTimeScopeDetail>>() {

            @Override
            public void onFinished(boolean isException, Object data) {
                if (isViewAttached()) {
                    getView().showError();
                }
            }

            @Override
            public void onSuccess(MapiHttpResponse<PricePlanTimeScopeDetail> response) {
                // A null content leaves the view in whatever state it already shows.
                if (isViewAttached() && response.getContent() != null) {
                    getView().showContent();
                    getView().showTimeScopeDetail(response.getContent());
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
                // Unlike the store load in PricePlanListPresenter, an empty store list here shows
                // the empty state rather than passing an empty list on.
                if (!ListUtils.isEmpty(response.getContent())) {
                    getView().showScopeStores(response.getContent());
                } else {
                    getView().showEmpty();
                }
            }
        });
    }
}
