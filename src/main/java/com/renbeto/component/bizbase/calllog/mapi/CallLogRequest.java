/*
 * Carries the query for a paged call-record list, filtered by member id, order id and a type
 * value, and gives the action path it is sent to. The member and order ids are boxed, so they stay
 * null until set, while the page fields and type default to 0.
 */
package com.renbeto.component.bizbase.calllog.mapi;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

/**
 * Description:电话记录列表请求
 */

public class CallLogRequest extends MapiHttpRequest {

    public CallLogRequest(ActivityFlagSettable iActivityFlagSettable) {
        super(iActivityFlagSettable);
    }

    //所选页数
    private int currentPage;
    //租户id
    private Long memberId;
    //订单id
    private Long orderId;
    //每页显示条数
    private int pageSize;
    //标签类型
    private int type;

    public int getCurrentPage() {
        return currentPage;
    }

    /**
     * Returns 0 when setMemberId has not been called.
     */
    public long getMemberId() {
        // The null check must come first because unboxing a null Long would throw. A stored 0 and
        // an unset id both read back as 0.
        return memberId == null ? 0L : memberId;
    }

    /**
     * Returns 0 when setOrderId has not been called.
     */
    public long getOrderId() {
        return orderId == null ? 0L : orderId;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getType() {
        return type;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    /**
     * After setMemberId(7), getMemberId returns 7. No setter can put the field back to null.
     */
    public void setMemberId(long memberId) {
        this.memberId = memberId;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String getUrlAction() {
        return "resource/carbosapi/callRecord/list/v1";
    }
}
