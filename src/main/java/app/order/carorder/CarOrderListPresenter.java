/*
 * Loads pages of car orders into a refreshable list and drives the page's loading, empty and
 * content states. refresh fetches page 1 with a loading indicator, replaces the data and then
 * picks the empty or content state; loadMore appends later pages without a loading indicator. Both
 * build their request in buildRequest, which uses the selection filter when one is set and
 * otherwise three default statuses and two date windows around today. The order id, order number
 * and filter come from setters and are read at each request, while the city id is fixed by the
 * constructor.
 */
package app.order.carorder;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.sz.ucar.commonsdk.commonlib.adapter.BaseViewHolder;
import com.ixratia.module.order.entrance.carorder.mapi.CarOrder;
import com.ixratia.module.order.entrance.carorder.mapi.CarOrderListRequest;
import com.ixratia.module.order.entrance.carorder.mapi.CarOrderResponse;
import com.renbeto.component.bizbase.mapi.MapiCallback;
import com.renbeto.component.bizbase.mapi.MapiHttpResponse;
import com.renbeto.component.bizbase.mapi.MapiRequestHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import core.tools.util.CarOrderStatusUtil;
import app.util.DateFormatUtils;
import app.ui.state.ExtendedMarker;
import app.ui.state.StateRefreshAdapter;
import app.ui.state.TypedHolder;

public class CarOrderListPresenter extends StateRefreshAdapter<CarOrder, BaseViewHolder> implements ExtendedMarker, TypedHolder<OrderSelectionState> {

    private long orderId;
    @Nullable
    private String orderNo = null;
    private ActivityFlagSettable activity;
    private int cityId;
    /**
     * Null selects the default request in buildRequest; setFilter(null) returns to it.
     */
    private OrderSelectionState filter = null;

    /**
     * Must be set before refresh receives a response carrying a CityDeptVo, because it is called
     * without a null check.
     */
    private CityDeptCallback cityDeptCallback;

    public CarOrderListPresenter(ActivityFlagSettable activity, int cityId) {
        this.activity = activity;
        this.cityId = cityId;
    }

    @Override
    public void refresh() {
        // Always page 1 with the view's page size, so the list is replaced rather than appended.
        CarOrderListRequest request = buildRequest(1, view.getPageSize());
        MapiRequestHelper.execute(request,
                new MapiCallback<MapiHttpResponse<CarOrderResponse>>() {
                    @Override
                    public void onFinished(boolean isException, Object data) {
                        // Clears the refresh indicator and the loading overlay; onSuccess leaves
                        // both to this method.
                        view.finishRefresh();
                        stateHost.hideLoading();
                    }

                    @Override
                    public void onSuccess(MapiHttpResponse<CarOrderResponse> response) {
                        // Missing content becomes an empty list, which then leads to the empty
                        // state below.
                        if (response.getContent() != null) {
                            view.setData(response.getContent().getOrderList());
                        } else {
                            view.setData(new ArrayList<CarOrder>());
                        }
                        if (response.getContent() != null && response.getContent().getCityDeptVo() != null) {
                            cityDeptCallback.onCityDeptLoaded(response.getContent().getCityDeptVo());
                        }
                        if (view.isEmpty()) {
                            stateHost.showEmpty();
                        } else {
                            stateHost.showContent();
                        }

                    }

                    @Override
                    public boolean shouldShowLoading() {
                        return true;
                    }
                });
    }

