/*
 * Carries the query for a paged list of orders that can be linked to a call: page number, page
 * size, an order-number filter and the call's bill id. getUrlAction supplies the fixed action
 * path. Any field a caller leaves unset stays at 0, or at null for orderNo.
 */
package com.renbeto.component.bizbase.calllog.mapi;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

/**
 * Description: 电话标签关联订单请求
 */

public class CallLogLinkOrderListRequest extends MapiHttpRequest {

    public CallLogLinkOrderListRequest(ActivityFlagSettable iActivityFlagSettable) {
        super(iActivityFlagSettable);
    }
    //当前页数
    private int currentPage;
    //订单号
    private String orderNo;
    //每页大小
    private int pageSize;
    //电话唯一id
    private long phoneBillId;

    public int getCurrentPage() {
        return currentPage;
    }

    /**
     * The order number is a String here, while CallLogLinkOrderSubmitRequest and
     * CallLogLinkOrderItem hold it as a long.
     */
    public String getOrderNo() {
        return orderNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public long getPhoneBillId() {
        return phoneBillId;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPhoneBillId(long phoneBillId) {
        this.phoneBillId = phoneBillId;
    }

    @Override
    public String getUrlAction() {
        return "resource/carbosapi/billAssociateOrder/getOrderList/v1";
    }

}
