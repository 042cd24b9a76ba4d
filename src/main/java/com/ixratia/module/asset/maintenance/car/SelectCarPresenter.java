/*
 * Drives a paged car list and a single-car selection. refresh() and loadMore() send requests from
 * buildFirstPageRequest() and buildPageRequest(), which subclasses can override. Both turn
 * CarSearchResponse.vehicleList into AssetVehicleModel rows through toVehicleList(). The filter
 * source given to bindFilters() reports a picked vehicle through onNewValue(), which stores it and
 * enables refresh on listView; onChanged() clears it again. setListView() must be called before
 * those callbacks or submitSelection(), since each of them dereferences listView.
 */
package com.ixratia.module.asset.maintenance.car;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.state.ContentLoader;
import app.ui.state.StateRefreshAdapter;
import app.ui.state.ValueSource;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.sz.ucar.commonsdk.commonlib.adapter.BaseViewHolder;
import com.ixratia.module.asset.commonbusiness.model.AssetCarInfo;
import com.ixratia.module.asset.commonbusiness.model.AssetVehicleModel;
import com.ixratia.module.asset.maintenance.car.mapi.CarSearchRequest;
import com.ixratia.module.asset.maintenance.car.mapi.CarSearchResponse;
import com.renbeto.component.bizbase.mapi.MapiCallback;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;
import com.renbeto.component.bizbase.mapi.MapiHttpResponse;
import com.renbeto.component.bizbase.mapi.MapiRequestHelper;

import java.util.ArrayList;

/**
 * List presenter for picking a car. refresh() loads page 1, loadMore() appends later pages, and
 * the vehicle picked through the filter view is held until submitSelection().
 */
public class SelectCarPresenter
        extends StateRefreshAdapter<AssetVehicleModel, BaseViewHolder> implements Sortable<AssetVehicleModel>,
        ValueSource.ValueListener<AssetVehicleModel> {


    /**
     * Passed to every request this class builds; subclasses use it for their own requests too.
     */
    protected final ActivityFlagSettable activity;
    /**
     * 查询条件 车牌号
     */
    protected String vehicleNo;

    /**
     * Null until setListView() is called; it receives the setRefreshable toggles and the final
     * selection.
     */
    private ContentLoader<AssetVehicleModel> listView;
    /**
     * Last value from the filter source, or null before any pick and after onChanged();
     * submitSelection() passes it on unchanged.
     */
    private AssetVehicleModel selectedVehicle;

    public SelectCarPresenter(ActivityFlagSettable activity) {
        this.activity = activity;
    }

    /**
     * Drops the pending pick and turns listView refresh off, undoing what onNewValue() set.
     */
    @Override
    public void onChanged() {
        selectedVehicle = null;
        listView.setRefreshable(false);
    }

    /**
     * Requests the first page and replaces all rows with the result; an empty result switches the
     * state host to its empty view instead of the content view.
     */
    @Override
    public void refresh() {
        MapiRequestHelper.execute(buildFirstPageRequest(),
                new MapiCallback<MapiHttpResponse<CarSearchResponse>>() {
                    @Override
                    public void onSuccess(MapiHttpResponse<CarSearchResponse> httpResponse) {
                        view.setData(toVehicleList(httpResponse));
                        if (view.isEmpty()) {
                            stateHost.showEmpty();
                        } else {
                            stateHost.showContent();
                        }
                    }

                    @Override
                    public void onFinished(boolean isException, Object data) {
                        // A failed request also ends the refresh indicator.
                        view.refreshComplete();
                    }

                    @Override
                    public boolean shouldShowLoading() {
                        return false;
                    }
                }
        );
    }

    protected MapiHttpRequest buildPageRequest(int curPage, int pageSize) {
        return new CarSearchRequest(activity, vehicleNo, curPage, pageSize);
    }

    /**
     * The page is fixed at 1 and sized by the list's own page size. vehicleNo is read when the
     * request is built, so setVehicleNo() must come before refresh().
     */
    protected MapiHttpRequest buildFirstPageRequest() {
        return new CarSearchRequest(activity, vehicleNo, 1L, view.getPageSize());
    }

    public String getVehicleNo() {
        return vehicleNo;
    }

    /**
     * Hands the stored vehicle, possibly null, to listView as a successful load; this also runs as
     * the listener registered in setListView().
     */
    public void submitSelection() {
        listView.onLoaded(true, selectedVehicle);
    }

    /**
     * Converts each AssetCarInfo in order, one row per entry; an empty vehicleList gives an empty
     * result, and the capacity is presized from that same list.
     */
    private ArrayList<AssetVehicleModel> toVehicleList(MapiHttpResponse<CarSearchResponse> httpResponse) {
        ArrayList<AssetVehicleModel> newItems = new ArrayList<>(httpResponse.getContent().getVehicleList().size());
        for (AssetCarInfo rsp : httpResponse.getContent().getVehicleList()) {
            newItems.add(AssetVehicleModel.fromRsp(rsp));
        }
        return newItems;
    }

    /**
     * Requests the given page using the current vehicleNo filter.
     */
    @Override
    public void loadMore(int curPage, int pageSize) {
        MapiRequestHelper.execute(buildPageRequest(curPage, pageSize),
                new MapiCallback<MapiHttpResponse<CarSearchResponse>>() {
                    @Override
                    public void onSuccess(MapiHttpResponse<CarSearchResponse> httpResponse) {
                        // addData appends to the rows already shown; a failed page ends the load in
                        // onFinished.
                        view.addData(toVehicleList(httpResponse));
                    }

                    @Override
                    public void onFinished(boolean isException, Object data) {
                        view.loadFailed();
                    }

                    @Override
                    public boolean shouldShowLoading() {
                        return false;
                    }
                }
        );
    }

    /**
     * Null is accepted and stored as the filter; it takes effect only in the next request built.
     */
    public void setVehicleNo(@Nullable String vehicleNo) {
        this.vehicleNo = vehicleNo;
    }

    /**
     * Registers submitSelection() as a listener, so each call adds another registration on the
     * given loader.
     */
    public void setListView(ContentLoader<AssetVehicleModel> listView) {
        this.listView = listView;
        listView.addListener(this::submitSelection);
    }

    /**
     * Only the first source is listened to; further arguments are ignored, and calling with none
     * throws ArrayIndexOutOfBoundsException.
     */
    public void bindFilters(ValueSource<AssetVehicleModel>... conditionViews) {
        conditionViews[0].addListener(this);
    }

    @Override
    public void onNewValue(@NonNull AssetVehicleModel vehicleModel) {
        selectedVehicle = vehicleModel;
        listView.setRefreshable(true);
    }
}
