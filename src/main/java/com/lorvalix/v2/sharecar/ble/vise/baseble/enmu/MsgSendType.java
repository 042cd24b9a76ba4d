/*
 * Sets how BLESendManager sends an order: value is the overall timeout in milliseconds, count is
 * the number of repeats after the first send, and type is only exposed through getType.
 */
package com.lorvalix.v2.sharecar.ble.vise.baseble.enmu;

/**
 * 订单发送type
 */

public enum MsgSendType {
    MSG_GPS(5000, 4,1),
    MSG_STATE(5000, 4,2),
    MSG_CAR(5000, 4,3),
    /**
     * With count 0, send arms no overall timeout and queues nothing for repeating, so the bytes go
     * out once.
     */
    MSG_NORMAL(5000, 0,0),
    MSG_CONTROL(40000, 4,4);

    private final int count;
    private final int value;

    private final int type;

    MsgSendType(int value,int count,int type) {
        this.value = value;
        this.count = count;
        this.type = type;
    }

    public int getCount() {
        return count;
    }

    public int getType() {
        return type;
    }

    public int getValue() {
        return value;
    }
}
