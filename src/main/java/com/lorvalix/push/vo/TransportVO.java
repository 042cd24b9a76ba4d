/*
 * Serializable message envelope holding header bytes (version, type, business, system, priority,
 * compression flag) and string content, each new instance starting with a random id. MsgType lists
 * the numeric message type codes. Equality and hashing look only at uuid and content, so two
 * envelopes with the same id and content are equal even when their header bytes differ.
 */
package com.lorvalix.push.vo;

import java.io.Serializable;
import java.util.UUID;

public class TransportVO implements Serializable {

    /**
     * Codes 0–7 pair each request with the next odd response, but HEARTBEAT_CHANGE_REQ is 8 while
     * its response is 13.
     */
    public interface MsgType {
        byte HEARTBEAT_REQ = 0;
        byte HEARTBEAT_RESP = 1;
        byte MESSAGE_REQ = 2;
        byte MESSAGE_RESP = 3;
        byte CHANNEL_START_NOTIFY_REQ = 4;
        byte CHANNEL_START_NOTIFY_RESP = 5;
        byte CHANNEL_CLOSE_NOTIFY_REQ = 6;
        byte CHANNEL_CLOSE_NOTIFY_RESP = 7;
        byte HEARTBEAT_CHANGE_REQ = 8;
        byte SESSION_START_REQ = 9;
        byte SESSION_START_RESP = 10;
        byte SESSION_STOP_REQ = 11;
        byte SESSION_STOP_RESP = 12;
        byte HEARTBEAT_CHANGE_RESP = 13;

    }

    private byte version = 3; //版本号
    /**
     * A random UUID without its four hyphens, giving 32 hex characters.
     */
    private String uuid = UUID.randomUUID().toString().replaceAll("-", ""); //唯一标示
    private byte msgType; //消息类型
    private byte busType = -1; //业务类型
    private byte sysType = 1; //系统类型
    private byte level = 1; //消息优先级
    private byte isGZip = 0; //数据压缩方式
    private String content; //信息内容

    public byte getVersion() {
        return version;
    }

    public void setVersion(byte version) {
        this.version = version;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public byte getMsgType() {
        return msgType;
    }

    public void setMsgType(byte msgType) {
        this.msgType = msgType;
    }

    public byte getBusType() {
        return busType;
    }

    public void setBusType(byte busType) {
        this.busType = busType;
    }

    public byte getSysType() {
        return sysType;
    }

    public void setSysType(byte sysType) {
        this.sysType = sysType;
    }

    public byte getLevel() {
        return level;
    }

    public void setLevel(byte level) {
        this.level = level;
    }

    public byte getIsGZip() {
        return isGZip;
    }

    public void setIsGZip(byte isGZip) {
        this.isGZip = isGZip;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public boolean equals(Object o) {
        // A null uuid makes an envelope unequal to everything, itself included.
        if (o == null || (!(o instanceof TransportVO)) || uuid == null) {
            return false;
        }
        TransportVO t = (TransportVO) o;
        if (uuid.equals(t.getUuid())) {
            // Matching ids with both contents null count as equal.
            if (content == null && t.getContent() == null) {
                return true;
            }
            if (content != null && content.equals(t.getContent())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Built from the same two fields as equals, so equal envelopes share a hash code.
        int result = uuid != null ? uuid.hashCode() : 0;
        result = 31 * result + (content != null ? content.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Only type, uuid and content are shown; the other header bytes are left out.
        sb.append("TransportVO.msgType=" + msgType);
        sb.append(";uuid=" + uuid);
        sb.append(";content=" + content);
        return sb.toString();
    }

}
