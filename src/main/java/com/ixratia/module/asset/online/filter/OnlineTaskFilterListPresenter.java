/*
 * Loads pages of online tasks that match a list of filter options and converts each response's DTO
 * list into list items. setFilterOptions stores the options, and buildRequest reads them, so the
 * options must be set before a reload. The presenter can also fetch one task by id and hand the
 * converted item to TaskListCallback. The same callback supplies the ids of the rows the host
 * currently shows.
 */
package com.ixratia.module.asset.online.filter;

import app.asset.list.AssetListPresenter;
import app.dispatch.callback.DataListener;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.ixratia.module.asset.common.widget.filterview.model.FilterOptionalItem;
import com.ixratia.module.asset.commonbusiness.model.CodeLabel;
import com.ixratia.module.asset.maintenance.common.AssetPageRequest;
import com.ixratia.module.asset.online.model.dto.OnlineTaskFilterRequest;
import com.ixratia.module.asset.online.model.dto.OnlineTaskFilterResponse;
import com.ixratia.module.asset.online.model.dto.OnlineTaskListDto;
import com.ixratia.module.asset.online.model.dto.OnlineTaskSearchByIdRequest;
import com.ixratia.module.asset.online.model.vo.OnlineTaskListItemVo;
import com.renbeto.component.bizbase.mapi.MapiCallback;
import com.renbeto.component.bizbase.mapi.MapiHttpResponse;
import com.renbeto.component.bizbase.mapi.MapiRequestHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class OnlineTaskFilterListPresenter extends AssetListPresenter<OnlineTaskFilterResponse, OnlineTaskListItemVo> {
    private List<FilterOptionalItem> filterOptions;
    private TaskListCallback callback;

    /**
     * callback must not be null, because getSelectedIds and loadTaskById dereference it without a
     * check.
     */
    protected OnlineTaskFilterListPresenter(ActivityFlagSettable activity, DataListener dataListener, TaskListCallback callback) {
        super(activity, dataListener);
        setLoadEnabled(true);
        this.callback = callback;
    }

    @Override
    public boolean isSelectMode() {
        return true;
    }

    @Override
    protected AssetPageRequest buildRequest() {
        // filterOptions is passed as it stands, so it is null if setFilterOptions was never
        // called.
        return new OnlineTaskFilterRequest(activity, filterOptions);
    }

    @Override
    protected void requestPage(String action, int taskType) {

    }

    @Override
    protected List<OnlineTaskListItemVo> toViewModels(OnlineTaskFilterResponse onlineTaskListResponse) {
        // The response itself must not be null. A null or empty list yields a new empty list.
        final List<OnlineTaskListDto> dataList = onlineTaskListResponse.getDataList();
        if (dataList == null || dataList.isEmpty()) {
            return new ArrayList<>();
        }
        // This produces one item per DTO, in the response's order.
        List<OnlineTaskListItemVo> items = new ArrayList<>(dataList.size());
        for (OnlineTaskListDto dto : dataList) {
            OnlineTaskListItemVo item = convertDto(dto);
            items.add(item);
        }
        return items;
    }

    @Override
    protected List<CodeLabel> toItemList(OnlineTaskFilterResponse onlineTaskListResponse) {
        // This returns an immutable empty list, so the filter response adds no code/label entries.
        return Collections.emptyList();
    }

    /**
     * Only these fields are copied. Two are renamed on the way: vehicleColor becomes bodyColor and
     * vehiclePic becomes image.
     */
    private OnlineTaskListItemVo convertDto(OnlineTaskListDto dto) {
        OnlineTaskListItemVo item = new OnlineTaskListItemVo();
        item.setTaskId(dto.getTaskId());
        item.setTags(dto.getTagList());
        item.setVin(dto.getVin());
        item.setStatus(dto.getStatus());
        item.setStatusStr(dto.getStatusStr());
        item.setBodyColor(dto.getVehicleColor());
        item.setImage(dto.getVehiclePic());
        item.setCity(dto.getCity());
        item.setParkCity(dto.getParkCity());
        item.setNowCity(dto.getNowCity());
        item.setVehicleModel(dto.getVehicleModel());
        item.setVehicleNo(dto.getVehicleNo());
        item.setButtonRoles(dto.getButtonRoles());
        return item;
    }

    @Override
    public ArrayList<String> getSelectedIds() {
        // The ids come from the rows the host list currently shows, not from state kept in this
        // presenter.
        return callback.getTaskIds();
    }

    public void setFilterOptions(List<FilterOptionalItem> filterOptions) {
        this.filterOptions = filterOptions;
    }

    public List<FilterOptionalItem> getFilterOptions() {
        return filterOptions;
    }

    /**
     * This sends a request with a single id. If any level of the response is null, or the list is
     * empty, no callback is made. onFinished does nothing, so a failure is not reported here.
     */
    public void loadTaskById(ActivityFlagSettable activity, final String taskId) {
        final OnlineTaskSearchByIdRequest request = new OnlineTaskSearchByIdRequest(activity);
        final ArrayList<String> ids = new ArrayList<>();
        ids.add(taskId);
        request.setIdList(ids);
        MapiRequestHelper.execute(request, new MapiCallback<MapiHttpResponse<OnlineTaskFilterResponse>>() {
            @Override
            public void onSuccess(MapiHttpResponse<OnlineTaskFilterResponse> onlineTaskListResponseMapiHttpResponse) {
                if (onlineTaskListResponseMapiHttpResponse != null
                        && onlineTaskListResponseMapiHttpResponse.getContent() != null
                        && onlineTaskListResponseMapiHttpResponse.getContent().getDataList() != null
                        && !onlineTaskListResponseMapiHttpResponse.getContent().getDataList().isEmpty()) {
                    // Only the first DTO is used, even if the response holds more.
                    final OnlineTaskListDto dto = onlineTaskListResponseMapiHttpResponse.getContent().getDataList().get(0);
                    final OnlineTaskListItemVo item = convertDto(dto);
                    callback.onTaskUpdated(taskId, item);
                }
            }

            @Override
            public void onFinished(boolean isException, Object data) {

            }

            @Override
            public boolean shouldShowLoading() {
                return true;
            }
        });
    }

    /**
     * The host list implements this interface. getTaskIds lists the ids currently shown, and
     * onTaskUpdated receives a task fetched again by loadTaskById.
     */
    public interface TaskListCallback {
        ArrayList<String> getTaskIds();

        void onTaskUpdated(String taskId, OnlineTaskListItemVo item);
    }
}
