/*
 * Drives a paged repair order list in two modes fixed at construction: a normal list filtered by
 * order status and owner type, and a search by vehicle number. refresh and loadMore override
 * StateRefreshAdapter and each branch on searchMode. The list path reuses one lazily built
 * RepairListRequest and changes only its page and owner type per call, while the search path
 * builds a new RepairSearchRequest each time. Results go to the inherited view through setNewData
 * or addData, empty and content states go to stateHost, and the borrow flag goes to
 * RepairListView. setSearchType and setVehicleNo store a filter, then call view.reload().
 */
package app.repairorder.list.presenter;

import android.view.View;

import androidx.annotation.NonNull;

import app.res.anim.Layout;
import app.repairorder.list.view.RepairListView;
import app.ui.state.StateRefreshAdapter;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.sz.ucar.commonsdk.commonlib.adapter.BaseViewHolder;
import com.ixratia.module.asset.repairorder.repairlist.constant.Constants$RepairOrderStateEnum;
import com.ixratia.module.asset.repairorder.repairlist.mapi.RepairListRequest;
import com.ixratia.module.asset.repairorder.repairlist.mapi.RepairListResponse;
import com.ixratia.module.asset.repairorder.repairlist.mapi.RepairSearchRequest;
import com.ixratia.module.asset.repairorder.repairlist.mapi.RepairSearchResponse;
import com.ixratia.module.asset.repairorder.repairlist.model.RepairListItemBean;
import com.renbeto.component.bizbase.mapi.MapiCallback;
import com.renbeto.component.bizbase.mapi.MapiHttpResponse;
import com.renbeto.component.bizbase.mapi.MapiRequestHelper;

public class RepairListPresenter extends StateRefreshAdapter<RepairListItemBean, BaseViewHolder> {
    /**
     * Returned from shouldShowLoading for later pages. It is never changed in this class, so
     * later-page loads ask for the loading indicator, while both first-page paths return false.
     */
    @NonNull
    private boolean pageEnabled = true;

    /**
     * Vehicle number sent with every search request; it stays null until setVehicleNo is called.
     */
    private String vehicleNo;
    protected ActivityFlagSettable activity;
    private RepairListView listView;
    /**
     * Shared list request created by getRequest on first use. Its status is set once in the
     * constructor and kept, while refresh and loadMore overwrite the page and search type on each
     * call.
     */
    protected RepairListRequest request;
    /**
     * Fixed at construction; when true, refresh and loadMore go to the search requests, and the
     * status and owner filter are not sent.
     */
    private boolean searchMode = false;
    /**
     * OWNER_TYPE_MINE sends OWNER_TYPE_MINE. Any other value, including the default 0, sends
     * OWNER_TYPE_ALL.
     */
    private int searchType;

    /**
     * A null orderState leaves the request without a status. Calling getRequest here builds the
     * shared request with this activity before any load.
     */
    public RepairListPresenter(@NonNull ActivityFlagSettable activity, @NonNull RepairListView repairListView, Constants$RepairOrderStateEnum orderState, boolean isSearchMode) {
        this.activity = activity;
        this.listView = repairListView;
        if (orderState != null) {
            getRequest().setStatus(orderState.getRepairOrderStatus());
        }
        this.searchMode = isSearchMode;
    }

    @Override
    public void refresh() {
        if (searchMode) {
            loadSearchFirstPage();
            return;
        }
        RepairListRequest request = getRequest();
        // Refresh always asks for page 1, and setNewData below replaces what the view holds
        // instead of appending to it.
        request.setCurrPage(1L);
        if (searchType == RepairListRequest.OWNER_TYPE_MINE) {
            request.setSearchType(RepairListRequest.OWNER_TYPE_MINE);
        } else {
            request.setSearchType(RepairListRequest.OWNER_TYPE_ALL);
        }
        MapiRequestHelper.execute(request, new MapiCallback<MapiHttpResponse<RepairListResponse>>() {
            @Override
            public void onFinished(boolean isException, Object data) {
                // The finish callback sets the access-denied empty layout, shows the empty state
                // and reports the refresh as failed to the view.
                stateHost.getStateView().setEmptyResource(Layout.biz_layout_empty_common_access_denied);
                stateHost.showEmpty();
                view.onRefreshFailed();
            }

            @Override
            public boolean shouldShowLoading() {
                return false;
            }

            @Override
            public void onSuccess(MapiHttpResponse<RepairListResponse> response) {
                // A missing content leaves the list and state untouched here, without calling
                // onRefreshFailed.
                if (response == null || response.getContent() == null) {
                    return;
                }
                RepairListResponse content = response.getContent();
                view.setNewData(content.getRepairList());
                // isEmpty is checked after setNewData, so an empty result switches to the base
                // empty layout instead of the access-denied one set in the finish callback.
                if (view.isEmpty()) {
                    stateHost.getStateView().setEmptyResource(Layout.base_layout_stateview_base_empty);
                    stateHost.showEmpty();
                } else {
                    stateHost.showContent();
                }
                // The borrow control follows the flag from the latest first page; pages added by
                // loadMore do not change it.
                listView.setBorrowVisibility(content.isShowOneBorrow() ? View.VISIBLE : View.GONE);
            }
        });
    }

