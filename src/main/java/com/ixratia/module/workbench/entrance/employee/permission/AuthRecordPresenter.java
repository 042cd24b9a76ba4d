/*
 * Pages through one employee's authorization records and stops a single record on request. refresh
 * asks for page 1 at the list adapter's page size, hands the rows to the adapter and switches the
 * state host to the empty or content view. loadMore fetches the pages the caller names. Both list
 * calls return false from shouldShowLoading. stopRecord reports success through an optional
 * StopCallback and does not touch the list, so reloading after a stop is left to that callback's
 * owner.
 */
package com.ixratia.module.workbench.entrance.employee.permission;

import app.ui.state.StateRefreshAdapter;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.sz.ucar.commonsdk.commonlib.adapter.BaseViewHolder;
import com.ixratia.module.workbench.entrance.employee.mapi.AuthRecordBean;
import com.ixratia.module.workbench.entrance.employee.mapi.AuthRecordRequest;
import com.ixratia.module.workbench.entrance.employee.mapi.AuthRecordResponse;
import com.ixratia.module.workbench.entrance.employee.mapi.AuthStopRecordRequest;
import com.renbeto.component.bizbase.mapi.MapiCallback;
import com.renbeto.component.bizbase.mapi.MapiHttpResponse;
import com.renbeto.component.bizbase.mapi.MapiRequestHelper;

import java.util.ArrayList;

public class AuthRecordPresenter extends StateRefreshAdapter<AuthRecordBean, BaseViewHolder> {

    /**
     * The host goes into every request built here; empId is sent only with the list requests.
     */
    private ActivityFlagSettable activity;
    private long empId;
    private StopCallback stopListener;

    /**
     * 授权记录停止后回调
     */
    public interface StopCallback {
        /**
         * 停止记录回调
         */
        void onStopped();
    }

    public AuthRecordPresenter(ActivityFlagSettable activity, long empId) {
        this.activity = activity;
        this.empId = empId;
    }

    @Override
    public void refresh() {
        // refresh always starts again at page 1, whatever pages loadMore fetched before.
        AuthRecordRequest request = new AuthRecordRequest(activity, empId,
                1, listAdapter.getPageSize());
        MapiRequestHelper.execute(request, new MapiCallback<MapiHttpResponse<AuthRecordResponse>>() {
            @Override
            public boolean shouldShowLoading() {
                return false;
            }

            @Override
            public void onSuccess(MapiHttpResponse<AuthRecordResponse> response) {
                // A missing body or row list is handled like an empty result: the adapter gets a
                // new empty list rather than null, the empty view is shown, and the return skips
                // the isEmpty check below.
                if (response.getContent() == null || response.getContent().getDataList() == null) {
                    listAdapter.setData(new ArrayList<AuthRecordBean>());
                    stateHost.showEmpty();
                    return;
                }
                listAdapter.setData(response.getContent().getDataList());
                // The view choice comes from the adapter after setData, not from the size of the
                // response list.
                if (listAdapter.isEmpty()) {
                    stateHost.showEmpty();
                } else {
                    stateHost.showContent();
                }
            }

            @Override
            public void onFinished(boolean isException, Object data) {
                // Runs when the call fails; the refresh indicator and loading state end here.
                listAdapter.finishRefresh();
                stateHost.hideLoading();
            }
        });
    }

    @Override
    public void loadMore(int pageNo, int pageSize) {
        // Unlike refresh, page number and size come from the caller, which tracks the paging
        // position.
        AuthRecordRequest request = new AuthRecordRequest(activity, empId, pageNo, pageSize);
        MapiRequestHelper.execute(request, new MapiCallback<MapiHttpResponse<AuthRecordResponse>>() {
            @Override
            public boolean shouldShowLoading() {
                return false;
            }

            @Override
            public void onSuccess(MapiHttpResponse<AuthRecordResponse> response) {
                AuthRecordResponse content = response.getContent();
                // Rows of the requested page are appended after those already shown. A missing
                // body reaches addData as null, which ends paging like a last page.
                listAdapter.addData(content == null ? null : content.getDataList());
            }

            @Override
            public void onFinished(boolean isException, Object data) {
                listAdapter.finishLoadMore();
            }
        });
    }

    /**
     * Only the record id is sent; empId plays no part in stopping.
     */
    public void stopRecord(long recordId) {
        AuthStopRecordRequest request = new AuthStopRecordRequest(activity, recordId);
        MapiRequestHelper.execute(request, new MapiCallback<MapiHttpResponse<?>>() {
            @Override
            public void onSuccess(MapiHttpResponse<?> response) {
                if (stopListener != null) {
                    stopListener.onStopped();
                }
            }

            // The empty body means the presenter does nothing once the call ends; onStopped is
            // reached only from onSuccess.
            @Override
            public void onFinished(boolean isException, Object data) {
            }
        });
    }

    /**
     * set stop record listener
     *
     * @param stopListener StopCallback
     */
    public void setStopListener(StopCallback stopListener) {
        // Only one listener is kept: a later call replaces the earlier one, and null turns the
        // stop notification off.
        this.stopListener = stopListener;
    }
}
