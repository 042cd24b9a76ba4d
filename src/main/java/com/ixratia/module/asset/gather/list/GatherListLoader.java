/*
 * Builds the page request for one of two modes, then turns each server response into tab counters
 * and row view models. Mode 0 asks for the items whose status is mapped from the tab index. Mode 1
 * sends a keyword search using the text last passed to requestPage. toStatusCode and toTabIndex
 * are inverse mappings between tabs 0–2 and statuses 5–7, so each counter label lands on the tab
 * that requested it.
 */
package com.ixratia.module.asset.gather.list;

import app.dispatch.callback.DataListener;
import app.asset.list.AssetListPresenter;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.ixratia.module.asset.commonbusiness.model.CodeLabel;
import com.ixratia.module.asset.commonbusiness.model.CountList;
import com.ixratia.module.asset.gather.model.dto.GatherListDto;
import com.ixratia.module.asset.gather.model.dto.GatherListRequest;
import com.ixratia.module.asset.gather.model.dto.GatherListResponse;
import com.ixratia.module.asset.gather.model.dto.GatherSearchRequest;
import com.ixratia.module.asset.gather.model.vo.GatherListItemVo;
import com.ixratia.module.asset.maintenance.common.AssetPageRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * 集中列表数据仓库
 */
public class GatherListLoader extends AssetListPresenter<GatherListResponse, GatherListItemVo> {

    /**
     * Stays null until requestPage receives non-null text while in mode 1.
     */
    private String keyword;
    private int tabIndex;
    private int mode;

    public GatherListLoader(ActivityFlagSettable view, DataListener viewModel, int tabIndex, int mode) {
        super(view, viewModel);
        this.tabIndex = tabIndex;
        this.mode = mode;
    }

    @Override
    protected AssetPageRequest buildRequest() {
        // Any mode other than 0 or 1 leaves the request null.
        AssetPageRequest request = null;
        if (mode == 0) {
            // Example: tabIndex 1 gives status 6, while a tabIndex outside 0–2 sends -1.
            request = new GatherListRequest(activity);
            ((GatherListRequest) request).setStatus(toStatusCode(tabIndex));
        } else if (mode == 1) {
            request = new GatherSearchRequest(activity, keyword);
        }

        return request;
    }

    @Override
    protected List<CodeLabel> toItemList(GatherListResponse response) {
        // A null response, or a null or empty count list, yields an empty list rather than null.
        List<CodeLabel> codeLabels = new ArrayList<>();
        if (response != null && response.getCountList() != null && !response.getCountList().isEmpty()) {
            for (CountList count : response.getCountList()) {
                CodeLabel cl = new CodeLabel();
                cl.setLabel(count.getCountStr());
                // Example: status 7 maps back to tab 2, while an unknown status yields code -1,
                // which matches no tab.
                cl.setCode(toTabIndex(count.getStatus()));
                codeLabels.add(cl);
            }
        }
        return codeLabels;
    }

    @Override
    protected List<GatherListItemVo> toViewModels(GatherListResponse response) {
        // Like toItemList, returns an empty list when the response or its data list is null or
        // empty.
        List<GatherListItemVo> items = new ArrayList<>();
        if (response != null && response.getDataList() != null && !response.getDataList().isEmpty()) {
            for (GatherListDto dto : response.getDataList()) {
                GatherListItemVo vo = new GatherListItemVo();
                vo.setVehicleNo(dto.getVehicleNo());
                vo.setVehicleId(dto.getVehicleId());
                vo.setVehicleModel(dto.getVehicleModel());
                vo.setStatus(dto.getStatus());
                vo.setStatusStr(dto.getStatusStr());
                // The server field names differ from the view model's. The city and department
                // names become the current city and store. The ship-back, occupy and concentration
                // times fill the panel texts the adapter shows.
                vo.setCurrentCity(dto.getInCityName());
                vo.setCurrentStore(dto.getInDeptName());
                vo.setTaskId(dto.getTaskId());
                vo.setHandoverTaskId(dto.getHandoverTaskId());
                vo.setConfirmQuitTime(dto.getShipBackTime());
                vo.setOccupyCarTime(dto.getOccupyTime());
                vo.setGatherStore(dto.getConcentrationDept());
                vo.setGatherStartTime(dto.getConcentrationTime());
                vo.setGatherEndTime(dto.getFinishConcentrationTime());
                vo.setButtonRoles(dto.getButtonRoles());
                vo.setCurrentCityId(dto.getInCityId());

                items.add(vo);
            }
        }
        return items;
    }

    private int toStatusCode(int tabIndex) {
        switch (tabIndex) {
            case 0:
                return 5;
            case 1:
                return 6;
            case 2:
                return 7;
            default:
                return -1;
        }
    }

    private int toTabIndex(int status) {
        switch (status) {
            case 5:
                return 0;
            case 6:
                return 1;
            case 7:
                return 2;
            default:
                return -1;
        }
    }

    @Override
    protected void requestPage(String text, int page) {
        // Only records the keyword: null text keeps the previous keyword, and in mode 0 the text
        // is ignored.
        if (mode == 1 && text != null) {
            this.keyword = text;
        }
    }
}
