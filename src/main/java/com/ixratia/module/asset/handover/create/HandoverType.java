/*
 * Fixed handover types, each pairing a display text with an int code; the codes run from 0 to 3 in
 * declaration order.
 */
package com.ixratia.module.asset.handover.create;

public enum HandoverType {

    URGENT_IN("融资租赁车辆应急入库", 0),
    URGENT_OUT("融资租赁车辆应急出库", 1),
    OTHER_IN("其他入库", 2),
    OTHER_OUT("其他出库", 3)
    ;

    private String text;
    private int value;

    HandoverType(String text, int value) {
        this.text = text;
        this.value = value;
    }

    public String getText() {
        return text;
    }

    public int getValue() {
        return value;
    }
}
