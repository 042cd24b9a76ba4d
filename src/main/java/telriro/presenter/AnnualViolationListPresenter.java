/*
 * Connects a refreshable list adapter to the violation request. The constructor captures the query
 * keys once. Each refresh sends those keys, replaces the adapter data and picks the empty or
 * content state from the result.
 */
package telriro.presenter;

import android.app.Activity;
import android.content.Intent;

import app.ui.state.StateRefreshAdapter;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.sz.ucar.commonsdk.commonlib.adapter.BaseViewHolder;
import com.ixratia.module.asset.telriro.mapi.AnnualViolationListRequest;
import com.ixratia.module.asset.telriro.mapi.AnnualViolationListResponse;
import com.ixratia.module.asset.telriro.model.AnnualViolationInfoBean;
import com.renbeto.component.bizbase.mapi.MapiCallback;
import com.renbeto.component.bizbase.mapi.MapiHttpResponse;
import com.renbeto.component.bizbase.mapi.MapiRequestHelper;

/**
 * Lists violations for the task and VIN taken from the launching Intent. This is a single request
 * with no paging, so loadMore does nothing.
 */
public class AnnualViolationListPresenter extends StateRefreshAdapter<AnnualViolationInfoBean, BaseViewHolder>{

    private ActivityFlagSettable activity;
    private String vin;
    private String taskId;

    public AnnualViolationListPresenter(ActivityFlagSettable activity) {
        this.activity = activity;

        // The cast requires the ActivityFlagSettable to be an Activity, or construction throws
        // ClassCastException. The extras are read only here, so later changes to the Intent are
        // not picked up.
        Intent intent = ((Activity) activity).getIntent();
        // With no Intent, both keys stay null and are still sent on every refresh.
        if (intent != null) {
            taskId = intent.getStringExtra("taskId");
            vin = intent.getStringExtra("vin");
        }
    }


    @Override
    public void loadMore(int page, int pageSize) {

    }

    @Override
    public void refresh() {
        AnnualViolationListRequest request = new AnnualViolationListRequest(activity);
        request.setTaskId(taskId);
        request.setVin(vin);
        MapiRequestHelper.execute(request, new MapiCallback<MapiHttpResponse<AnnualViolationListResponse>>() {
            @Override
            public void onFinished(boolean isException, Object data) {
                // This runs on failure; on success setNewData stops the refresh indicator.
                view.refreshComplete();
            }

            @Override
            public void onSuccess(MapiHttpResponse<AnnualViolationListResponse> response) {
                // Every refresh replaces the whole list, so isEmpty reflects only the newest
                // response and an empty server list shows the empty state.
                view.setNewData(response.getContent().getViolationList());
                if (view.isEmpty()) {
                    stateHost.showEmpty();
                } else {
                    stateHost.showContent();
                }
            }

            @Override
            public boolean shouldShowLoading() {
                // Unlike the operation-record list, this asks the request helper to show its
                // loading indicator for every refresh.
                return true;
            }
        });
    }
}
