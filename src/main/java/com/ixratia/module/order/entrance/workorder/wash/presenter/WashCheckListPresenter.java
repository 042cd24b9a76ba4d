/*
 * Loads the wash check records of one clean task into a refreshable list adapter. setCleanTaskId
 * stores the id that the next refresh sends. A successful reply fills the view and switches the
 * state host to empty or content, while the finish callback switches it to error.
 */
package com.ixratia.module.order.entrance.workorder.wash.presenter;

import app.ui.state.StateRefreshAdapter;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.sz.ucar.commonsdk.commonlib.adapter.BaseViewHolder;
import com.ixratia.module.order.entrance.workorder.taskdetail.wash.mapi.WashCheckListRequest;
import com.ixratia.module.order.entrance.workorder.taskdetail.wash.model.WashCheckInfo;
import com.ixratia.module.order.entrance.workorder.taskdetail.wash.model.WashCheckListResponse;
import com.renbeto.component.bizbase.mapi.MapiCallback;
import com.renbeto.component.bizbase.mapi.MapiHttpResponse;
import com.renbeto.component.bizbase.mapi.MapiRequestHelper;

public class WashCheckListPresenter extends StateRefreshAdapter<WashCheckInfo, BaseViewHolder> {

    private ActivityFlagSettable activity;
    /**
     * Read by refresh; if it was never set, the request carries null.
     */
    private String cleanTaskId;

    public WashCheckListPresenter(ActivityFlagSettable activity) {
        super();
        this.activity = activity;
    }

    /**
     * The whole list comes from refresh, so paging requests are ignored.
     */
    @Override
    public void loadMore(int page, int count) {
    }

    @Override
    public void refresh() {
        WashCheckListRequest request = new WashCheckListRequest(activity);
        request.setCleanTaskId(cleanTaskId);
        MapiRequestHelper.execute(request, new MapiCallback<MapiHttpResponse<WashCheckListResponse>>() {
            @Override
            public void onSuccess(MapiHttpResponse<WashCheckListResponse> response) {
                // A missing response or body returns before setData, leaving the list and the
                // shown state as they were.
                if (response == null) {
                    return;
                }
                if (response.getContent() == null) {
                    return;
                }
                view.setData(response.getContent().getCheckList());
                // Checked after setData, so a zero-length check list shows the empty view rather
                // than the content view.
                if (view.isEmpty()) {
                    stateHost.showEmpty();
                } else {
                    stateHost.showContent();
                }
            }

            @Override
            public boolean shouldShowLoading() {
                return false;
            }

            @Override
            public void onFinished(boolean isException, Object data) {
                stateHost.showError();
            }
        });
    }

    public void setCleanTaskId(String cleanTaskId) {
        this.cleanTaskId = cleanTaskId;
    }
}
