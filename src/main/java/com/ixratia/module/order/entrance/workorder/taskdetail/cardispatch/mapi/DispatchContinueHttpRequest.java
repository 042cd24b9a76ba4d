/*
 * Request that continues a dispatch task toward a newly picked destination, posted to the
 * continueDispatch action. DispatchPresenter.continueDispatch fills it in this order: srcType from
 * the task status, orgType from the picker result, then either the store fields or the
 * order-address fields, and finally the task id.
 */
package com.ixratia.module.order.entrance.workorder.taskdetail.cardispatch.mapi;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

/**
 * 继续调度
 */
public class DispatchContinueHttpRequest extends MapiHttpRequest {

    /**
     * 调度完成
     */
    public static final int DISPATCH_HAN_DONE_CODE = 1;
    /**
     * 调度终止
     */
    public static final int DISPATCH_TERMINATE_CODE = 2;
    /**
     * 检查完成
     */
    public static final int INSPECT_HAS_DONE_CODE = 3;

    /**
     * Id of the task being continued; the presenter copies it from TaskVo after the destination
     * fields.
     */
    private String taskId;
    /**
     * Latitude and longitude stay strings copied as-is from StoreInfo or AddressInfo; nothing here
     * parses them.
     */
    private String addressLat;
    private String addressLon;
    private String detailAddress;
    private String inNowDeptId; //实际还车网点（门店）
    /**
     * Set only when orgType is 2, together with orderVehicleId.
     */
    private String orderId;
    private String orderVehicleId;
    /**
     * The presenter sends 2 when the task status is 70 and 1 for any other status.
     */
    private int srcType;//源类型(1: 调度，2：点检)
    /**
     * With 1 the store's dept id, coordinates and address are set; with 2 the order,
     * order-vehicle, address and dept id. Any other value leaves all of them null.
     */
    private int orgType;//1:按网点;2:按订单

    public DispatchContinueHttpRequest(ActivityFlagSettable flagSettable) {
        super(flagSettable);
    }

    public String getAddressLat() {
        return addressLat;
    }

    public String getAddressLon() {
        return addressLon;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public String getInNowDeptId() {
        return inNowDeptId;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderVehicleId() {
        return orderVehicleId;
    }

    public int getOrgType() {
        return orgType;
    }

    public int getSrcType() {
        return srcType;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setAddressLat(String addressLat) {
        this.addressLat = addressLat;
    }

    public void setAddressLon(String addressLon) {
        this.addressLon = addressLon;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    public void setInNowDeptId(String inNowDeptId) {
        this.inNowDeptId = inNowDeptId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderVehicleId(String orderVehicleId) {
        this.orderVehicleId = orderVehicleId;
    }

    public void setOrgType(int orgType) {
        this.orgType = orgType;
    }

    public void setSrcType(int srcType) {
        this.srcType = srcType;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    @Override
    public String getUrlAction() {
        // Relative action path that MapiHttpRequest uses to pick the server endpoint.
        return "resource/carbosapi/task/dispatch/continueDispatch/v1";
    }
}
