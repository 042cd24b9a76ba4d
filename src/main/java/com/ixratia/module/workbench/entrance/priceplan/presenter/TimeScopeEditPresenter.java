/*
 * Sends caller-built requests to create or update a time scope and passes the returned
 * PricePlanTimeScope to the TimeScopeEditView. Both paths act only in onSuccess, and only with an
 * attached view and a non-null response. onFinished does nothing.
 */
package com.ixratia.module.workbench.entrance.priceplan.presenter;

import android.content.Context;

import app.ui.state.BasePresenter;

import com.ixratia.module.workbench.entrance.priceplan.mapi.TimeScopeCreateRequest;
import com.ixratia.module.workbench.entrance.priceplan.mapi.TimeScopeUpdateRequest;
import com.ixratia.module.workbench.entrance.priceplan.model.PricePlanTimeScope;
import com.ixratia.module.workbench.entrance.priceplan.view.TimeScopeEditView;
import com.renbeto.component.bizbase.mapi.MapiCallback;
import com.renbeto.component.bizbase.mapi.MapiHttpResponse;
import com.renbeto.component.bizbase.mapi.MapiRequestHelper;

public class TimeScopeEditPresenter extends BasePresenter<TimeScopeEditView> {

    public TimeScopeEditPresenter(Context context, TimeScopeEditView view) {
        super(context, view);
    }

    public void create(TimeScopeCreateRequest request) {
        MapiRequestHelper.execute(request, new MapiCallback<MapiHttpResponse<PricePlanTimeScope>>() {

            @Override
            public void onFinished(boolean isException, Object data) {
            }

            @Override
            public void onSuccess(MapiHttpResponse<PricePlanTimeScope> response) {
                // The response content is passed on without a null check, so showTimeScope may
                // receive null.
                if (isViewAttached() && response != null) {
                    getView().showTimeScope(response.getContent());
                }
            }
        });
    }

    public void update(TimeScopeUpdateRequest request) {
        MapiRequestHelper.execute(request, new MapiCallback<MapiHttpResponse<PricePlanTimeScope>>() {

            @Override
            public void onFinished(boolean isException, Object data) {
            }

            @Override
            public void onSuccess(MapiHttpResponse<PricePlanTimeScope> response) {
                // An update reports through showTimeScopeSaved rather than showTimeScope, so the
                // view receives a saved scope and a newly created one through separate methods.
                if (isViewAttached() && response != null) {
                    getView().showTimeScopeSaved(response.getContent());
                }
            }
        });
    }
}
