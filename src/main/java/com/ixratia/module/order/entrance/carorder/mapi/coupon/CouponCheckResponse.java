package com.ixratia.module.order.entrance.carorder.mapi.coupon;

import java.io.Serializable;

/**
 * Result of the coupon check before a return. A non-empty message is shown to the user first.
 */
public class CouponCheckResponse implements Serializable {

    private String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
