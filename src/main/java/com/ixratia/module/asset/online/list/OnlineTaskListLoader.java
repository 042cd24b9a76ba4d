/*
 * Loads a page of online tasks and converts the response into row view models and into count
 * labels keyed by status index. With taskType 1 it requests the list for one status, mapping index
 * 0–3 to server status 1–4. With any other taskType it sends a keyword search instead. A search
 * loader keeps its keyword across reloads and ignores reloads until a keyword has been given.
 */
package com.ixratia.module.asset.online.list;

import android.util.Log;

import app.asset.list.AssetListPresenter;
import app.dispatch.callback.DataListener;
import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.ixratia.module.asset.commonbusiness.model.CodeLabel;
import com.ixratia.module.asset.commonbusiness.model.CountList;
import com.ixratia.module.asset.maintenance.common.AssetPageRequest;
import com.ixratia.module.asset.online.model.dto.OnlineTaskListDto;
import com.ixratia.module.asset.online.model.dto.OnlineTaskListRequest;
import com.ixratia.module.asset.online.model.dto.OnlineTaskListResponse;
import com.ixratia.module.asset.online.model.dto.OnlineTaskSearchRequest;
import com.ixratia.module.asset.online.model.vo.OnlineTaskListItemVo;

import java.util.ArrayList;
import java.util.List;

public class OnlineTaskListLoader extends AssetListPresenter<OnlineTaskListResponse, OnlineTaskListItemVo> {
    private final int taskType;
    /**
     * Holds the last non-null keyword passed to requestPage. buildRequest and reloadPage read it.
     */
    private String searchKeyword;
    protected int listStatus;

    public OnlineTaskListLoader(ActivityFlagSettable activity, DataListener listView, int taskType, int listStatus) {
        super(activity, listView);
        this.taskType = taskType;
        this.listStatus = listStatus;
        setLoadEnabled(true);
    }

    @Override
    protected AssetPageRequest buildRequest() {
        // For example, listStatus 2 with taskType 1 sends status 3, and an unknown listStatus
        // sends -1.
        if (taskType == 1) {
            return new OnlineTaskListRequest(activity, toRequestStatus(listStatus));
        }
        return new OnlineTaskSearchRequest(activity, searchKeyword);
    }

    @Override
    protected List<CodeLabel> toItemList(OnlineTaskListResponse result) {
        // Each count entry becomes a label whose code is a zero-based index; for example, status 3
        // gives code 2, and unknown statuses give -1. A null or empty list returns a new empty
        // list, not null.
        List<CountList> countList = result.getCountList();
        if (countList == null || countList.isEmpty()) {
            return new ArrayList<>();
        }
        ArrayList<CodeLabel> list = new ArrayList<>(countList.size());
        for (CountList dto : countList) {
            CodeLabel item = new CodeLabel();
            item.setLabel(dto.getCountStr());
            item.setCode(toCountIndex(dto.getStatus()));
            list.add(item);
        }
        return list;
    }

    @Override
    protected List<OnlineTaskListItemVo> toViewModels(OnlineTaskListResponse response) {
        // A null or empty page gives an empty list. Fields are copied one by one, with
        // vehicleColor renamed to bodyColor and vehiclePic to image.
        List<OnlineTaskListDto> dataList = response.getDataList();
        if (null == dataList || dataList.isEmpty()) {
            return new ArrayList<>();
        }
        ArrayList<OnlineTaskListItemVo> list = new ArrayList<>(dataList.size());
        for (OnlineTaskListDto dto : dataList) {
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

            list.add(item);
        }
        return list;
    }

    @Override
    protected void requestPage(String keyword, int listType) {
        // Stores the keyword only for search loaders. A null keyword leaves the earlier one in
        // place for buildRequest.
        if(taskType == 0 && null != keyword){
            searchKeyword = keyword;
        }
    }

    @Override
    public void reloadPage(String keyword, int listType) {
        // Stops a search loader from querying before any keyword exists. Once searchKeyword is
        // set, a null keyword passes this check.
        if (keyword == null && searchKeyword == null && taskType == 0) {
            return;
        }
        super.reloadPage(keyword, listType);
    }

    /**
     * Inverse of toRequestStatus: server status 1–4 becomes index 0–3.
     */
    private int toCountIndex(int status) {
        int index = -1;
        switch (status) {
            case 1:
                index = 0;
                break;
            case 2:
                index = 1;
                break;
            case 3:
                index = 2;
                break;
            case 4:
                index = 3;
                break;
            default:
                Log.i("allocate", "invalid status " + status);
                break;
        }
        return index;
    }

    /**
     * Maps list index 0–3 to server status 1–4. Any other value is logged and returns -1.
     */
    private int toRequestStatus(int status) {
        int index = -1;
        switch (status) {
            case 0:
                index = 1;
                break;
            case 1:
                index = 2;
                break;
            case 2:
                index = 3;
                break;
            case 3:
                index = 4;
                break;
            default:
                Log.i("allocate", "invalid status " + status);
                break;
        }
        return index;
    }

}
