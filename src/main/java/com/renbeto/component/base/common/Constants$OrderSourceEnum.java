package com.renbeto.component.base.common;

public enum Constants$OrderSourceEnum {
    /**
     * -1 stands for all sources. The other codes step by 100 but are not declared in numeric
     * order.
     */
    ALL(-1, "全部"), // 全部
    ARTIFCIAL(100, "人工"), // 人工
    ORDER(200, "订单"), // 订单
    WORK_ORDER(300, "工单"), // 工单
    REPAIR(500, "维修单"), // 维修单
    MAINTENANCE(400, "维保单"), // 维保单
    ALLOCATION(600, "调拨单"), // 调拨单
    YEAR_CHECK(700, "年检单"), // 年检单
    TRANSFER(800, "过户单"), // 过户单
    NEW_CAR(900, "新车上线"), // 新车上线
    SYSTEM(1000, "系统"), // 系统
    HANDOVER(1100, "交接单");// 交接单
    private int orderSource; // 订单来源代码
    private String orderSourceDescrption;

    private Constants$OrderSourceEnum(int orderSource, String orderSourceDescrption) {
        this.orderSource = orderSource;
        this.orderSourceDescrption = orderSourceDescrption;
    }

    public String getOrderSourceDescrption() {
        return orderSourceDescrption;
    }

    public int getOrderSource() {
        return orderSource;
    }

    /**
     * Lookup is by code, so declaration order does not matter. An unknown code gives null, while
     * -1 gives "全部".
     */
    public static String getOrderSourceDescribe(int i) {
        int index = i;
        for (Constants$OrderSourceEnum orderSource : Constants$OrderSourceEnum.values()) {
            if (index == orderSource.getOrderSource()) {
                return orderSource.getOrderSourceDescrption();
            }
        }
        return null;
    }
}
