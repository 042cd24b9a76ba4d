// Stand-in for the maker's netty protocol library (com.renbeto.framework.netty), which no registry
// serves: the message carried over the monitor, interact and push sockets.
package com.renbeto.framework.netty.dto;

public class MessageDTO {
    private byte type;
    private byte busType;
    private String UUID;
    private String message;

    public byte getType() {
        return type;
    }

    public void setType(byte type) {
        this.type = type;
    }

    public byte getBusType() {
        return busType;
    }

    public void setBusType(byte busType) {
        this.busType = busType;
    }

    public String getUUID() {
        return UUID;
    }

    public void setUUID(String UUID) {
        this.UUID = UUID;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
