/*
 * Loads maintenance records page by page into an adapter and works in one of two modes chosen once
 * at construction: listType 0 lists records filtered by a status, and any other value runs a
 * keyword search. refresh asks for page 1, replaces the adapter data, switches the inherited
 * stateHost between its empty and content views, and passes the response's button roles and user
 * info to an optional PermissionListener. loadMore appends later pages through the same two
 * request types. setStatus and setKeyword only store values, which are read when the next request
 * is built, so they must be called before refresh or loadMore to take effect.
 */
package com.ixratia.module.asset.maintenance.main;

import android.view.View;

import app.res.anim.StringIds;
import asset.maintenance.dialog.MaintenanceListConverter;
import app.res.anim.ViewIds;
import app.ui.state.StateRefreshAdapter;

import com.sz.ucar.commonsdk.commonlib.adapter.BaseViewHolder;
import com.sz.ucar.commonsdk.commonlib.fragment.BaseFragment;
import com.ixratia.module.asset.maintenance.main.mapi.MaintenanceListRequest;
import com.ixratia.module.asset.maintenance.main.mapi.MaintenanceListResponse;
import com.ixratia.module.asset.maintenance.main.mapi.MaintenanceSearchRequest;
import com.ixratia.module.asset.maintenance.model.MaintenanceListRecord;
import com.renbeto.component.bizbase.mapi.MapiCallback;
import com.renbeto.component.bizbase.mapi.MapiHttpResponse;
import com.renbeto.component.bizbase.mapi.MapiRequestHelper;

/**
 * The `view` and `stateHost` fields used in the callbacks are inherited from StateRefreshAdapter
 * and are not set in this class.
 */
public class MaintenanceListPresenter extends StateRefreshAdapter<MaintenanceListRecord, BaseViewHolder> {

    /**
     * Used both as the context passed to each request and to look up the empty-state string in
     * refreshSearch.
     */
    protected BaseFragment context;

    /**
     * listType is fixed by the constructor. status is read only in list mode, where
     * MaintenanceListConverter.toErrorCode turns it into the value the list request sends.
     */
    protected int status, listType;

    /**
     * Read only in search mode. It stays null until setKeyword is called.
     */
    protected String keyword;

    /**
     * Optional. Every call on it is guarded by a null check, so leaving it unset just skips the
     * permission callbacks.
     */
    protected PermissionListener listener;

    public MaintenanceListPresenter(BaseFragment baseFragment, int listType) {
        context = baseFragment;
        this.listType = listType;
    }

    /**
     * Dispatches on the same listType test as loadMore, so refreshing and paging in one instance
     * always use the same request type.
     */
    @Override
    public void refresh() {
        // 0 为状态列表，其他为搜索结果
        if (listType == 0) {
            refreshList();
        } else {
            refreshSearch();
        }
    }

    /**
     * Appends one search page. A failed request ends load-more in onFinished; addData reports
     * success.
     */
    private void loadSearchPage(int page) {
        MapiRequestHelper.execute(new MaintenanceSearchRequest(context, keyword, page),
            new MapiCallback<MapiHttpResponse<MaintenanceListResponse>>() {
                @Override
                public void onFinished(boolean isException, Object data) {
                    view.loadFailed();
                }

                @Override
                public void onSuccess(MapiHttpResponse<MaintenanceListResponse> response) {
                    view.addData(MaintenanceListConverter.toRecords(response));
                }
            });
    }

    /**
     * The list-mode counterpart of loadSearchPage. It filters by the current status and appends
     * the converted records with addData.
     */
    private void loadListPage(int page) {
        MapiRequestHelper.execute(new MaintenanceListRequest(context, MaintenanceListConverter.toErrorCode(status), page),
            new MapiCallback<MapiHttpResponse<MaintenanceListResponse>>() {
                @Override
                public void onFinished(boolean isException, Object data) {
                    view.loadFailed();
                }

                @Override
                public void onSuccess(MapiHttpResponse<MaintenanceListResponse> response) {
                    view.addData(MaintenanceListConverter.toRecords(response));
                }
            });
    }

    /**
     * Search-mode refresh. It differs from refreshList only in its custom empty state and in
     * calling the listener from onFinished as well.
     */
    private void refreshSearch() {
        // Page numbering starts at 1. setData discards any pages loaded before.
        MapiRequestHelper.execute(new MaintenanceSearchRequest(context, keyword, 1L),
                new MapiCallback<MapiHttpResponse<MaintenanceListResponse>>() {
                    @Override
                    public void onFinished(boolean isException, Object data) {
                        view.refreshComplete();
                        if (listener != null) {
                            listener.onPermissionDenied();
                        }

                    }

                    @Override
                    public void onSuccess(MapiHttpResponse<MaintenanceListResponse> response) {
                        view.setData(MaintenanceListConverter.toRecords(response));
                        if (view.isEmpty()) {
                            // Hides the main empty-state line so that only the search-specific sub
                            // text set next is shown.
                            stateHost.getStateView().getEmptyView().findViewById(ViewIds.tv_empty_main)
                                    .setVisibility(View.GONE);
                            stateHost.setEmptySubText(context
                                    .getString(StringIds.asset_no_maintenance_record_with_car));
                            stateHost.showEmpty();
                        } else {
                            stateHost.showContent();
                        }
                        if (listener != null) {
                            // isEmpty is read after setData, so the listener sees whether the new
                            // first page, not the old list, is empty.
                            listener.onPermissionsLoaded(view.isEmpty(),
                                    response.getContent().getButtonRoles(),
                                    response.getContent().getUserInfo());
                        }
                    }
                });
    }

    /**
     * Status-list refresh. When the list is empty, it shows the empty view with its default text.
     */
    private void refreshList() {
        MapiRequestHelper.execute(new MaintenanceListRequest(context, MaintenanceListConverter.toErrorCode(status), 1L),
                new MapiCallback<MapiHttpResponse<MaintenanceListResponse>>() {
                    @Override
                    public void onFinished(boolean isException, Object data) {
                        view.refreshComplete();
                    }

                    @Override
                    public void onSuccess(MapiHttpResponse<MaintenanceListResponse> response) {
                        view.setData(MaintenanceListConverter.toRecords(response));
                        if (view.isEmpty()) {
                            stateHost.showEmpty();
                        } else {
                            stateHost.showContent();
                        }
                        if (listener != null) {
                            listener.onPermissionsLoaded(view.isEmpty(),
                                    response.getContent().getButtonRoles(),
                                    response.getContent().getUserInfo());
                        }
                    }
                });
    }

    /**
     * 设置选中列表
     */
    public void setStatus(int status) {
        // Does not reload anything itself. Call refresh afterwards so that page 1 is fetched with
        // the new status.
        this.status = status;
    }

    @Override
    public void loadMore(int page, int pageSize) {
        if (listType == 0) {
            loadListPage(page);
        } else {
            loadSearchPage(page);
        }
    }

    public void setListener(PermissionListener listener) {
        this.listener = listener;
    }

    /**
     * Like setStatus, this only stores the value. It takes effect on the next refresh or loadMore.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
