/*
 * Pages allocation tasks for one list and converts each response into tab count labels and row
 * view models. When listType is 1, the request is a task list filtered by status and filter; any
 * other value builds a keyword search. buildRequest reads the keyword and filter last recorded by
 * requestPage. reloadPage skips a reload for listType 0 when no keyword has ever been given.
 * toCountStatus and toTaskStatus translate status codes between server and list values in both
 * directions.
 */
package com.ixratia.module.asset.allocate.list;

import android.util.Log;

import app.dispatch.callback.DataListener;
import app.asset.list.AssetListPresenter;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.ixratia.module.asset.allocate.model.dto.AllocateTaskListDto;
import com.ixratia.module.asset.allocate.model.dto.AllocateTaskListRequest;
import com.ixratia.module.asset.allocate.model.dto.AllocateTaskListResponse;
import com.ixratia.module.asset.allocate.model.dto.AllocateTaskSearchRequest;
import com.ixratia.module.asset.allocate.model.dto.TaskCountDto;
import com.ixratia.module.asset.allocate.model.vo.AllocateListItemVo;
import com.ixratia.module.asset.commonbusiness.model.CodeLabel;
import com.ixratia.module.asset.maintenance.common.AssetPageRequest;

import java.util.ArrayList;
import java.util.List;

public class AllocateListDataSource extends AssetListPresenter<AllocateTaskListResponse, AllocateListItemVo> {

    /**
     * 1 selects the status task list and any other value builds a search. Only 0 also stores
     * keywords and applies the empty-reload guard.
     */
    private int listType;

    /**
     * Last filter recorded by requestPage. convertFilter sends 1 for 1 and 2 for anything else.
     */
    private int filter;

    /**
     * Set only when listType is 0 and a non-null keyword arrives, so a later null keyword keeps
     * the previous search.
     */
    private String keyword;

    /**
     * List-side status code, converted by toTaskStatus before it goes into the task list request.
     */
    protected int status;

    public AllocateListDataSource(ActivityFlagSettable activity, DataListener listener, int listType, int status) {
        super(activity, listener);
        this.listType = listType;
        this.status = status;

        setLoadEnabled(true);
    }

    /**
     * Maps each server status to the list code of the same state and is the inverse of
     * toTaskStatus. Other values are logged and become -1.
     */
    private int toCountStatus(int status) {
        switch (status) {
            case AllocateTaskListDto.STATUS_TO_DISPATCH:
                return AllocateListItemVo.STATUS_TO_DISPATCH;
            case AllocateTaskListDto.STATUS_TO_ALLOCATE_OUT:
                return AllocateListItemVo.STATUS_TO_ALLOCATE_OUT;
            case AllocateTaskListDto.STATUS_TO_ALLOCATE_IN:
                return AllocateListItemVo.STATUS_TO_ALLOCATE_IN;
            case AllocateTaskListDto.STATUS_FINISHED:
                return AllocateListItemVo.STATUS_COMPLETE;
            case AllocateTaskListDto.STATUS_CANCELED:
                return AllocateListItemVo.STATUS_CANCELED;
            default:
                Log.i("allocate", "invalid status " + status);
                return -1; // not recognized
        }
    }


    @Override
    protected AssetPageRequest buildRequest() {
        // E.g. listType 1, status STATUS_COMPLETE and filter 1 send the server's STATUS_FINISHED
        // with filter 1. Any other listType ignores status and filter and sends only the keyword,
        // which may be null.
        return listType == 1 ?
                new AllocateTaskListRequest(activity, toTaskStatus(status), convertFilter(filter)) : // task list
                new AllocateTaskSearchRequest(activity, keyword); // search
    }

    @Override
    protected List<CodeLabel> toItemList(AllocateTaskListResponse response) {
        // Builds one code-label pair per count entry, in server order. The label is the server's
        // count text and the code is the list status, or -1 when the status is unknown. A null or
        // empty count list gives an empty list.
        List<TaskCountDto> countList = response.getCountList();
        if (countList == null || countList.isEmpty()) {
            return new ArrayList<>();
        }

        List<CodeLabel> result = new ArrayList<>(countList.size());
        for (TaskCountDto dto : countList) {
            CodeLabel countLabel = new CodeLabel();
            countLabel.setLabel(dto.getCountStr());
            countLabel.setCode(toCountStatus(dto.getStatus()));
            result.add(countLabel);
        }
        return result;
    }