    private CarOrderListRequest buildRequest(int pageIndex, int pageSize) {
        // 筛选器中不为空
        if (filter != null) {
            List<Integer> ids;
            // A single id of -1 is sent as an empty list; for example [-1] becomes [], while [-1,
            // 3] is sent unchanged.
            if (filter.getIds() != null && filter.getIds().size() == 1
                    && TextUtils.equals(filter.getIds().get(0).toString(), "-1")) {
                ids = new ArrayList<>();
            } else {
                ids = filter.getIds();
            }
            // An orderId of zero or less is sent as null.
            return new CarOrderListRequest(
                    activity,
                    this.orderId > 0 ? String.valueOf(orderId) : null,
                    this.cityId,
                    ids,
                    filter.getName(),
                    filter.getCode(),
                    filter.getLabel(),
                    filter.getValue(),
                    pageSize,
                    pageIndex, orderNo
            );
        }

        // Default statuses come from CarOrderStatusUtil for the keys "1", "2" and "3".
        List<Integer> orders = new ArrayList<>();

        orders.add(CarOrderStatusUtil.getCarOrderStatus("1"));
        orders.add(CarOrderStatusUtil.getCarOrderStatus("2"));
        orders.add(CarOrderStatusUtil.getCarOrderStatus("3"));

        // Wide window: 14 days back to 15 days ahead, 30 calendar days counting today; the
        // yyyy-MM-dd format drops the time of day.
        Calendar startCalendar = Calendar.getInstance();
        startCalendar.add(Calendar.DAY_OF_MONTH, -14);
        Date startDate = startCalendar.getTime();

        Calendar endCalendar = Calendar.getInstance();
        endCalendar.add(Calendar.DAY_OF_MONTH, 15);
        Date endDate = endCalendar.getTime();

        // Narrow window: 3 days on either side of today, 7 days in all.
        Calendar shortStartCalendar = Calendar.getInstance();
        shortStartCalendar.add(Calendar.DAY_OF_MONTH, -3);
        Date shortStartDate = shortStartCalendar.getTime();

        Calendar shortEndCalendar = Calendar.getInstance();
        shortEndCalendar.add(Calendar.DAY_OF_MONTH, 3);
        Date shortEndDate = shortEndCalendar.getTime();
        String startTime = DateFormatUtils.format(startDate, "yyyy-MM-dd");
        String endTime = DateFormatUtils.format(endDate, "yyyy-MM-dd");
        String shortStartTime = DateFormatUtils.format(shortStartDate, "yyyy-MM-dd");
        String shortEndTime = DateFormatUtils.format(shortEndDate, "yyyy-MM-dd");

        // The four date strings take the places that the filter path fills with name, code, label
        // and value.
        return new CarOrderListRequest(
                activity,
                this.orderId > 0 ? String.valueOf(orderId) : null,
                cityId,
                orders,
                startTime,
                endTime,
                shortStartTime,
                shortEndTime,
                pageSize,
                pageIndex, orderNo
        );
    }

    @Override
    public void loadMore(int pageIndex, int pageSize) {
        // Unlike refresh, it shows no loading indicator and never switches to the empty or content
        // state.
        MapiRequestHelper.execute(buildRequest(pageIndex, pageSize),
                new MapiCallback<MapiHttpResponse<CarOrderResponse>>() {
                    @Override
                    public void onFinished(boolean isException, Object data) {
                        view.finishLoadMore();
                    }

                    @Override
                    public void onSuccess(MapiHttpResponse<CarOrderResponse> response) {
                        // The new rows are appended after the ones already loaded. No content
                        // counts as an empty page.
                        List<CarOrder> orders = response.getContent() != null ? response.getContent().getOrderList() : new ArrayList<CarOrder>();
                        view.addData(orders);
                    }

                    @Override
                    public boolean shouldShowLoading() {
                        return false;
                    }
                });
    }


    /**
     * Values of zero or less leave the order id out of requests.
     */
    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public void setOrderNo(@Nullable String orderNo) {
        this.orderNo = orderNo;
    }

    /**
     * Takes effect at the next refresh or loadMore.
     */
    public void setFilter(OrderSelectionState orderSelectionState) {
        this.filter = orderSelectionState;
    }

    public void setCityDeptCallback(CityDeptCallback cityDeptCallback) {
        this.cityDeptCallback = cityDeptCallback;
    }
}
