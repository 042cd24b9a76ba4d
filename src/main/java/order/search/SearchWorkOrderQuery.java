/*
 * Adapts the work-order task list presenter for keyword search. It swaps in a search request that
 * carries the keyword and a fixed set of status codes, and it drops reloads whose search keyword
 * is shorter than two characters. Parameters that are not search parameters pass through to the
 * base behaviour unchanged.
 */
package order.search;

import androidx.annotation.NonNull;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.ixratia.module.order.entrance.search.mapi.SearchWorkOrderRequest;
import com.ixratia.module.order.entrance.search.model.SearchWorkOrderParams;
import com.ixratia.module.order.entrance.workorder.contract.OrderSubmitCallback;
import com.ixratia.module.order.entrance.workorder.mapi.QueryWorkOrderListRequest;
import com.ixratia.module.order.entrance.workorder.model.WorkOrderQueryParams;
import com.ixratia.module.order.entrance.workorder.presenter.TaskListPresenter;

import java.util.ArrayList;
import java.util.List;

public class SearchWorkOrderQuery extends TaskListPresenter {

    public SearchWorkOrderQuery(@NonNull ActivityFlagSettable activity, @NonNull OrderSubmitCallback callback) {
        super(activity, callback, null);
    }

    @Override // 更新query的参数
    public <P extends WorkOrderQueryParams> void applyQueryParams(P param) {
        super.applyQueryParams(param);
        QueryWorkOrderListRequest query = getQuery();
        // The keyword is copied only when both the query and the parameters are the search types.
        if (query instanceof SearchWorkOrderRequest
                && param instanceof SearchWorkOrderParams) {
            ((SearchWorkOrderRequest) query).setSearchKey(((SearchWorkOrderParams) param).getKeyword());
        }
    }

    @Override // 忽略字数不足2的请求
    public <P extends WorkOrderQueryParams> void reloadWithParams(P param) {
        if (param instanceof SearchWorkOrderParams) {
            String keyword = ((SearchWorkOrderParams) param).getKeyword();
            // For example, a null keyword, "" or "a" is ignored, while "ab" triggers a reload.
            if (keyword != null && keyword.length() > 1) {
                super.reloadWithParams(param);
            }
        } else super.reloadWithParams(param);
    }

    @Override // 创建搜索工单的请求对象
    public QueryWorkOrderListRequest getQuery() {
        // Built once on first use, with seven fixed status codes in this order; later calls reuse
        // the same object.
        if (query == null) {
            query = new SearchWorkOrderRequest(activityFlagSettable);
            List<Integer> tasks = new ArrayList<>();
            tasks.add(10);
            tasks.add(20);
            tasks.add(40);
            tasks.add(50);
            tasks.add(60);
            tasks.add(70);
            tasks.add(30);
            query.setTaskStatus(tasks);
        }
        // The query type is set to 1 on every call, not only when the query is created.
        query.setQueryType(1);
        return query;
    }
}
