/*
 * Turns inspection list responses into row view models for the shared AssetListPresenter paging
 * flow. The type fixed at construction chooses what buildRequest returns: type 0 gives the plain
 * list request, and any other value gives a search request carrying vehicleNo. vehicleNo is only
 * set by requestPage, and only when type is 1, so a search request built before any such call
 * carries a null vehicle number.
 */
package com.ixratia.module.asset.inspection.list;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.ixratia.module.asset.commonbusiness.model.CodeLabel;
import com.ixratia.module.asset.inspection.model.dto.InspectionItem;
import com.ixratia.module.asset.inspection.model.dto.InspectionListRequest;
import com.ixratia.module.asset.inspection.model.dto.InspectionListResponse;
import com.ixratia.module.asset.inspection.model.dto.InspectionSearchRequest;
import com.ixratia.module.asset.inspection.model.vo.InspectionListItemVo;
import com.ixratia.module.asset.maintenance.common.AssetPageRequest;

import app.dispatch.callback.DataListener;
import app.asset.list.AssetListPresenter;

import java.util.ArrayList;
import java.util.List;

public class InspectionListLoader extends AssetListPresenter<InspectionListResponse, InspectionListItemVo> {

    /**
     * Fixed for the loader's lifetime; compared with 0 in buildRequest and with 1 in requestPage.
     */
    private int type;
    private String vehicleNo;

    protected InspectionListLoader(ActivityFlagSettable activity, DataListener dataListener, int type) {
        super(activity, dataListener);
        this.type = type;
    }

    @Override
    protected AssetPageRequest buildRequest() {
        // Type 0 loads the plain list, any other type searches by vehicle number
        if (type == 0) {
            return new InspectionListRequest(activity);
        }
        InspectionSearchRequest request = new InspectionSearchRequest(activity);
        request.setVehicleNo(vehicleNo);
        return request;
    }

    /**
     * Only records the search text; the type parameter here is separate from the field, and a null
     * s keeps the previous vehicleNo.
     */
    @Override
    protected void requestPage(String s, int type) {
        if (this.type == 1 && s != null) {
            vehicleNo = s;
        }
    }

    /**
     * Returns a new empty list on every call, so this loader supplies no code/label entries.
     */
    @Override
    protected List<CodeLabel> toItemList(InspectionListResponse inspectionListResponse) {
        return new ArrayList<>(0);
    }

    @Override
    protected List<InspectionListItemVo> toViewModels(InspectionListResponse response) {
        // A null or empty dataList yields an empty list rather than null. Otherwise each
        // InspectionItem becomes one row, in the same order; for example, three items give three
        // rows. The item's time is copied into createTime, and the item itself is kept on the row
        // for the detail screen.
        if (response.getDataList() != null && !response.getDataList().isEmpty()) {

            List<InspectionListItemVo> temp = new ArrayList<>(response.getDataList().size());

            for (InspectionItem info : response.getDataList()) {
                InspectionListItemVo listItemVo = new InspectionListItemVo();
                listItemVo.setTaskId(info.getTaskId());
                listItemVo.setTaskNo(info.getTaskNo());
                listItemVo.setVehicleNo(info.getVehicleNo());
                listItemVo.setVehicleModel(info.getVehicleModel());
                listItemVo.setStatusStr(info.getStatusStr());
                listItemVo.setCreateTime(info.getTime());
                listItemVo.setFactoryName(info.getFactoryName());
                listItemVo.setDeptName(info.getDeptName());
                listItemVo.setDeptMalfunctionRemark(info.getDeptMalfunctionRemark());
                listItemVo.setMileage(info.getMileage());
                listItemVo.setInspectionItem(info);
                listItemVo.setButtonRoles(info.getButtonRoles());
                temp.add(listItemVo);
            }
            return temp;
        }
        return new ArrayList<>(0);
    }
}
