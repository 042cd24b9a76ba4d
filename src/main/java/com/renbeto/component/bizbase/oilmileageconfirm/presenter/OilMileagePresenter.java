/*
 * Fetches oil and mileage data for one vehicle id and forwards the outcome to the view.
 * loadOilMileage builds a QueryOilMileageRequest from the activity flag holder and the id, then
 * runs it through MapiRequestHelper. On success the response content goes to showResult, and on
 * failure onFinished calls showError. Both callbacks first check that the view is still attached,
 * so a result arriving after the view has gone is dropped.
 */
package com.renbeto.component.bizbase.oilmileageconfirm.presenter;

import android.content.Context;

import app.ui.state.BasePresenter;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiCallback;
import com.renbeto.component.bizbase.mapi.MapiHttpResponse;
import com.renbeto.component.bizbase.mapi.MapiRequestHelper;
import com.renbeto.component.bizbase.oilmileageconfirm.view.OilMileageView;
import com.renbeto.component.bizbase.oilmileageconfirm.mapi.QueryOilMileageRequest;
import com.renbeto.component.bizbase.oilmileageconfirm.mapi.QueryOilMileageResponse;

public class OilMileagePresenter<V extends OilMileageView> extends BasePresenter<V> {

    public OilMileagePresenter(Context context, V view) {
        super(context, view);
    }

    public void loadOilMileage(String vehicleId, ActivityFlagSettable activityFlagSettable) {
        MapiRequestHelper.execute(new QueryOilMileageRequest(activityFlagSettable, vehicleId),
                new MapiCallback<MapiHttpResponse<QueryOilMileageResponse>>() {

                    @Override
                    public void onSuccess(MapiHttpResponse<QueryOilMileageResponse> response) {
                        // Needed because the request finishes later and the page may have detached
                        // in the meantime.
                        if (isViewAttached() && getView() != null) {
                            getView().showResult(response.getContent());
                        }
                    }


                    @Override
                    public void onFinished(boolean isException, Object data) {
                        // Runs only on failure: a network error passes its Throwable, a refused
                        // code its response.
                        if (isViewAttached() && getView() != null) {
                            // Any non-Throwable data, such as a refused response object, reaches
                            // showError as null.
                            getView().showError(data instanceof Throwable ? (Throwable) data : null);
                        }
                    }
                }
        );
    }
}
