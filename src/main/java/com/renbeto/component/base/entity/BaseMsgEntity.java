package com.renbeto.component.base.entity;

import java.io.Serializable;

/**
 * A response content that carries a message for the user.
 */
public class BaseMsgEntity implements Serializable {

    private String msg;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
