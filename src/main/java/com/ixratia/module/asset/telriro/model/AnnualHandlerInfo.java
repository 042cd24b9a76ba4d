/*
 * Holds a handler's avatar reference, id, name and phone number as strings, with no validation or
 * formatting.
 */
package com.ixratia.module.asset.telriro.model;

import java.io.Serializable;

/**
 * description:处理人信息
 */
public class AnnualHandlerInfo implements Serializable {
    /**
     * 处理人头像
     */
    private String handlerUrl;
    /**
     * 处理人id
     */
    private String handlerId;

    /**
     * 处理人姓名
     */
    private String handlerName;
    /**
     * 处理人手机号
     */
    private String handlerTel;

    public String getHandlerId() {
        return handlerId;
    }

    public String getHandlerName() {
        return handlerName;
    }

    /**
     * The phone number is kept as text, so leading zeros and symbols survive unchanged.
     */
    public String getHandlerTel() {
        return handlerTel;
    }

    /**
     * The avatar reference is returned as stored; nothing here loads or checks it.
     */
    public String getHandlerUrl() {
        return handlerUrl;
    }

    public void setHandlerId(String handlerId) {
        this.handlerId = handlerId;
    }

    public void setHandlerName(String handlerName) {
        this.handlerName = handlerName;
    }

    public void setHandlerTel(String handlerTel) {
        this.handlerTel = handlerTel;
    }

    public void setHandlerUrl(String handlerUrl) {
        this.handlerUrl = handlerUrl;
    }
}
