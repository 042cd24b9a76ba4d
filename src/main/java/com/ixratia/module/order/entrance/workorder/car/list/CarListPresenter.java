/*
 * Drives a paged vehicle list through its StateRefreshAdapter base: refresh loads page 1 and
 * replaces the data, loadMore appends a later page, and both send a CarListRequest built from the
 * stored keyword and the list view's page size. The list view and the optional state page come in
 * through the bind methods and are then read as the base's view and stateHost fields. Each
 * response passes through cars, so the view never gets a null list.
 */
package com.ixratia.module.order.entrance.workorder.car.list;

import androidx.annotation.Nullable;

import app.ui.state.StatePage;
import app.ui.state.StateRefreshAdapter;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.sz.ucar.commonsdk.commonlib.adapter.BaseViewHolder;
import com.ixratia.module.order.entrance.workorder.car.mapi.CarBean;
import com.ixratia.module.order.entrance.workorder.car.mapi.CarListRequest;
import com.ixratia.module.order.entrance.workorder.car.mapi.CarListResponse;
import com.renbeto.component.bizbase.mapi.MapiCallback;
import com.renbeto.component.bizbase.mapi.MapiHttpResponse;
import com.renbeto.component.bizbase.mapi.MapiRequestHelper;

import java.util.ArrayList;
import java.util.List;

import recyclerload.list.LoadView;

/**
 * Pages the vehicle search: a new keyword reloads from page 1, the list view asks for more pages.
 */
public class CarListPresenter extends StateRefreshAdapter<CarBean, BaseViewHolder> {

    /**
     * Passed to each CarListRequest and used for nothing else here.
     */
    private final ActivityFlagSettable activity;
    /**
     * Null is passed on as is; the same keyword serves refresh and every loadMore until setKeyword
     * changes it.
     */
    @Nullable
    private String keyword;

    public CarListPresenter(ActivityFlagSettable activity) {
        this.activity = activity;
    }

    public void bindLoadView(LoadView<CarBean, BaseViewHolder> loadView) {
        attachView(loadView);
    }

    public void bindStatePage(StatePage page) {
        bindStateView(page);
    }

    public void attachStateView(StatePage page) {
        bindStateView(page);
    }

    @Nullable
    public String getKeyword() {
        return keyword;
    }

    /**
     * Stores the keyword and reloads the list once a list view is attached.
     */
    public void setKeyword(@Nullable String keyword) {
        this.keyword = keyword;
        // refresh reads view directly, so calling it before bindLoadView would throw; without a
        // view the keyword only waits for the next refresh.
        if (view != null) {
            refresh();
        }
    }

    @Override
    public void refresh() {
        // Always page 1, sized by the list view.
        MapiRequestHelper.execute(new CarListRequest(activity, keyword, view.getPageSize(), 1),
                new MapiCallback<MapiHttpResponse<CarListResponse>>() {
                    @Override
                    public void onSuccess(MapiHttpResponse<CarListResponse> response) {
                        // setData replaces the list, so a new keyword drops every page loaded for
                        // the old one.
                        view.setData(cars(response));
                        // The state page is optional; without it only the list itself changes.
                        if (stateHost != null) {
                            // Checked after setData, so a missing or empty vehicle list, turned
                            // into an empty list by cars, shows the empty state.
                            if (view.isEmpty()) {
                                stateHost.showEmpty();
                            } else {
                                stateHost.showContent();
                            }
                        }
                    }

                    @Override
                    public void onFinished(boolean isException, Object data) {
                        view.refreshComplete();
                        if (stateHost != null) {
                            stateHost.showError();
                        }
                    }

                    @Override
                    public boolean shouldShowLoading() {
                        // Opts out of the callback's loading display for the refresh.
                        return false;
                    }
                });
    }

    @Override
    public void loadMore(int page, int pageSize) {
        MapiRequestHelper.execute(new CarListRequest(activity, keyword, view.getPageSize(), page),
                new MapiCallback<MapiHttpResponse<CarListResponse>>() {
                    @Override
                    public void onSuccess(MapiHttpResponse<CarListResponse> response) {
                        // addData appends, keeping the pages already shown.
                        view.addData(cars(response));
                    }

                    @Override
                    public void onFinished(boolean isException, Object data) {
                        view.loadFailed();
                    }

                    @Override
                    public boolean shouldShowLoading() {
                        return false;
                    }
                });
    }

    /**
     * A null content or null vehicle list becomes a new empty list, so setData and addData never
     * see null; a list that is present is returned itself, not copied.
     */
    private static List<CarBean> cars(MapiHttpResponse<CarListResponse> response) {
        if (response.getContent() == null || response.getContent().getVehicleList() == null) {
            return new ArrayList<>();
        }
        return response.getContent().getVehicleList();
    }
}
