/*
 * Searches cars by department, model and plate number, and tracks which car the user has picked,
 * feeding that choice into a ContentLoader. The setters store the search filters, and searchCars
 * reads them when it builds its request. When a ValueSource emits a car, onNewValue stores it and
 * makes the loader refreshable. onRefresh then hands the stored car back to the loader, and
 * onChanged clears it and turns refreshing off.
 */
package com.ixratia.module.order.entrance.workorder.task.base.presenter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.state.BasePresenter;
import app.ui.state.ContentLoader;
import app.ui.state.Marker;
import app.ui.state.ValueSource;

import com.ixratia.module.order.entrance.workorder.empdispatch.presenter.Selectable;
import com.ixratia.module.order.entrance.workorder.task.base.view.CarSearchView;
import com.ixratia.module.order.entrance.workorder.taskdetail.base.mapi.car.SearchCarRequest;
import com.ixratia.module.order.entrance.workorder.taskdetail.base.mapi.car.SearchCarResponse;
import com.ixratia.module.order.entrance.workorder.taskdetail.base.model.ChooseCarModel;
import com.renbeto.component.bizbase.mapi.MapiCallback;
import com.renbeto.component.bizbase.mapi.MapiHttpResponse;
import com.renbeto.component.bizbase.mapi.MapiRequestHelper;

public class CarSearchPresenter extends BasePresenter<CarSearchView> implements
        Marker, Selectable<ChooseCarModel>, ValueSource.ValueListener<ChooseCarModel>, ContentLoader.LoadCallback {

    /**
     * Search filters. Each is passed to the request unchanged, null included.
     */
    private String modelId;
    private String deptId;
    private String carNumber;

    /**
     * Car last received through onNewValue. It is null before any value arrives and after
     * onChanged.
     */
    private ChooseCarModel selectedCar;

    private ContentLoader<ChooseCarModel> carSelector;

    public CarSearchPresenter(Context context, CarSearchView view) {
        super(context, view);
    }

    @Override
    public void onChanged() {
        // After this, a refresh would report null, since selectedCar is the value onRefresh passes
        // on.
        selectedCar = null;
        carSelector.setRefreshable(false);
    }

    /**
     * 设置车牌号
     */
    public void setCarNumber(@Nullable String carNumber) {
        this.carNumber = carNumber;
    }

    @Override
    public void onRefresh() {
        // Passes true and the stored car, which is null if no car has arrived since the last
        // onChanged.
        carSelector.onLoaded(true, selectedCar);
    }

    /**
     * 搜索车辆
     */
    public void searchCars() {
        // Needs an attached view, because the activity the request is bound to comes from
        // getView().
        SearchCarRequest request = new SearchCarRequest(getView().getActivity());
        request.setDeptId(deptId);
        request.setModelId(modelId);
        request.setCarNumber(carNumber);
        MapiRequestHelper.execute(request, new MapiCallback<MapiHttpResponse<SearchCarResponse>>() {
            @Override
            public void onSuccess(MapiHttpResponse<SearchCarResponse> response) {
                if (response != null
                        && response.getContent() != null) {
                    // A null or empty list shows the empty state; a null response or null content
                    // leaves the view unchanged.
                    if (response.getContent().getCarList() == null
                            || response.getContent().getCarList().size() == 0) {
                        getView().showEmpty();
                    } else {
                        getView().showContent();
                        getView().showCarList(response.getContent().getCarList());
                    }
                }
            }

            @Override
            public void onFinished(boolean isException, Object data) {
            }
        });

    }

    public String getCarNumber() {
        return carNumber;
    }

    /**
     * Call this before onChanged, onRefresh or onNewValue, because they all use carSelector
     * without a null check.
     */
    public void bindSelector(ContentLoader<ChooseCarModel> carSelector) {
        // Also subscribes this presenter to the loader, so the loader can call back into it.
        this.carSelector = carSelector;
        carSelector.addListener(this);
    }

    /**
     * 设置车型ID
     */
    public void setModelId(String modelId) {
        this.modelId = modelId;
    }

    /**
     * At least one source is required: only the first element is subscribed, and a call with no
     * arguments throws ArrayIndexOutOfBoundsException.
     */
    public void registerListener(ValueSource<ChooseCarModel>... observables) {
        observables[0].addListener(this);
    }

    @Override
    public void onNewValue(@NonNull ChooseCarModel item) {
        // Storing the car and enabling refresh lets a following onRefresh pass this car to the
        // loader.
        selectedCar = item;
        carSelector.setRefreshable(true);
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }
}
