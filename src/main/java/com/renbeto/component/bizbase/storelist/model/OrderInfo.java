/*
 * Describes one order with its number, id, vehicle id, a time description and the addresses
 * attached to it. OrderAddrSelectFragment expands one list group for each OrderInfo it receives.
 */
package com.renbeto.component.bizbase.storelist.model;

import java.io.Serializable;
import java.util.ArrayList;

public class OrderInfo implements Serializable {
    private String orderNo;

    private String timeDesc;

    private String orderId;

    private String orderVehicleId;

    /**
     * Starts as an empty list, so a freshly built order reports no addresses rather than null;
     * setAddressInfo replaces the list itself, not its contents.
     */
    private ArrayList<AddressInfo> addressInfo = new ArrayList<AddressInfo>();

    public ArrayList<AddressInfo> getAddressInfo() {
        return addressInfo;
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

    public String getTimeDesc() {
        return timeDesc;
    }

    public void setAddressInfo(ArrayList<AddressInfo> addressInfo) {
        this.addressInfo = addressInfo;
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

    public void setTimeDesc(String timeDesc) {
        this.timeDesc = timeDesc;
    }
}
