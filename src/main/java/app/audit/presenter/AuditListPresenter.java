/*
 * Builds an AuditListRequest from the tab type and the two filter lists, runs it through
 * MapiRequestHelper, and passes the result to the list view and page state that
 * StateRefreshAdapter provides. refresh restarts from page 1 with the view's page size and
 * replaces the data. loadMore appends the page it is given. The filter setters only store the
 * lists, so a new filter takes effect on the next refresh or loadMore.
 */
package app.audit.presenter;

import app.ui.state.StateRefreshAdapter;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.sz.ucar.commonsdk.commonlib.adapter.BaseViewHolder;
import com.ixratia.module.workbench.entrance.audit.mapi.AuditListRequest;
import com.ixratia.module.workbench.entrance.audit.model.AuditBean;
import com.ixratia.module.workbench.entrance.audit.model.AuditListResult;
import com.renbeto.component.bizbase.mapi.MapiCallback;
import com.renbeto.component.bizbase.mapi.MapiHttpResponse;
import com.renbeto.component.bizbase.mapi.MapiRequestHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages through one tab of the approval records (type 0 sent, 1 received), filtered by the
 * apply types and audit statuses last picked.
 */
public class AuditListPresenter extends StateRefreshAdapter<AuditBean, BaseViewHolder> {

    /**
     * Passed to every request this presenter builds.
     */
    private final ActivityFlagSettable host;
    private final int type;
    /**
     * Null until a setter is called, and passed to the request as it stands. Both lists are read
     * again for each request, so refresh and loadMore always use the same filter.
     */
    private List<Integer> auditorIds;
    private List<Integer> statusIds;

    public AuditListPresenter(ActivityFlagSettable host, int type) {
        this.host = host;
        this.type = type;
    }

    /**
     * The apply-type ids of the filter.
     */
    public void setAuditorIds(List<Integer> auditorIds) {
        this.auditorIds = auditorIds;
    }

    public void setStatusIds(List<Integer> statusIds) {
        this.statusIds = statusIds;
    }

    @Override
    public void refresh() {
        // Page 1 is fixed here, so any pull to refresh drops the pages loaded so far and starts
        // over.
        AuditListRequest request = new AuditListRequest(host, 1, view.getPageSize(), auditorIds, statusIds, type);
        MapiRequestHelper.execute(request, new MapiCallback<MapiHttpResponse<AuditListResult>>() {
            @Override
            public void onSuccess(MapiHttpResponse<AuditListResult> response) {
                List<AuditBean> list = toList(response);
                view.setNewData(list);
                // A missing content or a missing data list becomes an empty list in toList, so
                // this branch shows the empty page instead of the error page.
                if (list.isEmpty()) {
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
                // The failure path: it ends the list's refresh indicator and switches the page to
                // its error state.
                view.refreshFailed();
                stateHost.showError();
            }
        });
    }

    @Override
    public void loadMore(int page, int count) {
        AuditListRequest request = new AuditListRequest(host, page, count, auditorIds, statusIds, type);
        MapiRequestHelper.execute(request, new MapiCallback<MapiHttpResponse<AuditListResult>>() {
            @Override
            public void onSuccess(MapiHttpResponse<AuditListResult> response) {
                // A missing list appends nothing, because toList returns an empty list.
                view.addMoreData(toList(response));
            }

            @Override
            public boolean shouldShowLoading() {
                return false;
            }

            @Override
            public void onFinished(boolean isException, Object data) {
                view.loadMoreFail();
            }
        });
    }

    private static List<AuditBean> toList(MapiHttpResponse<AuditListResult> response) {
        // Both checks are needed because either the content or its data list can be null; callers
        // then never get null.
        if (response.getContent() == null || response.getContent().getDataList() == null) {
            return new ArrayList<>();
        }
        return response.getContent().getDataList();
    }
}
