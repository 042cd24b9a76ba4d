/*
 * Describes one page of the car order list query: dept, tab type, status list, pickup and return
 * time windows, page size, page number and search key. All values come in through the constructor,
 * and getUrlAction names the order list path.
 */
package com.ixratia.module.order.entrance.carorder.mapi;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

import java.util.List;

/**
 * 类名：CarOrderListRequest
 * 类功能描述：查询车单列表
 */
public class CarOrderListRequest extends MapiHttpRequest {

    /// 有效字段
    private String deptId;
    private int tabType;
    /**
     * Stored as the caller's list reference, so later changes to that list show through this
     * request.
     */
    private List<Integer> statusList;
    private String pickupTimeStart;
    private String pickupTimeEnd;
    private String returnTimeStart;
    private String returnTimeEnd;
    private int pageSize;
    /**
     * Page size and page number are plain ints taken as given; no range is checked here.
     */
    private int currentPage;
    private String searchKey;

    public CarOrderListRequest(ActivityFlagSettable activity, String deptId, int tabType, List<Integer> statusList, String pickupTimeStart, String pickupTimeEnd, String returnTimeStart, String returnTimeEnd, int pageSize, int currentPage, String searchKey) {
        super(activity);

        this.deptId = deptId;
        this.tabType = tabType;
        this.statusList = statusList;
        this.pickupTimeStart = pickupTimeStart;
        this.pickupTimeEnd = pickupTimeEnd;
        this.returnTimeStart = returnTimeStart;
        this.returnTimeEnd = returnTimeEnd;
        this.pageSize = pageSize;
        this.currentPage = currentPage;
        this.searchKey = searchKey;
    }

    @Override
    public String getUrlAction() {
        return "resource/bos/order/getOrderList/v1";
    }
}
