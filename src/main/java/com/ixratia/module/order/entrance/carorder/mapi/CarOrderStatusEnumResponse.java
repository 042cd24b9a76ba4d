/*
 * Serializable list of order status entries, each pairing an integer status code with its
 * description text.
 */
package com.ixratia.module.order.entrance.carorder.mapi;

import java.io.Serializable;
import java.util.List;

public class CarOrderStatusEnumResponse implements Serializable {
    /**
     * Null until set; the list is stored and returned as the same reference.
     */
    private List<CarOrderStatusEnum> orderStatusEnum;

    public List<CarOrderStatusEnum> getOrderStatusEnum() {
        return orderStatusEnum;
    }

    public void setOrderStatusEnum(List<CarOrderStatusEnum> orderStatusEnum) {
        this.orderStatusEnum = orderStatusEnum;
    }

    /**
     * One status entry; orderStatus is a primitive int, so an entry that never had it set reads 0,
     * and statusDesc stays null until set.
     */
    public static class CarOrderStatusEnum implements Serializable {

        private int orderStatus;
        private String statusDesc;

        public int getOrderStatus() {
            return orderStatus;
        }

        public String getStatusDesc() {
            return statusDesc;
        }

        public void setOrderStatus(int orderStatus) {
            this.orderStatus = orderStatus;
        }

        public void setStatusDesc(String statusDesc) {
            this.statusDesc = statusDesc;
        }
    }
}
