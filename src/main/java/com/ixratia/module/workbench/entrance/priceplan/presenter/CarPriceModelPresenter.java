/*
 * Loads the car price models for one plan, time scope and brand, and saves edited prices back,
 * sending each request through MapiRequestHelper. Each callback touches the CarPriceModelView only
 * after checking that it is still attached. A successful load switches the view to its content
 * state and hands it the list. A save reports only success.
 */
package com.ixratia.module.workbench.entrance.priceplan.presenter;

import android.content.Context;

import app.ui.state.BasePresenter;

import com.ixratia.module.workbench.entrance.priceplan.mapi.CarPriceModelListRequest;
import com.ixratia.module.workbench.entrance.priceplan.mapi.CarPriceModelSetPriceRequest;
import com.ixratia.module.workbench.entrance.priceplan.model.PricePlanCarPriceModel;
import com.ixratia.module.workbench.entrance.priceplan.view.CarPriceModelView;
import com.renbeto.component.bizbase.mapi.MapiCallback;
import com.renbeto.component.bizbase.mapi.MapiHttpResponse;
import com.renbeto.component.bizbase.mapi.MapiRequestHelper;

import java.util.ArrayList;
import java.util.List;

public class CarPriceModelPresenter extends BasePresenter<CarPriceModelView> {

    public CarPriceModelPresenter(Context context, CarPriceModelView view) {
        super(context, view);
    }

    /**
     * The three ids go into the list request unchanged, along with the view.
     */
    public void loadModelList(long planId, long timeScopeId, long brandId) {
        CarPriceModelListRequest request = new CarPriceModelListRequest(getView(), planId, timeScopeId, brandId);
        MapiRequestHelper.execute(request, new MapiCallback<MapiHttpResponse<ArrayList<PricePlanCarPriceModel>>>() {

            @Override
            public void onFinished(boolean isException, Object data) {
                // The error state is shown on every onFinished call while a view is attached,
                // because isException and data are not read here.
                if (isViewAttached()) {
                    getView().showError();
                }
            }

            @Override
            public void onSuccess(MapiHttpResponse<ArrayList<PricePlanCarPriceModel>> response) {
                if (isViewAttached()) {
                    getView().showContent();
                    // The content list is passed on as returned, with no null or empty check, so
                    // showCarPriceModels must cope with either.
                    getView().showCarPriceModels(response.getContent());
                }
            }
        });
    }

    public void savePrices(List<PricePlanCarPriceModel> prices, long planId, long timeScopeId) {
        CarPriceModelSetPriceRequest request = new CarPriceModelSetPriceRequest(getView(), prices, planId, timeScopeId);
        MapiRequestHelper.execute(request, new MapiCallback<MapiHttpResponse<String>>() {

            @Override
            public void onSuccess(MapiHttpResponse<String> response) {
                if (isViewAttached()) {
                    getView().showSaveSuccess();
                }
            }

            @Override
            public void onFinished(boolean isException, Object data) {
            }
        });
    }
}
