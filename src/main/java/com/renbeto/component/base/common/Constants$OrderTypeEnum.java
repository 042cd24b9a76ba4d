package com.renbeto.component.base.common;

public enum Constants$OrderTypeEnum {
    /**
     * Codes are -1 and 1 to 9, declared out of numeric order. -1 stands for all types.
     */
    TYPEALL(-1, "全部"), DISPATCH(4, "调度"), WASHCAR(1, "洗车"),ACCEPTANCE_CHECK(9, "验收"), FILLGAS(2, "加油"), VARIFYCAR(3, "验车"), FAULT(7, "用户上报故障"), VALIDATEDOULT(5, "验车有疑义"), FAILED(6, "验车不通过"),DEVICEEXCEPTION(8, "还车设备异常");

    private int orderType; // 订单类型代码
    private String orderTypeDescrption;

    private Constants$OrderTypeEnum(int orderType, String orderTypeDescrption) {
        this.orderType = orderType;
        this.orderTypeDescrption = orderTypeDescrption;
    }

    public String getOrderTypeDescrption() {
        return orderTypeDescrption;
    }

    public int getOrderType() {
        return orderType;
    }

    /**
     * Lookup is by code, so declaration order does not matter. Unknown codes give null.
     */
    public static String getOrderTypeDescribe(int i) {
        int index = i;
        for (Constants$OrderTypeEnum orderType : Constants$OrderTypeEnum.values()) {
            if (index == orderType.getOrderType()) {
                return orderType.getOrderTypeDescrption();
            }
        }
        return null;
    }
}
