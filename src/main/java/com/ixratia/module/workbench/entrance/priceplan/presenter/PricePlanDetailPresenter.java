/*
 * Fetches one price plan's detail by id and shows it in the PricePlanDetailView. The error state
 * comes from onFinished and the content state from onSuccess. Each is guarded by the view still
 * being attached.
 */
package com.ixratia.module.workbench.entrance.priceplan.presenter;

import android.content.Context;

import app.ui.state.BasePresenter;

import com.ixratia.module.workbench.entrance.priceplan.mapi.PricePlanDetailRequest;
import com.ixratia.module.workbench.entrance.priceplan.model.PricePlanDetail;
import com.ixratia.module.workbench.entrance.priceplan.view.PricePlanDetailView;
import com.renbeto.component.bizbase.mapi.MapiCallback;
import com.renbeto.component.bizbase.mapi.MapiHttpResponse;
import com.renbeto.component.bizbase.mapi.MapiRequestHelper;

public class PricePlanDetailPresenter extends BasePresenter<PricePlanDetailView> {

    public PricePlanDetailPresenter(Context context, PricePlanDetailView view) {
        super(context, view);
    }

    public void loadPlanDetail(long planId) {
        PricePlanDetailRequest request = new PricePlanDetailRequest(getView(), planId);
        MapiRequestHelper.execute(request, new MapiCallback<MapiHttpResponse<PricePlanDetail>>() {

            @Override
            public void onFinished(boolean isException, Object data) {
                // As in the other loaders, the error state follows every onFinished call while a
                // view is attached, whatever isException holds.
                if (isViewAttached()) {
                    getView().showError();
                }
            }

            @Override
            public void onSuccess(MapiHttpResponse<PricePlanDetail> response) {
                // A null content leaves the view untouched, so whatever state it already shows
                // stays on screen.
                if (isViewAttached() && response.getContent() != null) {
                    getView().showContent();
                    getView().showPricePlanDetail(response.getContent());
                }
            }
        });
    }
}
