/*
 * Loads the handover task list from the server and turns each response into row view models and
 * status count labels. The inherited presenter asks buildRequest for a request, and listMode picks
 * its kind: 0 lists by status, 1 searches by keyword, and 2 searches with the fields of a
 * HandoverFilterModel. toViewModels turns task DTOs into HandoverListItemVo rows, and toItemList
 * turns the count list into CodeLabel items. onDataLoaded sets the view's check-all state from the
 * response's button roles. searchById fetches a single task outside that cycle and stores the
 * result into the HandoverSelection.
 */
package com.ixratia.module.asset.handover.list;

import app.asset.list.AssetListPresenter;
import app.handover.cancel.CheckableListView;
import app.helper.android.base.util.text.PhoneFormatter;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.ixratia.module.asset.common.widget.filterview.HandoverSelection;
import com.ixratia.module.asset.commonbusiness.model.ButtonRoles;
import com.ixratia.module.asset.commonbusiness.model.CodeLabel;
import com.ixratia.module.asset.commonbusiness.model.CountList;
import com.ixratia.module.asset.handover.filter.model.HandoverFilterModel;
import com.ixratia.module.asset.handover.model.dto.HandoverFilterListRequest;
import com.ixratia.module.asset.handover.model.dto.HandoverFilterSearchByIdRequest;
import com.ixratia.module.asset.handover.model.dto.HandoverListRequest;
import com.ixratia.module.asset.handover.model.dto.HandoverTaskDto;
import com.ixratia.module.asset.handover.model.dto.HandoverTaskListResponse;
import com.ixratia.module.asset.handover.model.dto.HandoverTaskSearchRequest;
import com.ixratia.module.asset.handover.model.vo.HandoverListItemVo;
import com.ixratia.module.asset.maintenance.common.AssetPageRequest;
import com.renbeto.component.bizbase.mapi.MapiCallback;
import com.renbeto.component.bizbase.mapi.MapiHttpResponse;
import com.renbeto.component.bizbase.mapi.MapiRequestHelper;

import java.util.ArrayList;
import java.util.List;

public class HandoverListDataLoader extends AssetListPresenter<HandoverTaskListResponse, HandoverListItemVo> {
    /**
     * Status of the list in mode 0, in HandoverListItemVo terms. buildRequest converts it with
     * mapListStatus before sending.
     */
    private int status;
    /**
     * Picks the request kind in buildRequest: 0 for the status list, 1 for keyword search, 2 for
     * filter search. Any other value makes buildRequest return null.
     */
    private int listMode;
    /**
     * Set only through requestPage in mode 1, and read by buildRequest in that mode.
     */
    private String keyword;

    private HandoverFilterModel filterModel;
    /**
     * Set only by the five-argument constructor. When present, getSelectedIds reports its codes.
     * searchById writes into it, so searchById needs that constructor.
     */
    private HandoverSelection filterData;

    public HandoverListDataLoader(ActivityFlagSettable flag, CheckableListView view, int status, int listMode) {
        super(flag, view);
        this.status = status;
        this.listMode = listMode;
    }

    @Override
    public ArrayList<String> getSelectedIds() {
        // With a HandoverSelection, the selected ids come from its codes; otherwise the inherited
        // behaviour is kept.
        if (filterData != null) {
            return filterData.getSelectedCodes();
        } else {
            return super.getSelectedIds();
        }
    }

    @Override
    protected AssetPageRequest buildRequest() {
        AssetPageRequest request = null;
        if (listMode == 0) {
            HandoverListRequest handoverListRequest = new HandoverListRequest(activity);
            // An unknown status becomes -1 from mapListStatus, and that -1 is sent as the status.
            handoverListRequest.setStatus(mapListStatus(status));
            request = handoverListRequest;
        } else if (listMode == 1) {
            request = new HandoverTaskSearchRequest(activity, keyword);
        } else if (listMode == 2) {
            // Mode 2 reads filterModel directly, so setFilterModel must be called before the first
            // request in that mode.
            request = new HandoverFilterListRequest(activity,
                    filterModel.getHandoverName(),
                    filterModel.getHandoverTel(),
                    filterModel.getCreateStartDate(),
                    filterModel.getCreateEndDate(),
                    filterModel.getCondition());
        }
        return request;
    }

    @Override
    public boolean isSelectMode() {
        // Only the filter-search mode lets rows be selected.
        return listMode == 2;
    }

    @Override
    protected void requestPage(String keyword, int type) {
        // This method only records the keyword, which buildRequest reads. A null keyword keeps the
        // previous one, and outside mode 1 the keyword is ignored.
        if (listMode == 1 && keyword != null) {
            this.keyword = keyword;
        }
    }

    public HandoverListDataLoader(ActivityFlagSettable flag, CheckableListView view, int status, int listMode, HandoverSelection filterData) {
        super(flag, view);
        this.status = status;
        this.listMode = listMode;
        this.filterData = filterData;
    }

    public void setFilterModel(HandoverFilterModel filterModel) {
        this.filterModel = filterModel;
    }

    public HandoverFilterModel getFilterModel() {
        return filterModel;
    }

