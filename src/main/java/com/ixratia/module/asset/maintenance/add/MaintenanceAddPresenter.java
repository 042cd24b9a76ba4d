/*
 * Drives the add-maintenance screen's server calls: three loaders fetch the city, store and
 * repair-factory choices, and one submit call creates the maintenance record. A method binds its
 * request to the calling page's ActivityFlagSettable and passes it to MapiRequestHelper.execute.
 * On success, the callback unwraps the response content and hands the list, or a bare success
 * signal, to the MaintenanceAddView from getView(). The class holds no fields of its own, so the
 * caller supplies every selection: a store list is fetched for a chosen city, and a factory list
 * for a chosen vehicle, city, store and current location.
 */
package com.ixratia.module.asset.maintenance.add;

import android.content.Context;

import app.ui.state.BasePresenter;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.ixratia.module.asset.commonbusiness.model.AssetCityModel;
import com.ixratia.module.asset.commonbusiness.model.AssetStoreModel;
import com.ixratia.module.asset.commonbusiness.model.AssetVehicleModel;
import com.ixratia.module.asset.maintenance.add.mapi.CityListRequest;
import com.ixratia.module.asset.maintenance.add.mapi.CityListResponse;
import com.ixratia.module.asset.maintenance.add.mapi.FactoryListRequest;
import com.ixratia.module.asset.maintenance.add.mapi.FactoryListResponse;
import com.ixratia.module.asset.maintenance.add.mapi.MaintenanceCreateRequest;
import com.ixratia.module.asset.maintenance.add.mapi.StoreListRequest;
import com.ixratia.module.asset.maintenance.add.mapi.StoreListResponse;
import com.ixratia.module.asset.maintenance.model.AssetFactoryModel;
import com.renbeto.component.bizbase.mapi.MapiCallback;
import com.renbeto.component.bizbase.mapi.MapiHttpResponse;
import com.renbeto.component.bizbase.mapi.MapiRequestHelper;

import java.util.List;

/**
 * Presenter for the add-maintenance page. Each method sends one request, and the view is called
 * only from onSuccess, never from onFinished.
 */
public class MaintenanceAddPresenter extends BasePresenter<MaintenanceAddView> {
    public MaintenanceAddPresenter(Context context, MaintenanceAddView view) {
        super(context, view);
    }

    /**
     * Copies ids from the chosen models into a MaintenanceCreateRequest. Every model argument is
     * dereferenced, so a null vehicle, city, store, factory, applyCity or applyDept, or a vehicle
     * whose getCity() or getStore() is null, throws NullPointerException before anything is sent.
     */
    public void submitMaintenance(ActivityFlagSettable owner, AssetVehicleModel vehicle,
                                  AssetCityModel city, AssetStoreModel store, AssetFactoryModel factory,
                                  AssetCityModel applyCity, AssetStoreModel applyDept,
                                  String vehicleMalfunctionRemark, List<String> imageList) {

        MaintenanceCreateRequest request = new MaintenanceCreateRequest(owner);

        request.setVehicleNo(vehicle.getVehicleNo());
        request.setVehicleId(vehicle.getVehicleId());
        request.setCityId(city.getId());
        request.setDeptId(store.getId());
        request.setRepairFactoryId(factory.getId());
        // The current city and store are read from the vehicle's own city and store, not from the
        // city and store arguments, which fill cityId and deptId instead.
        request.setNowCityId(vehicle.getCity().getId());
        request.setNowDeptId(vehicle.getStore().getId());
        request.setApplyCityId(applyCity.getId());
        request.setApplyDeptId(applyDept.getId());
        request.setVehicleMalfunctionRemark(vehicleMalfunctionRemark);
        // A null or empty list leaves the request's image array unset (null) rather than sending
        // an empty array; three paths, for example, become a String[3] in list order, filled by
        // toArray because the array already has the exact size.
        if (imageList != null && !imageList.isEmpty()) {
            String[] images = new String[imageList.size()];
            request.setImageList(imageList.toArray(images));
        }

        MapiRequestHelper.execute(request, new MapiCallback<MapiHttpResponse<String>>() {
            @Override
            public void onSuccess(MapiHttpResponse<String> response) {
                // The response body is ignored; the view only learns that the create call
                // succeeded.
                getView().onSubmitSuccess();
            }

            @Override
            public void onFinished(boolean isException, Object data) {

            }
        });
    }

    /**
     * Sends no filter, so the view receives the full cityList from the response content.
     */
    public void loadCityList(ActivityFlagSettable owner) {
        MapiRequestHelper.execute(new CityListRequest(owner), new MapiCallback<MapiHttpResponse<CityListResponse>>() {
            @Override
            public void onSuccess(MapiHttpResponse<CityListResponse> response) {
                getView().showCityList(response.getContent().getCityList());
            }

            @Override
            public void onFinished(boolean isException, Object data) {

            }
        });
    }

    /**
     * Only the city's id goes into the request, so city must be non-null; the view receives the
     * content's deptList as its store list.
     */
    public void loadStoreList(ActivityFlagSettable owner, AssetCityModel city) {
        MapiRequestHelper.execute(new StoreListRequest(owner, city.getId()), new MapiCallback<MapiHttpResponse<StoreListResponse>>() {
            @Override
            public void onSuccess(MapiHttpResponse<StoreListResponse> response) {
                getView().showStoreList(response.getContent().getDeptList());
            }

            @Override
            public void onFinished(boolean isException, Object data) {

            }
        });
    }

    /**
     * Unlike submitMaintenance, the current city and store come in as explicit arguments instead
     * of being read from the vehicle. All five models are dereferenced, so none may be null.
     */
    public void loadFactoryList(ActivityFlagSettable owner, AssetVehicleModel vehicle,
                                AssetCityModel city, AssetStoreModel store,
                                AssetCityModel nowCity, AssetStoreModel nowStore) {
        FactoryListRequest request = new FactoryListRequest(owner);
        request.setCityId(city.getId());
        request.setDeptId(store.getId());
        request.setNowCityId(nowCity.getId());
        request.setNowDeptId(nowStore.getId());
        request.setVehicleId(vehicle.getVehicleId());

        MapiRequestHelper.execute(request, new MapiCallback<MapiHttpResponse<FactoryListResponse>>() {
            @Override
            public void onSuccess(MapiHttpResponse<FactoryListResponse> response) {
                getView().showFactoryList(response.getContent().getFactoryList());
            }

            @Override
            public void onFinished(boolean isException, Object data) {

            }
        });
    }


}
