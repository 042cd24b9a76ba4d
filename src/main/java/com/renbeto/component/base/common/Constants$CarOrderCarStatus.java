package com.renbeto.component.base.common;

public enum Constants$CarOrderCarStatus {
    ALLOCATED(1, "已排车"),
    CAR_USING(2, "用车中"),
    APP_CHANGE(3, "申请换车中"),
    RETURNED(4, "已还车"),

    /**
     * The code is 10, not 5. There is no lookup from code, so callers match getStatus()
     * themselves.
     */
    CANCLED(10, "取消用车");

    private int status;
    private String desc;

    private Constants$CarOrderCarStatus(int status, String desc) {
        this.status = status;
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }

    public int getStatus() {
        return status;
    }
}
