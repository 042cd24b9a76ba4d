/*
 * Loads pages of call records into the inherited list view. The type given to the constructor
 * selects which id goes into each request, and that type is sent with every request. refresh
 * replaces the list and switches the state host to empty or content. loadMore appends a page
 * without touching the state view.
 */
package app.calllog.loader;

import app.ui.state.StateRefreshAdapter;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.sz.ucar.commonsdk.commonlib.adapter.BaseViewHolder;
import com.renbeto.component.bizbase.calllog.mapi.CallLogRequest;
import com.renbeto.component.bizbase.calllog.mapi.CallLogResponse;
import com.renbeto.component.bizbase.calllog.model.CallLogItem;
import com.renbeto.component.bizbase.mapi.MapiCallback;
import com.renbeto.component.bizbase.mapi.MapiHttpResponse;
import com.renbeto.component.bizbase.mapi.MapiRequestHelper;

public class CallLogLoader extends StateRefreshAdapter<CallLogItem, BaseViewHolder> {

    private ActivityFlagSettable activity;
    private long memberId;
    private long orderId;
    /**
     * Decides the query: 2 uses memberId, 3 uses orderId, and any other value sends neither id.
     */
    private int type;

    public CallLogLoader(ActivityFlagSettable activity, long memberId, long orderId, int type) {
        this.activity = activity;
        this.memberId = memberId;
        this.orderId = orderId;
        this.type = type;
    }

    @Override
    public void refresh() {
        CallLogRequest request = new CallLogRequest(activity);
        // type 2 queries by member, type 3 by order
        if (type == 2) {
            request.setMemberId(memberId);
        } else if (type == 3) {
            request.setOrderId(orderId);
        }
        // The type is sent even when it is neither 2 nor 3, in which case the request carries no
        // member or order id.
        request.setType(type);
        // Refresh restarts at page 1 and replaces the list, while loadMore appends.
        request.setCurrentPage(1);
        request.setPageSize(view.getPageSize());
        MapiRequestHelper.execute(request, new MapiCallback<MapiHttpResponse<CallLogResponse>>() {
            @Override
            public void onSuccess(MapiHttpResponse<CallLogResponse> response) {
                CallLogResponse res = response.getContent();
                // Missing content leaves the list and state view as they were; onFinished, which
                // ends the refresh, runs only on failure.
                if (res == null) {
                    return;
                }
                view.setData(res.getCallRecordList());
                if (view.isEmpty()) {
                    stateHost.showEmpty();
                } else {
                    stateHost.showContent();
                }
            }

            @Override
            public void onFinished(boolean isException, Object data) {
                // Runs when the call fails; it clears the refresh and loading view.
                view.finishRefresh();
                stateHost.hideLoadingView();
            }
        });
    }

    @Override
    public void loadMore(int page, int pageSize) {
        CallLogRequest request = new CallLogRequest(activity);
        // Repeats refresh's id selection so that later pages belong to the same query as the
        // first.
        if (type == 2) {
            request.setMemberId(memberId);
        } else if (type == 3) {
            request.setOrderId(orderId);
        }
        request.setType(type);
        request.setCurrentPage(page);
        request.setPageSize(pageSize);
        MapiRequestHelper.execute(request, new MapiCallback<MapiHttpResponse<CallLogResponse>>() {
            @Override
            public void onSuccess(MapiHttpResponse<CallLogResponse> response) {
                CallLogResponse res = response.getContent();
                if (res == null) {
                    return;
                }
                // Appends only; the empty or content state chosen by refresh stays as it was.
                view.addData(res.getCallRecordList());
            }

            @Override
            public void onFinished(boolean isException, Object data) {
                // Runs on failure, like refresh's onFinished, and ends only the load-more
                // indicator.
                view.finishLoadMore();
            }
        });
    }
}