    @Override
    protected List<HandoverListItemVo> toViewModels(HandoverTaskListResponse response) {
        List<HandoverListItemVo> items = new ArrayList<>();
        // A null response or an empty data list gives an empty list, not null.
        if (response != null && response.getDataList() != null && !response.getDataList().isEmpty()) {
            for (HandoverTaskDto srcItem : response.getDataList()) {
                HandoverListItemVo item = new HandoverListItemVo();
                item.setTaskId(srcItem.getTaskId());
                // A null server status skips setStatus and leaves the item's own default. An
                // unmatched status becomes -1.
                if (srcItem.getStatus() != null) {
                    item.setStatus(mapTaskStatus(srcItem.getStatus()));
                }
                item.setStatusStr(srcItem.getStatusStr());
                // Joins city and department with a hyphen only when both are present. City A and
                // department B give A-B, department B alone gives B, and neither gives an empty
                // string.
                StringBuilder deptName = new StringBuilder();
                boolean nameNotNull = false;
                if (!PhoneFormatter.isEmpty(srcItem.getHandOverCity())) {
                    deptName.append(srcItem.getHandOverCity());
                    nameNotNull = true;
                }
                if (!PhoneFormatter.isEmpty(srcItem.getHandOverDeptName())) {
                    if (nameNotNull) {
                        deptName.append("-");
                    }
                    deptName.append(srcItem.getHandOverDeptName());
                }

                item.setDeptName(deptName.toString());
                item.setTypeName(srcItem.getTaskTypeStr());
                item.setTimeStr(srcItem.getHandOverTime());
                item.setContactPhone(srcItem.getHandOverPhone());
                item.setContactName(srcItem.getHandOverName());
                item.setButtonRoles(srcItem.getButtonRoles());
                item.setTags(srcItem.getTagList());
                item.setVehicleNo(srcItem.getVehicleNo());
                item.setVehicleModel(srcItem.getVehicleModel());
                // An inOutType of TYPE_IN, or none at all, becomes DIRECTION_IN; any other value
                // becomes DIRECTION_OUT.
                if (srcItem.getInOutType() != null) {
                    if (srcItem.getInOutType() == HandoverTaskDto.TYPE_IN) {
                        item.setDirection(HandoverListItemVo.DIRECTION_IN);
                    } else {
                        item.setDirection(HandoverListItemVo.DIRECTION_OUT);
                    }
                } else {
                    item.setDirection(HandoverListItemVo.DIRECTION_IN);
                }
                items.add(item);
            }
        }

        return items;
    }

    @Override
    protected void onDataLoaded(HandoverTaskListResponse response) {
        // Any role with the given code turns check-all on and stops the loop. A non-empty list
        // without that code turns it off. A null or empty role list leaves the state as it was.
        if (response != null && response.getButtonRoles() != null && !response.getButtonRoles().isEmpty()) {
            for (ButtonRoles br : response.getButtonRoles()) {
                if (br.getCode().equals("070001003006001001")) {
                    ((CheckableListView) listener).setCheckedAll(true);
                    return;
                }
            }
            ((CheckableListView) listener).setCheckedAll(false);
        }
    }

    @Override
    protected List<CodeLabel> toItemList(HandoverTaskListResponse response) {
        List<CodeLabel> codeLabels = new ArrayList<>();
        // Each count entry becomes a label whose code is the list status from mapTaskStatus, so a
        // server status with no mapping gets code -1.
        if (response != null && response.getCountList() != null && !response.getCountList().isEmpty()) {
            for (CountList countItem : response.getCountList()) {
                CodeLabel codeLabel = new CodeLabel();
                codeLabel.setLabel(countItem.getCountStr());
                codeLabel.setCode(mapTaskStatus(countItem.getStatus()));

                codeLabels.add(codeLabel);
            }
        }
        return codeLabels;
    }

    /**
     * Fetches the task with the given id and shows loading while the call runs. Every converted
     * row is put into filterData under that same id. An empty result puts nothing in, and
     * onFinished does no extra work.
     */
    public void searchById(ActivityFlagSettable flag, String id) {
        HandoverFilterSearchByIdRequest request = new HandoverFilterSearchByIdRequest(flag);
        ArrayList<String> array = new ArrayList<>();
        array.add(id);
        request.setIdList(array);

        MapiRequestHelper.execute(request, new MapiCallback<MapiHttpResponse<HandoverTaskListResponse>>() {
            @Override
            public void onSuccess(MapiHttpResponse<HandoverTaskListResponse> response) {
                if (response != null && response.getContent() != null && response.getContent().getDataList() != null && !response.getContent().getDataList().isEmpty()) {
                    // toViewModels is reused so these rows are built the same way as the rows of
                    // the list.
                    for (HandoverListItemVo item : toViewModels(response.getContent())) {
                        filterData.putItem(id, item);
                    }
                }
            }

            @Override
            public boolean shouldShowLoading() {
                return true;
            }

            @Override
            public void onFinished(boolean isException, Object data) {

            }
        });
    }

    /**
     * 任务状态映射为请求状态
     */
    private int mapListStatus(int status) {
        // Maps each list status to the request status of the same name; anything else gives -1.
        // This is the reverse of mapTaskStatus.
        switch (status) {
            case HandoverListItemVo.STATUS_TO_PROCESS:
                return HandoverTaskDto.STATUS_TO_PROCESS;
            case HandoverListItemVo.STATUS_COMPLETE:
                return HandoverTaskDto.STATUS_COMPLETE;
            case HandoverListItemVo.STATUS_CANCELED:
                return HandoverTaskDto.STATUS_CANCELED;
            default:
                return -1;
        }
    }

    /**
     * Maps each server status to the list status of the same name; anything else gives -1. Keep
     * it the reverse of mapListStatus.
     */
    private int mapTaskStatus(int status) {
        switch (status) {
            case HandoverTaskDto.STATUS_TO_PROCESS:
                return HandoverListItemVo.STATUS_TO_PROCESS;
            case HandoverTaskDto.STATUS_COMPLETE:
                return HandoverListItemVo.STATUS_COMPLETE;
            case HandoverTaskDto.STATUS_CANCELED:
                return HandoverListItemVo.STATUS_CANCELED;
            default:
                return -1;
        }
    }
}
