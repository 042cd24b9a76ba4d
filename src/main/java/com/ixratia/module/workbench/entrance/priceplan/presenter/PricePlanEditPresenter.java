/*
 * Sends caller-built create, update and copy requests for a price plan and tells the
 * PricePlanOperationView about success. Create and copy pass on the plan id taken from the
 * response. Update only signals that it finished. None of the three reacts in onFinished.
 */
package com.ixratia.module.workbench.entrance.priceplan.presenter;

import android.content.Context;

import app.ui.state.BasePresenter;

import com.ixratia.module.workbench.entrance.priceplan.mapi.PricePlanCreateRequest;
import com.ixratia.module.workbench.entrance.priceplan.mapi.PricePlanUpdateOrCopyRequest;
import com.ixratia.module.workbench.entrance.priceplan.view.PricePlanOperationView;
import com.renbeto.component.bizbase.mapi.MapiCallback;
import com.renbeto.component.bizbase.mapi.MapiHttpResponse;
import com.renbeto.component.bizbase.mapi.MapiRequestHelper;

public class PricePlanEditPresenter extends BasePresenter<PricePlanOperationView> {

    public PricePlanEditPresenter(Context context, PricePlanOperationView view) {
        super(context, view);
    }

    /**
     * The request arrives fully built, so this presenter adds no parameters or checks of its own.
     */
    public void create(PricePlanCreateRequest request) {
        MapiRequestHelper.execute(request, new MapiCallback<MapiHttpResponse<Long>>() {

            @Override
            public void onFinished(boolean isException, Object data) {
            }

            @Override
            public void onSuccess(MapiHttpResponse<Long> response) {
                // A detached view, a null response and a null id each end here silently, so
                // onPricePlanCreated is only called with a non-null id.
                if (!isViewAttached() || response == null || response.getContent() == null) {
                    return;
                }
                getView().onPricePlanCreated(response.getContent());
            }
        });
    }

    public void update(PricePlanUpdateOrCopyRequest request) {
        MapiRequestHelper.execute(request, new MapiCallback<MapiHttpResponse<Long>>() {

            @Override
            public void onFinished(boolean isException, Object data) {
            }

            @Override
            public void onSuccess(MapiHttpResponse<Long> response) {
                // Unlike create and copy, update ignores the returned id and makes no null check
                // on the response.
                if (isViewAttached()) {
                    getView().onOperationFinished();
                }
            }
        });
    }

    public void copy(PricePlanUpdateOrCopyRequest request) {
        MapiRequestHelper.execute(request, new MapiCallback<MapiHttpResponse<Long>>() {

            @Override
            public void onFinished(boolean isException, Object data) {
            }

            @Override
            public void onSuccess(MapiHttpResponse<Long> response) {
                // This uses the same guard as create, so onPricePlanCopied is only called with a
                // non-null id.
                if (!isViewAttached() || response == null || response.getContent() == null) {
                    return;
                }
                getView().onPricePlanCopied(response.getContent());
            }
        });
    }
}
