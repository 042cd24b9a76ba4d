/*
 * Holds one selectable address with its coordinates, type, department details and the order and
 * vehicle it is tied to, as a serializable bean passed between screens. OrderAddrSelectFragment
 * puts it in the result intent under extra_result_data_order_address after overwriting addressId
 * with the string the adapter reports, so a returned instance's addressId may differ from the one
 * it was loaded with.
 */
package com.renbeto.component.bizbase.storelist.model;

import java.io.Serializable;

/**
 * Being put into intents, every field must stay serializable; all are Strings or an int today.
 */
public class AddressInfo implements Serializable {

    private String addressId;

    /**
     * Latitude and longitude are kept as text, so any consumer must parse them itself; no range
     * check happens here.
     */
    private String addressLat;

    private String addressLon;

    /**
     * Defaults to 0 when never set.
     */
    private int addressType;

    private String deptAddress;

    private String deptId;

    private String detailAddress;

    private String orderId;

    private String orderNo;

    private String orderVehicleId;

    public String getAddressId() {
        return addressId;
    }

    public String getAddressLat() {
        return addressLat;
    }

    public String getAddressLon() {
        return addressLon;
    }

    public int getAddressType() {
        return addressType;
    }

    public String getDeptAddress() {
        return deptAddress;
    }

    public String getDeptId() {
        return deptId;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrderVehicleId() {
        return orderVehicleId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public void setAddressLat(String addressLat) {
        this.addressLat = addressLat;
    }

    public void setAddressLon(String addressLon) {
        this.addressLon = addressLon;
    }

    public void setAddressType(int addressType) {
        this.addressType = addressType;
    }

    public void setDeptAddress(String deptAddress) {
        this.deptAddress = deptAddress;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderVehicleId(String orderVehicleId) {
        this.orderVehicleId = orderVehicleId;
    }
}