    /**
     * Loads a later search page with the page number and size chosen by the caller, unlike the
     * first search page, which is fixed at page 1 and size 20.
     */
    private void searchPage(final int pageNo, final int pageSize) {
        RepairSearchRequest request = new RepairSearchRequest(activity);
        request.setCurrPage(pageNo);
        request.setPageSize(pageSize);
        request.setVehicleNo(vehicleNo);
        MapiRequestHelper.execute(request, new MapiCallback<MapiHttpResponse<RepairSearchResponse>>() {
            @Override
            public void onFinished(boolean isException, Object data) {
                view.loadMoreFail();
            }

            @Override
            public boolean shouldShowLoading() {
                return pageEnabled;
            }

            @Override
            public void onSuccess(MapiHttpResponse<RepairSearchResponse> response) {
                // A null response or content is reported to the view as a failed page load, the
                // same as the finish callback does.
                if (response == null || response.getContent() == null) {
                    view.loadMoreFail();
                    return;
                }
                RepairSearchResponse content = response.getContent();
                // Appends the matches to the rows already shown instead of replacing them.
                view.addData(content.getRepairList());
            }
        });

    }

    /**
     * Loads the first search page for vehicleNo with page 1 and page size 20, replacing the list.
     */
    private void loadSearchFirstPage() {
        RepairSearchRequest request = new RepairSearchRequest(activity);
        request.setCurrPage(1L);
        request.setPageSize(20L);
        request.setVehicleNo(vehicleNo);
        MapiRequestHelper.execute(request, new MapiCallback<MapiHttpResponse<RepairSearchResponse>>() {
            @Override
            public void onFinished(boolean isException, Object data) {
                stateHost.getStateView().setEmptyResource(Layout.biz_layout_empty_common_access_denied);
                stateHost.showEmpty();
                view.onRefreshFailed();
            }

            @Override
            public boolean shouldShowLoading() {
                return false;
            }

            @Override
            public void onSuccess(MapiHttpResponse<RepairSearchResponse> response) {
                // Unlike the list refresh, this path also returns early when activity is null.
                if (activity == null || response == null || response.getContent() == null) {
                    return;
                }
                RepairSearchResponse content = response.getContent();
                view.setNewData(content.getRepairList());
                // The empty layout is not reset on this path, unlike the list refresh, which sets
                // the base empty layout before showing it.
                if (view.isEmpty()) {
                    stateHost.showEmpty();
                } else {
                    stateHost.showContent();
                }
            }
        });
    }

    /**
     * Stores the owner filter and reloads. The list requests read searchType at send time, and
     * search mode never reads it.
     */
    public void setSearchType(int type) {
        searchType = type;
        view.reload();
    }

    /**
     * Creates the shared request with the activity given at construction on first call; every
     * later call returns that same instance.
     */
    public RepairListRequest getRequest() {
        if (request == null) {
            request = new RepairListRequest(activity);
        }
        return request;
    }

    @Override
    public void loadMore(final int pageNo, final int pageSize) {
        if (searchMode) {
            searchPage(pageNo, pageSize);
            return;
        }
        RepairListRequest request = getRequest();
        // Only the page and search type change per call; the status and any other fields keep the
        // values the shared request already holds.
        request.setCurrPage(pageNo);
        if (searchType == RepairListRequest.OWNER_TYPE_MINE) {
            request.setSearchType(RepairListRequest.OWNER_TYPE_MINE);
        } else {
            request.setSearchType(RepairListRequest.OWNER_TYPE_ALL);
        }
        MapiRequestHelper.execute(request, new MapiCallback<MapiHttpResponse<RepairListResponse>>() {
            @Override
            public void onFinished(boolean isException, Object data) {
                view.loadMoreFail();
            }

            @Override
            public boolean shouldShowLoading() {
                return pageEnabled;
            }

            @Override
            public void onSuccess(MapiHttpResponse<RepairListResponse> response) {
                if (response == null || response.getContent() == null) {
                    view.loadMoreFail();
                    return;
                }
                RepairListResponse content = response.getContent();
                // Appends this page to the rows already shown.
                view.addData(content.getRepairList());
            }
        });
    }

    /**
     * Stores the vehicle number and reloads. Only the search requests send vehicleNo, so it has an
     * effect only in search mode.
     */
    public void setVehicleNo(String vehicleNo) {
        this.vehicleNo = vehicleNo;
        view.reload();
    }
}
