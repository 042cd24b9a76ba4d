/*
 * Bus event holding the id of a message that the server has marked read.
 */
package com.renbeto.component.bizbase.noticerouter;

/**
 * desc: 消息已读事件
 */

public class MessageReadEvent {

    private String msgId;

    public MessageReadEvent(String msgId) {
        this.msgId = msgId;
    }

    public String getMsgId() {
        return msgId;
    }
}
