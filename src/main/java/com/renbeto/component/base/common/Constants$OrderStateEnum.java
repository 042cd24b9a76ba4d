package com.renbeto.component.base.common;

public enum Constants$OrderStateEnum {
    /**
     * CONFIRM (30) is declared last, so values() order differs from code order.
     */
    ALL(0, "全部"), WAITDISPATCH(10, "待派发"), ALREADYDISPATCH(20, "已派发"),DEALING(40, "处理中"),FINISH(50, "已完成"),CANCEL(60, "已取消"),TERMINATE(70, "已终止"),CONFIRM(30,"已确认");

    private int orderStatus; // 订单状态代码
    private String orderStatusDescrption;

    private Constants$OrderStateEnum(int orderStatus, String orderStatusDescrption) {
        this.orderStatus = orderStatus;
        this.orderStatusDescrption = orderStatusDescrption;
    }

    public String getOrderStatusDescrption() {
        return orderStatusDescrption;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    /**
     * An unknown code gives null here, while 0 gives "全部".
     */
    public static String getOrderStatusDescribe(int i) {
        int index = i;
        for (Constants$OrderStateEnum orderStatus : Constants$OrderStateEnum.values()) {
            if (index == orderStatus.getOrderStatus()) {
                return orderStatus.getOrderStatusDescrption();
            }
        }
        return null;
    }

    /**
     * Unlike getOrderStatusDescribe, any unmatched code, 0 included, falls back to ALL rather than
     * null. A new constant needs its own case here.
     */
    public static Constants$OrderStateEnum getOrderStatus(int status){
        switch (status){
            case 10:
                return Constants$OrderStateEnum.WAITDISPATCH;

            case 20:
                return Constants$OrderStateEnum.ALREADYDISPATCH;

            case 30:
                return Constants$OrderStateEnum.CONFIRM;

            case 40:
                return Constants$OrderStateEnum.DEALING;

            case 50:
                return Constants$OrderStateEnum.FINISH;


            case 60:
                return Constants$OrderStateEnum.CANCEL;


            case 70:
                return Constants$OrderStateEnum.TERMINATE;

        }
        return Constants$OrderStateEnum.ALL;
    }
}
