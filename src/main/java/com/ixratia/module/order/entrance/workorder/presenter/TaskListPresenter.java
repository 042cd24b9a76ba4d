/*
 * Fetches paged work-order task lists into a list view and its state page, using one lazily
 * created QueryWorkOrderListRequest for every request. The constructor sets the order-state
 * filter, applyQueryParams and reloadWithParams add the parent's filters, refresh loads page 1 and
 * loadMore loads later pages. Each successful page is also posted on RxBus as a TaskEvent. Refresh
 * results are reported to the OrderSubmitCallback through onError or onSuccess.
 */
package com.ixratia.module.order.entrance.workorder.presenter;

import androidx.annotation.NonNull;

import app.res.anim.Layout;
import app.ui.state.StateRefreshAdapter;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.sz.ucar.commonsdk.commonlib.adapter.BaseViewHolder;
import com.ixratia.module.order.entrance.workorder.contract.OrderSubmitCallback;
import com.ixratia.module.order.entrance.workorder.event.TaskEvent;
import com.ixratia.module.order.entrance.workorder.mapi.QueryWorkOrderListRequest;
import com.ixratia.module.order.entrance.workorder.model.TaskBean;
import com.ixratia.module.order.entrance.workorder.model.WorkOrderQueryParams;
import com.renbeto.component.base.common.Constants;
import com.renbeto.component.base.utils.RxBus;
import com.renbeto.component.bizbase.mapi.MapiCallback;
import com.renbeto.component.bizbase.mapi.MapiHttpResponse;
import com.renbeto.component.bizbase.mapi.MapiRequestHelper;

import java.util.ArrayList;
import java.util.List;

public class TaskListPresenter extends StateRefreshAdapter<TaskBean.TaskCardListItem, BaseViewHolder> {

    protected ActivityFlagSettable activityFlagSettable;
    @NonNull
    private OrderSubmitCallback taskView;
    /**
     * Shared by refresh and loadMore, so filters persist between pages and only the page index
     * changes.
     */
    protected QueryWorkOrderListRequest query;
    @NonNull
    private boolean canLoadMore = true;

    public TaskListPresenter(@NonNull ActivityFlagSettable activityFlagSettable, @NonNull OrderSubmitCallback taskView, Constants.OrderStateEnum orderState) {
        this.activityFlagSettable = activityFlagSettable;
        this.taskView = taskView;
        // A null state sets no status filter. Otherwise the filter is a one-element list holding
        // that state's status.
        if(orderState!=null){
            List<Integer> taskStatus = new ArrayList<>();
            taskStatus.add(orderState.getOrderStatus());
            getQuery().setTaskStatus(taskStatus);
        }
    }

    @Override
    public void refresh() {
        final QueryWorkOrderListRequest query = getQuery();
        // A refresh always starts from the first page, whatever page loadMore set before.
        query.setPageIndex(1);
        MapiRequestHelper.execute(query, new MapiCallback<MapiHttpResponse<TaskBean>>() {
            @Override
            public void onFinished(boolean isException, Object data) {
                // onFinished shows the error state, reports onError and resets the list.
                stateHost.showError();
                taskView.onError();
                view.reset();
            }

            @Override
            public void onSuccess(MapiHttpResponse<TaskBean> response) {
                final TaskBean data = response.getContent();
                // An empty body is handled like a failure.
                if (data == null) {
                    stateHost.showError();
                    taskView.onError();
                    view.reset();
                    return;
                }
                RxBus.getInstance().post(new TaskEvent(data));
                view.setData(data.getTaskCardList());
                // Emptiness is checked after setData, so an empty list shows the empty layout and
                // counts as onError for the callback.
                if(view.isEmpty()){
                    stateHost.getStateView().setEmptyResource(Layout.base_layout_stateview_base_empty);
                    stateHost.showEmpty();
                    taskView.onError();
                }else {
                    stateHost.showContent();
                    taskView.onSuccess();
                }
            }

            @Override
            public boolean shouldShowLoading() {
                return canLoadMore;
            }
        });
    }

    public <P extends WorkOrderQueryParams> void applyQueryParams(P param) {
        if (param != null) {
            final QueryWorkOrderListRequest query = getQuery();
            query.setCreateTimeBegin(param.getCreateTimeBegin());
            query.setCreateTimeEnd(param.getCreateTimeEnd());
            query.setQueryType(param.getQueryType());
            // A null or empty source filter falls back to a fixed list of eleven source codes.
            if (param.getTaskSources() != null && !param.getTaskSources().isEmpty()) {
                query.setTaskSrc(param.getTaskSources());
            } else {
                List<Integer> taskSrc = new ArrayList<>();
                taskSrc.add(100);
                taskSrc.add(200);
                taskSrc.add(300);
                taskSrc.add(500);
                taskSrc.add(400);
                taskSrc.add(600);
                taskSrc.add(700);
                taskSrc.add(800);
                taskSrc.add(900);
                taskSrc.add(1000);
                taskSrc.add(1100);
                query.setTaskSrc(taskSrc);
            }
            // Task types follow the same rule: null or empty becomes 1 through 9, so an empty
            // selection queries all nine.
            if (param.getTaskTypes() != null && !param.getTaskTypes().isEmpty()) {
                query.setTaskType(param.getTaskTypes());
            } else {
                List<Integer> taskTypes = new ArrayList<>();
                taskTypes.add(1);
                taskTypes.add(2);
                taskTypes.add(3);
                taskTypes.add(4);
                taskTypes.add(5);
                taskTypes.add(6);
                taskTypes.add(7);
                taskTypes.add(8);
                taskTypes.add(9);
                query.setTaskType(taskTypes);
            }
        }
    }

    /**
     * The query must be updated before view.reload(), so any request it triggers carries
     * the new filters.
     */
    public <P extends WorkOrderQueryParams> void reloadWithParams(P param) {
        applyQueryParams(param);
        view.reload();
    }

    /**
     * Created on first use with the ActivityFlagSettable; later calls return the same object.
     */
    public QueryWorkOrderListRequest getQuery() {
        if (query == null) {
            final QueryWorkOrderListRequest request = new QueryWorkOrderListRequest(activityFlagSettable);
            query = request;
        }
        return query;
    }

    @Override
    public void loadMore(final int pageIndex, int pageSize) {
        final QueryWorkOrderListRequest query = getQuery();
        // Uses the page index chosen by the list; filters stay as last applied.
        query.setPageIndex(pageIndex);
        MapiRequestHelper.execute(query, new MapiCallback<MapiHttpResponse<TaskBean>>() {
            @Override
            public void onFinished(boolean isException, Object data) {
                // onFinished marks the page load as failed.
                view.loadFailed();
            }

            @Override
            public void onSuccess(MapiHttpResponse<TaskBean> response) {
                final TaskBean data = response.getContent();
                if (data == null) {
                    view.loadFailed();
                    return;
                }
                RxBus.getInstance().post(new TaskEvent(data));
                // Appends to the list rather than replacing it.
                view.addData(data.getTaskCardList());
            }

            @Override
            public boolean shouldShowLoading() {
                return canLoadMore;
            }
        });
    }

    public void setCanLoadMore(boolean canLoadMore) {
        this.canLoadMore = canLoadMore;
    }
}
