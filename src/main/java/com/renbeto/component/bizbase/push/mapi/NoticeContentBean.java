/*
 * Holds one notice message as a serializable bean: plain getters and setters read and write its
 * id, type, title, content, event type, expansion text, send time and the read and play-voice
 * flags, and toString prints every field.
 */
package com.renbeto.component.bizbase.push.mapi;

import java.io.Serializable;

/**
 * @desc 消息体Bean
 */
public class NoticeContentBean implements Serializable {

    private String msgId;
    /**
     * Both int codes are stored as given with no range check, and default to 0 when never set.
     */
    private int type;
    private String title;
    private String content;
    private int eventType;
    /**
     * 扩展信息
     */
    private String expansion;
    /**
     * The send time is kept as the raw string, with no parsing or format check here.
     */
    private String sendTime;
    /**
     * Both flags default to false until their setters are called.
     */
    private boolean isRead;
    private boolean isPlayVoice;

    public String getContent() {
        return content;
    }

    public int getEventType() {
        return eventType;
    }

    public String getExpansion() {
        return expansion;
    }

    /**
     * Boolean accessors use a get prefix over the full field name, so JavaBeans introspection sees
     * the properties as isPlayVoice and isRead rather than playVoice and read.
     */
    public boolean getIsPlayVoice() {
        return isPlayVoice;
    }

    public boolean getIsRead() {
        return isRead;
    }

    public String getMsgId() {
        return msgId;
    }

    public String getSendTime() {
        return sendTime;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }

    public void setExpansion(String expansion) {
        this.expansion = expansion;
    }

    public void setIsPlayVoice(boolean isPlayVoice) {
        this.isPlayVoice = isPlayVoice;
    }

    public void setIsRead(boolean isRead) {
        this.isRead = isRead;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // String fields are printed inside single quotes and null fields appear as the word null,
        // while the int and boolean fields are printed bare.
        return "NoticeContentBean{" +
                "msgId='" + msgId + '\'' +
                ", type=" + type +
                ", title='" + title + '\'' +
                ", content='" + content + '\'' +
                ", eventType=" + eventType +
                ", expansion='" + expansion + '\'' +
                ", sendTime='" + sendTime + '\'' +
                ", isRead=" + isRead +
                ", isPlayVoice=" + isPlayVoice +
                '}';
    }
}
