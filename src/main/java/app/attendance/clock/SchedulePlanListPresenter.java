/*
 * Feeds a list screen with schedule plans fetched in one request, with no paging. refresh replaces
 * the list data with the returned plans and calls refreshComplete from onFinished. loadMore does
 * nothing, so the list holds only what refresh returns.
 */
package app.attendance.clock;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.sz.ucar.commonsdk.commonlib.adapter.BaseViewHolder;
import com.ixratia.module.workbench.entrance.attendance.mapi.GetSchedulePlanRequest;
import com.ixratia.module.workbench.entrance.attendance.mapi.GetSchedulePlanResponse;
import com.renbeto.component.bizbase.mapi.MapiCallback;
import com.renbeto.component.bizbase.mapi.MapiHttpResponse;
import com.renbeto.component.bizbase.mapi.MapiRequestHelper;

import recyclerload.list.BaseListPresenter;

public class SchedulePlanListPresenter extends BaseListPresenter<GetSchedulePlanResponse.PlanInfosBean, BaseViewHolder> {
    /**
     * Passed to every schedule request built by refresh.
     */
    private ActivityFlagSettable activity;

    public SchedulePlanListPresenter(ActivityFlagSettable activity) {
        this.activity = activity;
    }

    @Override
    public void refresh() {
        // Each refresh fetches the full plan list again instead of a page.
        MapiRequestHelper.execute(new GetSchedulePlanRequest(activity), new MapiCallback<MapiHttpResponse<GetSchedulePlanResponse>>() {
            @Override
            public void onSuccess(MapiHttpResponse<GetSchedulePlanResponse> response) {
                view.setData(response.getContent().getPlanInfos());
            }

            @Override
            public void onFinished(boolean isException, Object data) {
                view.refreshComplete();
            }

            // Returns false so the request shows no loading indicator; the list's own refresh
            // state ends through refreshComplete.
            @Override
            public boolean shouldShowLoading() {
                return false;
            }
        });
    }

    /**
     * Empty, so requests for further pages add nothing to the list.
     */
    @Override
    public void loadMore(int pageNo, int pageSize) {

    }
}
