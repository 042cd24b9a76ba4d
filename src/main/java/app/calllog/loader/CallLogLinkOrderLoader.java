/*
 * Loads pages of orders linked to one phone bill into the list view inherited from
 * StateRefreshAdapter. refresh fetches page 1 and replaces the data, switching the state host to
 * empty or content. loadMore fetches a given page and appends to the list. Both requests carry the
 * phone bill id from the constructor and the current orderNo, so setOrderNo has to come before a
 * load for its filter to apply. After each successful load the optional listener is told whether
 * the list is empty.
 */
package app.calllog.loader;

import android.view.View;

import app.ui.state.StateRefreshAdapter;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.sz.ucar.commonsdk.commonlib.adapter.BaseViewHolder;
import com.renbeto.component.bizbase.calllog.mapi.CallLogLinkOrderListRequest;
import com.renbeto.component.bizbase.calllog.mapi.CallLogLinkOrderListResponse;
import com.renbeto.component.bizbase.calllog.model.CallLogLinkOrderItem;
import com.renbeto.component.bizbase.mapi.MapiCallback;
import com.renbeto.component.bizbase.mapi.MapiHttpResponse;
import com.renbeto.component.bizbase.mapi.MapiRequestHelper;

public class CallLogLinkOrderLoader extends StateRefreshAdapter<CallLogLinkOrderItem, BaseViewHolder> {

    private ActivityFlagSettable activity;
    private long phoneBillId;
    private String orderNo;
    /**
     * Package-private and possibly null; each callback checks it before calling onLoaded.
     */
    LinkOrderListener listener;

    public interface LinkOrderListener {
        void onLoaded(boolean isEmpty);
    }

    public CallLogLinkOrderLoader(ActivityFlagSettable activity, long phoneBillId) {
        this.activity = activity;
        this.phoneBillId = phoneBillId;
    }

    @Override
    public void refresh() {
        CallLogLinkOrderListRequest request = new CallLogLinkOrderListRequest(activity);
        request.setPhoneBillId(phoneBillId);
        request.setOrderNo(orderNo);
        request.setCurrentPage(1);
        // The first page takes its size from the list view's setting, while loadMore uses the size
        // passed in.
        request.setPageSize(view.getPageSize());
        MapiRequestHelper.execute(request, new MapiCallback<MapiHttpResponse<CallLogLinkOrderListResponse>>() {
            @Override
            public void onSuccess(MapiHttpResponse<CallLogLinkOrderListResponse> response) {
                CallLogLinkOrderListResponse res = response.getContent();
                // A response without content leaves the list, state view and listener untouched;
                // onFinished does not run after a success.
                if (res == null) {
                    return;
                }
                view.setData(res.getOrderList());
                if (view.isEmpty()) {
                    stateHost.showEmpty();
                } else {
                    stateHost.showContent();
                }
                if (listener != null) {
                    // Emptiness is read after setData, so true means this query returned no orders
                    // at all.
                    listener.onLoaded(view.isEmpty());
                }
            }

            @Override
            public void onFinished(boolean isException, Object data) {
                // Runs when the call fails. The refresh and loading view are ended here rather
                // than in onSuccess.
                view.finishRefresh();
                stateHost.hideLoadingView();
            }
        });
    }

    @Override
    public void loadMore(int page, int pageSize) {
        CallLogLinkOrderListRequest request = new CallLogLinkOrderListRequest(activity);
        request.setPhoneBillId(phoneBillId);
        request.setOrderNo(orderNo);
        request.setCurrentPage(page);
        request.setPageSize(pageSize);
        MapiRequestHelper.execute(request, new MapiCallback<MapiHttpResponse<CallLogLinkOrderListResponse>>() {
            @Override
            public void onSuccess(MapiHttpResponse<CallLogLinkOrderListResponse> response) {
                CallLogLinkOrderListResponse res = response.getContent();
                if (res == null) {
                    return;
                }
                // Appending leaves the state view as refresh set it; no empty or content switch
                // happens here.
                view.addData(res.getOrderList());
                if (listener != null) {
                    // Reports the emptiness of the whole list after appending, not of the page
                    // just loaded.
                    listener.onLoaded(view.isEmpty());
                }
            }

            @Override
            public void onFinished(boolean isException, Object data) {
                // Like refresh's onFinished, this runs on failure, and here it only ends the
                // load-more indicator.
                view.finishLoadMore();
            }
        });
    }

    public void hideLoadingView() {
        // Hides the loading view by setting its visibility, instead of going through
        // stateHost.hideLoadingView as refresh does.
        stateHost.getLoadingView().setVisibility(View.GONE);
    }

    /**
     * Nothing is reloaded here; the value is only read by the next refresh or loadMore.
     */
    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setListener(LinkOrderListener listener) {
        this.listener = listener;
    }
}
