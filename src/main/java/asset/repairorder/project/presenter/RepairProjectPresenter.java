/*
 * Runs a paged search for repair projects. refresh fetches page 1 with 20 rows and replaces the
 * list. loadMore fetches a page given by the caller and appends it. Both build the same filter
 * from projectName, repairId and the stored proposal, and after each page both pass the items list
 * to the adapter's syncSelection. setSubmitProposal must be called before either one.
 */
package asset.repairorder.project.presenter;

import androidx.annotation.Nullable;

import app.ui.state.Marker;
import app.ui.state.StateRefreshAdapter;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.sz.ucar.commonsdk.commonlib.adapter.BaseViewHolder;
import com.ixratia.module.asset.repairorder.repairproject.submissionlist.mapi.RepairProjectItemBean;
import com.ixratia.module.asset.repairorder.repairproject.submissionlist.mapi.RepairProjectListRequest;
import com.ixratia.module.asset.repairorder.repairproject.submissionlist.mapi.RepairProjectListResponse;
import com.ixratia.module.asset.repairorder.repairproject.submissionlist.ui.SearchRepairProjectAdapter;
import com.ixratia.module.asset.repairorder.submit.mapi.SubmitProposalResponse;
import com.renbeto.component.bizbase.mapi.MapiCallback;
import com.renbeto.component.bizbase.mapi.MapiHttpResponse;
import com.renbeto.component.bizbase.mapi.MapiRequestHelper;

import java.util.ArrayList;

/**
 * Pages repair projects into the adapter and drives the empty, content and refresh states. view
 * and stateHost come from the base class.
 */
public class RepairProjectPresenter extends StateRefreshAdapter<RepairProjectItemBean, BaseViewHolder> implements Marker {
    /**
     * Passed to each request as its owner; onSuccess drops results when it is null.
     */
    private final ActivityFlagSettable activity;
    private String projectName;
    private long repairId;
    /**
     * Holds the factory, vehicle and repair-mode filters. refresh and loadMore read its base info
     * and project info directly, so it must be set before either runs.
     */
    private SubmitProposalResponse submitProposal;
    /**
     * Handed to syncSelection after each page. It is stored by reference, so changes the caller
     * makes to the list later are seen by the next sync.
     */
    private ArrayList<RepairProjectItemBean> items;

    public RepairProjectPresenter(ActivityFlagSettable activity) {
        this.activity = activity;
    }

    @Override
    public void refresh() {
        RepairProjectListRequest request = new RepairProjectListRequest(activity);
        request.setCurrPage(1L);
        request.setPageSize(20);
        request.setProjectName(projectName);
        request.setRepairFactoryId(submitProposal.getBaseInfo().getRepairFactoryId());
        request.setRepairId(repairId);
        request.setRepairMode(submitProposal.getProjectInfo().getRepairMode());
        request.setVehicleId(submitProposal.getBaseInfo().getVehicleId());
        request.setVehicleType(submitProposal.getBaseInfo().getVehicleType());
        request.setVehicleSeriesId(submitProposal.getBaseInfo().getVehicleSeriesId());
        request.setVehicleNature(submitProposal.getBaseInfo().getVehicleNature());

        MapiRequestHelper.execute(request, new MapiCallback<MapiHttpResponse<RepairProjectListResponse>>() {
            @Override
            public void onSuccess(MapiHttpResponse<RepairProjectListResponse> data) {
                // Drops the result if there is no view or no content. onFinished, which ends the
                // refresh, runs only on failure.
                if (activity == null || data == null || data.getContent() == null) {
                    return;
                }
                // Replaces the rows rather than appending, so a refresh drops the pages loaded
                // earlier; syncSelection then runs on the new rows.
                view.setNewData(data.getContent().getProjectList());
                ((SearchRepairProjectAdapter) view.getAdapter()).syncSelection(items);
                // Checked after setNewData, so an empty first page switches the host to the empty
                // state.
                if (view.isEmpty()) {
                    stateHost.showEmpty();
                } else {
                    stateHost.showContent();
                }
            }

            @Override
            public void onFinished(boolean isException, Object data) {
                // Runs on failure, so the refresh indicator stops.
                view.refreshComplete();
            }

            @Override
            public boolean shouldShowLoading() {
                return false;
            }
        });
    }

    public void setItems(ArrayList<RepairProjectItemBean> items) {
        this.items = items;
    }

    public String getProjectName() {
        return projectName;
    }

    /**
     * Lets the screen show the empty state without sending a request.
     */
    public void showEmpty() {
        stateHost.showEmpty();
    }

    public void setRepairId(long repairId) {
        this.repairId = repairId;
    }

    public void setSubmitProposal(SubmitProposalResponse submitProposal) {
        this.submitProposal = submitProposal;
    }

    @Override
    public void loadMore(int pageNum, int pageSize) {
        RepairProjectListRequest request = new RepairProjectListRequest(activity);
        request.setCurrPage(pageNum);
        request.setPageSize(pageSize);
        request.setProjectName(projectName);
        request.setRepairFactoryId(submitProposal.getBaseInfo().getRepairFactoryId());
        request.setRepairId(repairId);
        request.setRepairMode(submitProposal.getProjectInfo().getRepairMode());
        request.setVehicleId(submitProposal.getBaseInfo().getVehicleId());
        request.setVehicleType(submitProposal.getBaseInfo().getVehicleType());
        request.setVehicleSeriesId(submitProposal.getBaseInfo().getVehicleSeriesId());
        request.setVehicleNature(submitProposal.getBaseInfo().getVehicleNature());

        MapiRequestHelper.execute(request, new MapiCallback<MapiHttpResponse<RepairProjectListResponse>>() {
            @Override
            public void onSuccess(MapiHttpResponse<RepairProjectListResponse> data) {
                if (activity == null || data == null || data.getContent() == null) {
                    return;
                }
                // Appends the page and leaves the empty or content state as it was.
                view.addData(data.getContent().getProjectList());
                ((SearchRepairProjectAdapter) view.getAdapter()).syncSelection(items);
            }

            @Override
            public void onFinished(boolean isException, Object data) {
                // Runs on failure: reports the failed page, so paging can be retried.
                view.loadFailed();
            }

            @Override
            public boolean shouldShowLoading() {
                return false;
            }
        });
    }

    /**
     * Null is allowed and is sent as is; the new name takes effect on the next refresh or
     * loadMore.
     */
    public void setProjectName(@Nullable String projectName) {
        this.projectName = projectName;
    }
}
