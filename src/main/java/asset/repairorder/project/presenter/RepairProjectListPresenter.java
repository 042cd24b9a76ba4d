/*
 * Feeds the repair-project selection list: refresh loads the first page of 20, and loadMore
 * appends later pages. Both build a RepairProjectListRequest from the same stored state. That
 * state is the proposal, repair id, project type id and selected items, all set through the
 * setters, and it must be in place before paging; without a proposal both methods return at once.
 * Replies fill the adapter behind view, and on refresh the stored selection is reapplied and the
 * state host switches between empty and content. No request shows the loading indicator.
 */
package asset.repairorder.project.presenter;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.sz.ucar.commonsdk.commonlib.adapter.BaseViewHolder;
import com.ixratia.module.asset.repairorder.repairproject.submissionlist.mapi.RepairProjectItemBean;
import com.ixratia.module.asset.repairorder.repairproject.submissionlist.mapi.RepairProjectListRequest;
import com.ixratia.module.asset.repairorder.repairproject.submissionlist.mapi.RepairProjectListResponse;
import com.ixratia.module.asset.repairorder.repairproject.submissionlist.ui.SelectRepairProjectAdapter;
import com.ixratia.module.asset.repairorder.submit.mapi.SubmitProposalResponse;
import com.renbeto.component.bizbase.mapi.MapiCallback;
import com.renbeto.component.bizbase.mapi.MapiHttpResponse;
import com.renbeto.component.bizbase.mapi.MapiRequestHelper;

import app.ui.state.StateRefreshAdapter;

import java.util.ArrayList;

public class RepairProjectListPresenter extends StateRefreshAdapter<RepairProjectItemBean, BaseViewHolder> {
    /**
     * Passed to each request and checked in the success callbacks; a null activity makes those
     * callbacks ignore the reply.
     */
    private final ActivityFlagSettable activity;

    /**
     * Source of the factory, vehicle and repair-mode filters; its base info and project info must
     * be non-null once it is set.
     */
    private SubmitProposalResponse submitProposal;
    private long repairId;
    /**
     * Handed to the SelectRepairProjectAdapter after every refresh so items chosen earlier stay
     * marked when the list is reloaded.
     */
    private ArrayList<RepairProjectItemBean> selectedItems;
    /**
     * Stays 0 until setProjectTypeId is called, and is sent as it is in both requests.
     */
    private long projectTypeId;

    /**
     * 初始化presenter
     */
    public RepairProjectListPresenter(ActivityFlagSettable activity) {
        this.activity = activity;
    }

    @Override
    public void refresh() {
        // Without a proposal nothing is requested, and refreshComplete is not called either.
        if (null == submitProposal)
            return;
        RepairProjectListRequest request = new RepairProjectListRequest(activity);
        // Refresh restarts from page 1 with a page size of 20, whatever page loadMore has reached.
        request.setCurrPage(1L);
        request.setProjectTypeId(projectTypeId);
        request.setPageSize(20);
        // These filters mirror the ones in loadMore; a change to one query has to be made in both
        // so that later pages match the first.
        request.setRepairFactoryId(submitProposal.getBaseInfo().getRepairFactoryId());
        request.setRepairId(repairId);
        request.setRepairMode(submitProposal.getProjectInfo().getRepairMode());
        request.setVehicleId(submitProposal.getBaseInfo().getVehicleId());
        request.setVehicleType(submitProposal.getBaseInfo().getVehicleType());
        request.setVehicleSeriesId(submitProposal.getBaseInfo().getVehicleSeriesId());
        request.setVehicleNature(submitProposal.getBaseInfo().getVehicleNature());
        MapiRequestHelper.execute(request, new MapiCallback<MapiHttpResponse<RepairProjectListResponse>>() {
            @Override
            public void onFinished(boolean isException, Object data) {
                // Runs on failure (success ends the refresh through the view's data calls).
                view.refreshComplete();
            }

            @Override
            public void onSuccess(MapiHttpResponse<RepairProjectListResponse> response) {
                if (activity == null || response == null || response.getContent() == null)
                    return;
                // setNewData replaces all rows, dropping pages added earlier by loadMore.
                view.setNewData(response.getContent().getProjectList());
                ((SelectRepairProjectAdapter) view.getAdapter()).setSelectedItems(selectedItems);
                // Empty here means the reloaded list has no rows, which switches the page to its
                // empty state.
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

    /**
     * 设置已选择的项目
     */
    public void setSelectedItems(ArrayList<RepairProjectItemBean> selectedItems) {
        this.selectedItems = selectedItems;
    }

    /**
     * 设置 修理单Id
     */
    public void setRepairId(long repairId) {
        this.repairId = repairId;
    }

    /**
     * 设置提交维修审批协议
     */
    public void setSubmitProposal(SubmitProposalResponse submitProposal) {
        this.submitProposal = submitProposal;
    }

    /**
     * 设置项目类型
     *
     * @param projectTypeId 项目类型
     */
    public void setProjectTypeId(long projectTypeId) {
        this.projectTypeId = projectTypeId;
    }

    @Override
    public void loadMore(int currentPage, int pageSize) {
        // Same guard as refresh: with no proposal, no page is requested and loadFailed is
        // not called.
        if (null == submitProposal)
            return;
        RepairProjectListRequest request = new RepairProjectListRequest(activity);
        // Unlike refresh, the page number and size come from the caller, so the paging base
        // decides which page follows.
        request.setCurrPage(currentPage);
        request.setPageSize(pageSize);
        request.setProjectTypeId(projectTypeId);
        request.setRepairFactoryId(submitProposal.getBaseInfo().getRepairFactoryId());
        request.setRepairId(repairId);
        request.setRepairMode(submitProposal.getProjectInfo().getRepairMode());
        request.setVehicleId(submitProposal.getBaseInfo().getVehicleId());
        request.setVehicleType(submitProposal.getBaseInfo().getVehicleType());
        request.setVehicleSeriesId(submitProposal.getBaseInfo().getVehicleSeriesId());
        request.setVehicleNature(submitProposal.getBaseInfo().getVehicleNature());
        MapiRequestHelper.execute(request, new MapiCallback<MapiHttpResponse<RepairProjectListResponse>>() {
            @Override
            public void onFinished(boolean isException, Object data) {
                // Runs on failure: reports the failed page so paging can be retried.
                view.loadFailed();
            }

            @Override
            public void onSuccess(MapiHttpResponse<RepairProjectListResponse> response) {
                if (activity == null || response == null || response.getContent() == null)
                    return;
                // addData appends the page to the rows already shown; the selection is not
                // reapplied here.
                view.addData(response.getContent().getProjectList());
            }

            @Override
            public boolean shouldShowLoading() {
                return false;
            }
        });
    }
}