    @Override
    protected List<AllocateListItemVo> toViewModels(AllocateTaskListResponse response) {
        List<AllocateTaskListDto> dataList = response.getDataList();
        // A null or empty page yields a fresh empty list rather than null.
        if (dataList == null || dataList.isEmpty()) {
            return new ArrayList<>();
        }

        List<AllocateListItemVo> result = new ArrayList<>(dataList.size());
        for (AllocateTaskListDto dto : dataList) {
            AllocateListItemVo vo = new AllocateListItemVo();

            // basic
            vo.setVehicleNo(dto.getVehicleNo());
            vo.setVehicleModel(dto.getVehicleModel());
            // Stored as a list code, so an unrecognised server status becomes -1 on the row.
            vo.setStatus(toCountStatus(dto.getStatus()));
            vo.setStatusStr(dto.getStatusStr());
            vo.setTags(dto.getTagList());

            // desc
            vo.setTaskNo(dto.getTaskNo());
            vo.setTaskId(dto.getTaskId());
            vo.setTaskType(dto.getTaskTypeStr());
            vo.setCancelTime(dto.getCancelDateStr());
            vo.setFinishTime(dto.getCompleteDateStr());
            vo.setCreateTime(dto.getCreateDateStr());

            vo.setOutStore(dto.getOutDeptName());
            vo.setInStore(dto.getInDeptName());

            vo.setCarrier(dto.getCarrier());
            vo.setContact(dto.getContactName());
            vo.setContactPhone(dto.getContactPhone());

            vo.setButtonRoles(dto.getButtonRoles());
            // The row's dispatch task id is taken from the out dispatch task id.
            vo.setDispatchTaskId(dto.getDispatchOutTaskId());

            vo.setOutCityId(dto.getOutCityId());
            vo.setInCityId(dto.getInCityId());

            vo.setOutStoreId(dto.getOutDeptId());
            vo.setOutAddress(dto.getOutAddress());
            vo.setVehicleId(dto.getVehicleId());

            vo.setCanDispatch(dto.getCanDispatch());
            vo.setNoDispatchTip(dto.getNoDispatchTip());

            vo.setInHandoverTaskId(dto.getInHandoverTaskId());
            vo.setOutHandoverTaskId(dto.getOutHandoverTaskId());

            result.add(vo);
        }
        return result;
    }

    @Override
    public void reloadPage(String keyword, int filter) {
        // Blocks only when the stored and new keywords are both null and listType is 0. Every
        // other case, including listType 1 with no keyword, reloads.
        if (this.keyword == null && keyword == null) {
            // empty, do not reload
            if (listType == 0) {
                return;
            }
        }
        super.reloadPage(keyword, filter);
    }

    @Override
    protected void requestPage(String keyword, int filter) {
        // A null keyword leaves the stored search keyword unchanged, while the filter is always
        // overwritten.
        if (listType == 0 && keyword != null) {
            this.keyword = keyword;
        }
        this.filter = filter;
    }

    /**
     * Maps each list code back to the server status of the same state. Other values are logged
     * and sent as -1.
     */
    private int toTaskStatus(int status) {
        switch (status) {
            case AllocateListItemVo.STATUS_TO_DISPATCH:
                return AllocateTaskListDto.STATUS_TO_DISPATCH;
            case AllocateListItemVo.STATUS_TO_ALLOCATE_OUT:
                return AllocateTaskListDto.STATUS_TO_ALLOCATE_OUT;
            case AllocateListItemVo.STATUS_TO_ALLOCATE_IN:
                return AllocateTaskListDto.STATUS_TO_ALLOCATE_IN;
            case AllocateListItemVo.STATUS_COMPLETE:
                return AllocateTaskListDto.STATUS_FINISHED;
            case AllocateListItemVo.STATUS_CANCELED:
                return AllocateTaskListDto.STATUS_CANCELED;
            default:
                Log.i("allocate", "invalid status " + status);
                return -1; // not recognized
        }
    }

    /**
     * Only 1 passes through; 0, negatives and any other value become 2.
     */
    private int convertFilter(int filter) {
        if (filter == 1) {
            return 1;
        } else {
            return 2;
        }
    }
}
