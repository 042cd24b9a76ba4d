// Stand-in for the maker's netty protocol library (com.renbeto.framework.netty): message types.
package com.renbeto.framework.netty.constant;

public enum MessageType {
    CHANNEL_START_NOTIFY_REQ((byte) 1),
    MESSAGE_REQ((byte) 2),
    MESSAGE_RESP((byte) 3),
    HEARTBEAT_REQ((byte) 4),
    HEARTBEAT_RESP((byte) 5);

    private final byte value;

    MessageType(byte value) {
        this.value = value;
    }

    public byte value() {
        return value;
    }
}
