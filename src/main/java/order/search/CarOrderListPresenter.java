/*
 * Loads a paged list of car orders for one order type from the order-list API and pushes the
 * results into the view it inherits from StateRefreshAdapter. The caller sets the keyword, time
 * range and order id, and buildRequest reads those fields each time a request is made. A refresh
 * always asks for page 1 and replaces the view's data, then switches the state host between empty
 * and content. loadMore asks for the given page and appends what comes back.
 */
package order.search;

import androidx.annotation.Nullable;

import app.order.carorder.OrderSelectionState;
import app.ui.state.ExtendedMarker;
import app.ui.state.StateRefreshAdapter;
import app.ui.state.TypedHolder;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.sz.ucar.commonsdk.commonlib.adapter.BaseViewHolder;
import com.ixratia.module.order.entrance.carorder.mapi.CarOrder;
import com.ixratia.module.order.entrance.carorder.mapi.CarOrderListRequest;
import com.ixratia.module.order.entrance.carorder.mapi.CarOrderResponse;
import com.renbeto.component.bizbase.mapi.MapiCallback;
import com.renbeto.component.bizbase.mapi.MapiHttpResponse;
import com.renbeto.component.bizbase.mapi.MapiRequestHelper;

import java.util.ArrayList;
import java.util.List;

public class CarOrderListPresenter extends StateRefreshAdapter<CarOrder, BaseViewHolder> implements ExtendedMarker, TypedHolder<OrderSelectionState> {
    private ActivityFlagSettable activity;
    /**
     * Passed unchanged into every request built by this presenter.
     */
    private int orderType;

    /**
     * Null means no keyword is sent with the request.
     */
    private
    @Nullable
    String keyword = null;
    private String startTime;
    private String endTime;
    private long orderId;

    public CarOrderListPresenter(ActivityFlagSettable activity, int orderType) {
        this.activity = activity;
        this.orderType = orderType;
    }

    @Override
    public void refresh() {
        // Always requests page 1 with the page size taken from the view, so a refresh restarts
        // paging from the top.
        MapiRequestHelper.execute(buildRequest(1, view.getPageSize(), getStartTime(), getEndTime()), new MapiCallback<MapiHttpResponse<CarOrderResponse>>() {
            @Override
            public void onFinished(boolean isException, Object data) {
                view.refreshComplete();
                stateHost.showEmpty();
            }

            @Override
            public void onSuccess(MapiHttpResponse<CarOrderResponse> response) {
                // A response without content is turned into an empty list, so the view shows the
                // empty state instead of keeping the old rows.
                if (response.getContent() != null) {
                    view.setData(response.getContent().getOrderList());
                } else {
                    view.setData(new ArrayList<CarOrder>());
                }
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
        });
    }


    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setKeyword(@Nullable String keyword) {
        this.keyword = keyword;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getStartTime() {
        return startTime;
    }

    @Override
    public void loadMore(int page, int pageSize) {
        // The page number comes from the caller, while the page size comes from the view rather
        // than from the pageSize argument.
        MapiRequestHelper.execute(buildRequest(page, view.getPageSize(), getStartTime(), getEndTime()), new MapiCallback<MapiHttpResponse<CarOrderResponse>>() {
            @Override
            public void onFinished(boolean isException, Object data) {
                view.refreshComplete();
            }

            @Override
            public void onSuccess(MapiHttpResponse<CarOrderResponse> response) {
                // A missing content field appends an empty list, which leaves the existing rows in
                // place.
                List<CarOrder> orderList = response.getContent() != null ? response.getContent().getOrderList() : new ArrayList<CarOrder>();
                view.addData(orderList);
            }

            @Override
            public boolean shouldShowLoading() {
                return false;
            }
        });
    }

    private CarOrderListRequest buildRequest(int pageNo, int pageSize, String startTime, String endTime) {
        // An order id of zero or less is sent as null and a positive id as its decimal string; for
        // example, 0 gives null and 123 gives "123".
        return new CarOrderListRequest(activity, orderId <= 0 ? null : String.valueOf(orderId), orderType, null, startTime, endTime, null, null, pageSize, pageNo, keyword);
    }

    /**
     * Takes effect on the next refresh or loadMore, because buildRequest reads the field each time
     * it runs.
     */
    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }
}
