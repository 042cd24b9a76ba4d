/*
 * Sets per-type send behaviour read by BLESendManager: value is the overall timeout in
 * milliseconds and count is the number of repeats after the first send.
 */
package com.lorvalix.v1.sharecar.ble.vise.baseble.enmu;

public enum MsgSendType {
    MSG_GPS(5000,4,0x01),
    MSG_STATE(5000,4,0x02),
    MSG_CAR(5000,4,0x03),
    /**
     * A count of zero makes BLESendManager send once with no timeout armed.
     */
    MSG_NORMAL(5000,0,0x00),
    MSG_CONTROL(40000,4,0x04);
    private final int value;
    private final int count;
    private final int type;
    private MsgSendType(int value,int count,int type){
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
