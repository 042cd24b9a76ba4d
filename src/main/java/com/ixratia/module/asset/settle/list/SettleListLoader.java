/*
 * Loads one settlement-task tab page and turns the server response into rows and tab counts. In
 * list mode (searchMode 1) it requests tasks by the tab's status and a sort order; any other mode
 * sends a keyword search. requestPage records the keyword and sort order that buildRequest reads.
 * toViewModels maps each task into a row item and toItemList maps the per-status counts into tab
 * labels; both translate server status to tab index through mapStatus.
 */
package com.ixratia.module.asset.settle.list;

import android.util.Log;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.ixratia.module.asset.commonbusiness.model.CodeLabel;
import com.ixratia.module.asset.maintenance.common.AssetPageRequest;
import com.ixratia.module.asset.settle.model.dto.SettleTaskListDto;
import com.ixratia.module.asset.settle.model.dto.SettleTaskListRequest;
import com.ixratia.module.asset.settle.model.dto.SettleTaskListResponse;
import com.ixratia.module.asset.settle.model.dto.SettleTaskSearchRequest;
import com.ixratia.module.asset.settle.model.dto.TaskCountDto;
import com.ixratia.module.asset.settle.model.vo.SettleTaskListItemVo;

import app.dispatch.callback.DataListener;
import app.asset.list.AssetListPresenter;

import java.util.ArrayList;
import java.util.List;

public class SettleListLoader extends AssetListPresenter<SettleTaskListResponse, SettleTaskListItemVo> {
    private String keyword;
    private int sortOrder;
    /**
     * Holds the listType given to the constructor: 1 means the status list, 0 a keyword search.
     */
    private int searchMode;
    /**
     * Tab index used as the status filter in list mode; mapListStatus turns it into a server
     * status.
     */
    protected int statusFilter;

    public SettleListLoader(ActivityFlagSettable activity, DataListener listener, int listType, int statusFilter) {
        super(activity, listener);
        this.searchMode = listType;
        this.statusFilter = statusFilter;
    }

    @Override
    protected AssetPageRequest buildRequest() {
        // Any searchMode other than 1 builds a search request, so keyword must hold the last
        // search text by this point.
        if (searchMode == 1) {
            return new SettleTaskListRequest(activity, mapListStatus(statusFilter), mapSortOrder(sortOrder));
        } else {
            return new SettleTaskSearchRequest(activity, keyword);
        }
    }

    // tab index to server status
    private int mapListStatus(int status) {
        // Each tab, numbered as the list statuses, maps to the server status of the same state.
        // Server status 2 has no tab. An unknown index is logged and sent as -1.
        switch (status) {
            case SettleTaskListItemVo.STATUS_TO_DISPATCH:
                return SettleTaskListDto.STATUS_TO_DISPATCH;
            case SettleTaskListItemVo.STATUS_PROCESSING:
                return SettleTaskListDto.STATUS_PROCESSING;
            case SettleTaskListItemVo.STATUS_COMPLETE:
                return SettleTaskListDto.STATUS_FINISHED;
            case SettleTaskListItemVo.STATUS_CANCELED:
                return SettleTaskListDto.STATUS_CANCELED;
            default:
                Log.i("settle", "invalid status " + status);
                return -1;
        }
    }

    /**
     * Sort order 1 is sent as 1, and every other value, such as 0, is sent as 2.
     */
    private int mapSortOrder(int sortOrder) {
        if (sortOrder == 1) {
            return 1;
        }
        return 2;
    }

    @Override
    protected List<CodeLabel> toItemList(SettleTaskListResponse response) {
        List<TaskCountDto> taskCountList = response.getCountList();
        // A null or empty count list yields an empty list of labels, not null.
        if (null == taskCountList || taskCountList.isEmpty()) {
            return new ArrayList<>();
        }

        ArrayList<CodeLabel> codeLabels = new ArrayList<>(taskCountList.size());
        for (TaskCountDto countDto : taskCountList) {
            CodeLabel item = new CodeLabel();
            item.setLabel(countDto.getCountStr());
            // The code is the tab index, so the count label lands on the matching tab; an unknown
            // server status gives code -1.
            item.setCode(mapStatus(countDto.getStatus()));
            codeLabels.add(item);
        }
        return codeLabels;
    }

    // server status to tab index
    private int mapStatus(int status) {
        // This is the inverse of mapListStatus, and both must change together.
        switch (status) {
            case SettleTaskListDto.STATUS_TO_DISPATCH:
                return SettleTaskListItemVo.STATUS_TO_DISPATCH;
            case SettleTaskListDto.STATUS_PROCESSING:
                return SettleTaskListItemVo.STATUS_PROCESSING;
            case SettleTaskListDto.STATUS_CANCELED:
                return SettleTaskListItemVo.STATUS_CANCELED;
            case SettleTaskListDto.STATUS_FINISHED:
                return SettleTaskListItemVo.STATUS_COMPLETE;
            default:
                Log.i("settle", "invalid status " + status);
                return -1;
        }
    }

    @Override
    public void reloadPage(String keyword, int sortOrder) {
        // In search mode (0) the reload is skipped while no keyword has been stored or given, as
        // on first display before any search; list modes always reload.
        if (this.keyword != null || keyword != null || searchMode != 0) {
            super.reloadPage(keyword, sortOrder);
        }
    }

    @Override
    protected List<SettleTaskListItemVo> toViewModels(SettleTaskListResponse response) {
        List<SettleTaskListDto> dataList = response.getDataList();
        if (null == dataList || dataList.isEmpty()) {
            return new ArrayList<>();
        }

        ArrayList<SettleTaskListItemVo> itemVoArrayList = new ArrayList<>(dataList.size());
        for (SettleTaskListDto dto : dataList) {
            SettleTaskListItemVo vo = new SettleTaskListItemVo();
            vo.setTaskNo(dto.getTaskNo());
            vo.setTags(dto.getTagList());
            // Status is stored as the tab index, not the server value, while statusStr keeps the
            // server's display text.
            vo.setStatus(mapStatus(dto.getStatus()));
            vo.setStatusStr(dto.getStatusStr());
            vo.setTaskId(dto.getTaskId());
            vo.setFinishTime(dto.getCompleteDateStr());
            vo.setCancelTime(dto.getCancelDateStr());
            vo.setVehicleModel(dto.getVehicleModel());
            vo.setBelongCity(dto.getCity());
            vo.setHandlerName(dto.getCurrentEmpName());
            vo.setVin(dto.getVin());
            vo.setButtonRoles(dto.getButtonRoles());
            itemVoArrayList.add(vo);
        }
        return itemVoArrayList;
    }

    @Override
    protected void requestPage(String keyword, int sortOrder) {
        // The keyword is stored only in search mode and only when it is not null, so a reload with
        // null keeps the previous search text; the sort order is always replaced.
        if (this.searchMode == 0 && keyword != null) {
            this.keyword = keyword;
        }
        this.sortOrder = sortOrder;
    }


}
