/*
 * Fills the shared list adapter with a paged employee list filtered by an optional keyword.
 * refresh requests page 1 at the adapter's page size and picks the empty or content view from what
 * the adapter then holds; loadMore fetches the pages the caller names. The keyword field is read
 * each time a request is built, so setKeyword affects only requests made after it.
 */
package com.ixratia.module.workbench.entrance.employee.permission;

import androidx.annotation.Nullable;

import app.ui.state.ListMarker;
import app.ui.state.StateRefreshAdapter;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.sz.ucar.commonsdk.commonlib.adapter.BaseViewHolder;
import com.ixratia.module.workbench.entrance.employee.mapi.EmpListRequest;
import com.ixratia.module.workbench.entrance.employee.mapi.EmpListResponse;
import com.ixratia.module.workbench.entrance.employee.mapi.EmployeeSimple;
import com.renbeto.component.bizbase.mapi.MapiCallback;
import com.renbeto.component.bizbase.mapi.MapiHttpResponse;
import com.renbeto.component.bizbase.mapi.MapiRequestHelper;

public class EmpListPresenter extends StateRefreshAdapter<EmployeeSimple, BaseViewHolder> implements ListMarker {

    private ActivityFlagSettable activity;
    /**
     * Starts as null and goes to EmpListRequest unchanged, both on refresh and on loadMore.
     */
    @Nullable
    private String keyword = null;

    public EmpListPresenter(ActivityFlagSettable activity) {
        this.activity = activity;
    }

    @Override
    public void refresh() {
        EmpListRequest request = new EmpListRequest(activity,
                1, listAdapter.getPageSize(), keyword);
        MapiRequestHelper.execute(request, new MapiCallback<MapiHttpResponse<EmpListResponse>>() {
            @Override
            public boolean shouldShowLoading() {
                return false;
            }

            @Override
            public void onSuccess(MapiHttpResponse<EmpListResponse> response) {
                // Unlike AuthRecordPresenter.refresh, the body and its list are used here without
                // a null check.
                listAdapter.setData(response.getContent().getDataList());
                if (listAdapter.isEmpty()) {
                    stateHost.showEmpty();
                } else {
                    stateHost.showContent();
                }
            }

            @Override
            public void onFinished(boolean isException, Object data) {
                // Called when the call fails; the refresh indicator and loading state stop here.
                listAdapter.finishRefresh();
                stateHost.hideLoading();
            }
        });
    }

    @Override
    public void loadMore(int pageNo, int pageSize) {
        // The keyword is the current one, so changing it between pages without a refresh mixes
        // pages fetched for two different keywords.
        EmpListRequest request = new EmpListRequest(activity, pageNo, pageSize, keyword);
        MapiRequestHelper.execute(request, new MapiCallback<MapiHttpResponse<EmpListResponse>>() {
            @Override
            public boolean shouldShowLoading() {
                return false;
            }

            @Override
            public void onSuccess(MapiHttpResponse<EmpListResponse> response) {
                EmpListResponse content = response.getContent();
                listAdapter.addData(content.getDataList());
            }

            @Override
            public void onFinished(boolean isException, Object data) {
                listAdapter.finishLoadMore();
            }
        });
    }

    @Nullable
    public String getKeyword() {
        return keyword;
    }

    /**
     * Only stores the value; a refresh is needed before the list reflects it.
     */
    public void setKeyword(@Nullable String keyword) {
        this.keyword = keyword;
    }
}
