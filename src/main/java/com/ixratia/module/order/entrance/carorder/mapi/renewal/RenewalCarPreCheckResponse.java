package com.ixratia.module.order.entrance.carorder.mapi.renewal;

import java.io.Serializable;

/**
 * Result of the renewal pre-check. A non-empty message means the renewal may not go on.
 */
public class RenewalCarPreCheckResponse implements Serializable {

    private String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
