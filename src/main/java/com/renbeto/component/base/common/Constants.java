/*
 * Groups the status, type and choice enums of the base module as nested enums of a class that
 * cannot be instantiated. Most enums pair an int code with a display name, and two of them add a
 * color resource for showing the state. Lookups scan values() linearly and match the code or the
 * name; unknown input gives null or -1, except OrderStateEnum.getOrderStatus, which falls back to
 * ALL. The DamageType, IssuePosition and NumEnum types also build name lists through getArrayList,
 * and a position in such a list must be turned back into a code through getIndexByName, not used
 * as the code itself.
 */
package com.renbeto.component.base.common;

import androidx.annotation.ColorRes;
import app.res.anim.Colors;
import java.util.ArrayList;

/**
 * Shared constants of the base module; each enum is used as Constants.X.
 */
public final class Constants {

    /**
     * Private, so the class serves only as a namespace for the nested enums.
     */
    private Constants() {
    }

/**
 * Authorization status with codes 1 to 4, each with a display name and a color resource id.
 */
public enum AuthState {
    WAIT_AUTH(1, "待授权", Colors.base_color_67C23A),
    AUTH_ING(2, "授权中", Colors.color_feab00),
    STOP(3, "已终止", Colors.color_999999),
    CLOSE(4, "已关闭", Colors.color_333333);

    /**
     * The status code that getAuthState compares against.
     */
    int authStatus;
    String statusName;

    /**
     * A color resource id from Colors, not a resolved color value; it has to be resolved through a
     * Context before it is drawn.
     */
    @ColorRes
    int color;

    AuthState(int authStatus, String statusName, @ColorRes int color) {
        this.authStatus = authStatus;
        this.statusName = statusName;
        this.color = color;
    }

    public int getAuthStatus() {
        return authStatus;
    }

    public int getColor() {
        return color;
    }

    public String getStatusName() {
        return statusName;
    }

    /**
     * Scans the four constants for a matching code; any other value, such as 0 or 5, returns null,
     * so callers must check before calling getColor.
     */
    public static AuthState getAuthState(int status) {
        for (AuthState as : values()) {
            if (as.authStatus == status) {
                return as;
            }
        }
        return null;
    }


}

/**
 * Car status of a car order; codes 1 to 4 run in sequence and cancellation jumps to 10. There is
 * no lookup by code, so callers compare getStatus themselves.
 */
public enum CarOrderCarStatus {
    ALLOCATED(1, "已排车"),
    CAR_USING(2, "用车中"),
    APP_CHANGE(3, "申请换车中"),
    RETURNED(4, "已还车"),

    CANCLED(10, "取消用车");

    private int status;
    private String desc;

    private CarOrderCarStatus(int status, String desc) {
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

/**
 * Tabs of the car-order list, identified by tabType 1 to 3 in declaration order.
 */
public enum CarOrderTabType {

    TODAY_WAIT_GET(1, "今日待取"),
    TODAY_WAIT_RETURN(2, "今日待还"),
    ALL(3, "全部");

    int tabType;
    String name;

    CarOrderTabType(int tabType, String name) {
        this.tabType = tabType;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public int getTabType() {
        return tabType;
    }
}

/**
 * Two-way choice; declaration order puts index 1 first, so getArrayList position 0 holds the
 * index-1 name and position 1 the index-0 name.
 */
public enum DamageType1Enum {

    WHOLE("完好", 1),
    SCARCITY("损坏", 0);

    /**
     * The code of the choice, which is not its position in getArrayList.
     */
    private int index; // 下标，名称
    private String name;

    private DamageType1Enum(String name, int index) {
        this.name = name;
        this.index = index;
    }

    /**
     * Instance method that ignores its receiver and returns the constant count, 2 here.
     */
    public int getSize() {
        return DamageType1Enum.values().length;
    }

    /**
     * Builds a new list of names in declaration order on every call.
     */
    public static ArrayList<String> getArrayList() {
        ArrayList<String> list = new ArrayList<String>();
        for (DamageType1Enum i : DamageType1Enum.values()) {
            list.add(i.getName());
        }
        return list;
    }

    /**
     * @description <通过名称获取下标>
     * @param name
     * @return int
     */
    public static int getIndexByName(String name) {
        // Matches the name with equals; a null or unknown name matches nothing and yields -1.
        for (DamageType1Enum composeDeliverStateEnum : DamageType1Enum
                .values()) {
            if (composeDeliverStateEnum.getName().equals(name)) {
                return composeDeliverStateEnum.getIndex();
            }
        }
        return -1;
    }

    /**
     * Reverse of getIndexByName; an index that no constant carries, such as 5, gives null.
     */
    public static String getNameByIndex(int index) {
        for (DamageType1Enum composeDeliverStateEnum : DamageType1Enum.values()) {
            if (composeDeliverStateEnum.getIndex() == index) {
                return composeDeliverStateEnum.getName();
            }
        }
        return null;
    }

    public int getIndex() {
        return index;
    }

    public String getName() {
        return name;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setName(String name) {
        this.name = name;
    }

}

/**
 * Four-way condition choice with indexes 1, 2, 0, 3 in declaration order, so list position and
 * index agree only for the last entry; position 2 maps to index 0.
 */
public enum DamageType2Enum {

    WHOLE("完好", 1),
    DAMAGE("损坏", 2),
    SCARCITY("缺少", 0),
    NONE("无",3);

    private int index; // 下标，名称
    private String name;

    private DamageType2Enum(String name, int index) {
        this.name = name;
        this.index = index;
    }

    public int getSize() {
        return DamageType2Enum.values().length;
    }

    public static ArrayList<String> getArrayList() {
        ArrayList<String> list = new ArrayList<String>();
        for (DamageType2Enum i : DamageType2Enum.values()) {
            list.add(i.getName());
        }
        return list;
    }

    /**
     * @description <通过名称获取下标>
     * @param name
     * @return int
     */
    public static int getIndexByName(String name) {
        // For example, the name of SCARCITY returns 0 here although it sits at list position 2.
        for (DamageType2Enum composeDeliverStateEnum : DamageType2Enum.values()) {
            if (composeDeliverStateEnum.getName().equals(name)) {
                return composeDeliverStateEnum.getIndex();
            }
        }
        return -1;
    }

    /**
     * Returns null for any index outside 0 to 3.
     */
    public static String getNameByIndex(int index) {
        for (DamageType2Enum composeDeliverStateEnum : DamageType2Enum.values()) {
            if (composeDeliverStateEnum.getIndex() == index) {
                return composeDeliverStateEnum.getName();
            }
        }
        return null;
    }

    public int getIndex() {
        return index;
    }

    public String getName() {
        return name;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setName(String name) {
        this.name = name;
    }

}

/**
 * Yes/no choice whose indexes 0 and 1 follow declaration order, so list position equals index.
 */
public enum DamageType3Enum {

    NO("无", 0),
    YES("有", 1);

    private int index; // 下标，名称
    private String name;

    private DamageType3Enum(String name, int index) {
        this.name = name;
        this.index = index;
    }

    public int getSize() {
        return DamageType3Enum.values().length;
    }

    public static ArrayList<String> getArrayList() {
        ArrayList<String> list = new ArrayList<String>();
        for (DamageType3Enum i : DamageType3Enum.values()) {
            list.add(i.getName());
        }
        return list;
    }

    /**
     * @description <通过名称获取下标>
     *
     * @return int
     */
    public static int getIndexByName(String name) {
        // An unknown name gives -1, which no constant carries.
        for (DamageType3Enum composeDeliverStateEnum : DamageType3Enum
                .values()) {
            if (composeDeliverStateEnum.getName().equals(name)) {
                return composeDeliverStateEnum.getIndex();
            }
        }
        return -1;
    }

    public static String getNameByIndex(int index) {
        for (DamageType3Enum composeDeliverStateEnum : DamageType3Enum.values()) {
            if (composeDeliverStateEnum.getIndex() == index) {
                return composeDeliverStateEnum.getName();
            }
        }
        return null;
    }

    public int getIndex() {
        return index;
    }

    public String getName() {
        return name;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setName(String name) {
        this.name = name;
    }

}

/**
 * A second yes/no pair, again with list position equal to index 0 or 1.
 */
public enum DamageType4Enum {
    NO("否", 0),
    YES("是", 1);

    private int index; // 下标，名称
    private String name;

    private DamageType4Enum(String name, int index) {
        this.name = name;
        this.index = index;
    }

    public int getSize() {
        return DamageType4Enum.values().length;
    }

    public static ArrayList<String> getArrayList() {
        ArrayList<String> list = new ArrayList<String>();
        for (DamageType4Enum i : DamageType4Enum.values()) {
            list.add(i.getName());
        }
        return list;
    }

    /**
     * @description <通过名称获取下标>
     *
     * @return int
     */
    public static int getIndexByName(String name) {
        for (DamageType4Enum composeDeliverStateEnum : DamageType4Enum
                .values()) {
            if (composeDeliverStateEnum.getName().equals(name)) {
                return composeDeliverStateEnum.getIndex();
            }
        }
        return -1;
    }

    /**
     * An index other than 0 or 1 returns null.
     */
    public static String getNameByIndex(int index) {
        for (DamageType4Enum composeDeliverStateEnum : DamageType4Enum.values()) {
            if (composeDeliverStateEnum.getIndex() == index) {
                return composeDeliverStateEnum.getName();
            }
        }
        return null;
    }

    public int getIndex() {
        return index;
    }

    public String getName() {
        return name;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setName(String name) {
        this.name = name;
    }

}

/**
 * Body positions where an issue can be found, indexed 1 to 27 in declaration order, so
 * getArrayList position p holds the name with index p + 1; position 0 is FRONT_BUMPER, index 1.
 */
public enum IssuePositionEnum {

    FRONT_BUMPER("前保险杠", 1),
    FRONT_COVER("前机盖", 2),
    REAR_BUMPER("后保险杠", 3),
    BACK_COVER("后盖", 4),
    ROOF("车顶", 5),
    LEFT_FRONT_DOOR("左前车门", 6),
    LEFT_REAR_DOOR("左后车门", 7),
    RIGHT_FRONT_DOOR("右前车门", 8),
    RIGHT_REAR_DOOR("右后车门", 9),
    LEFT_FRONT_LEAF_BOARD("左前叶子板", 10),
    LEFT_REAR_LEAF_BOARD("左后叶子板", 11),
    RIGHT_FRONT_LEAF_BOARD("右前叶子板", 12),
    RIGHT_REAR_LEAF_BOARD("右后叶子板", 13),
    LEFT_BOTTOM_BIG_EDGE("左底大边", 14),
    RIGHT_BOTTOM_BIG_EDGE("右底大边", 15),
    LEFT_MIRROR("左后视镜", 16),
    RIGHT_MIRROR("右后视镜", 17),
    LEFT_FRONT_WINDOW("左前车窗", 18),
    LEFT_REAR_WINDOW("左后车窗", 19),
    RIGHT_FRONT_WINDOW("右前车窗", 20),
    RIGHT_REAR_WINDOW("右后车窗", 21),
    FRONT_WINDSHIELD("前挡风玻璃", 22),
    REAR_WINDSHIELD("后挡风玻璃", 23),
    LEFT_FRONT_TIRE("左前轮胎", 24),
    LEFT_REAR_TIRE("左后轮胎", 25),
    RIGHT_FRONT_TIRE("右前轮胎", 26),
    RIGHT_REAR_TIRE("右后轮胎", 27);

    private int index; // 下标，名称
    private String name;

    private IssuePositionEnum(String name, int index) {
        this.name = name;
        this.index = index;
    }

    public int getSize() {
        return IssuePositionEnum.values().length;
    }

    public static ArrayList<String> getArrayList() {
        ArrayList<String> list = new ArrayList<String>();
        for (IssuePositionEnum i : IssuePositionEnum.values()) {
            list.add(i.getName());
        }
        return list;
    }

    /**
     * @description <通过名称获取下标>
     * @param name
     * @return int
     */
    public static int getIndexByName(String name) {
        // Linear scan over the 27 constants; -1 means the name is none of them.
        for (IssuePositionEnum composeDeliverStateEnum : IssuePositionEnum
                .values()) {
            if (composeDeliverStateEnum.getName().equals(name)) {
                return composeDeliverStateEnum.getIndex();
            }
        }
        return -1;
    }

    /**
     * Index 0 or any index above 27 gives null.
     */
    public static String getNameByIndex(int index) {
        for (IssuePositionEnum composeDeliverStateEnum : IssuePositionEnum.values()) {
            if (composeDeliverStateEnum.getIndex() == index) {
                return composeDeliverStateEnum.getName();
            }
        }
        return null;
    }

    public int getIndex() {
        return index;
    }

    public String getName() {
        return name;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setName(String name) {
        this.name = name;
    }

}

/**
 * Kinds of issue at a position, indexed 1 to 5 in declaration order; list position p maps to index
 * p + 1, so position 2 is CRACK, index 3.
 */
public enum IssuePositionTypeEnum {

    NICK("划痕", 1),
    LACK("缺少", 2),
    CRACK("开裂", 3),
    MORPH("变形", 4),
    FALL_OFF("脱落", 5);

    private int index; // 下标，名称
    private String name;

    private IssuePositionTypeEnum(String name, int index) {
        this.name = name;
        this.index = index;
    }

    public int getSize() {
        return IssuePositionTypeEnum.values().length;
    }

    public static ArrayList<String> getArrayList() {
        ArrayList<String> list = new ArrayList<String>();
        for (IssuePositionTypeEnum i : IssuePositionTypeEnum.values()) {
            list.add(i.getName());
        }
        return list;
    }

    /**
     * @description <通过名称获取下标>
     * @param name
     * @return int
     */
    public static int getIndexByName(String name) {
        // Returns -1 when the name matches none of the five kinds.
        for (IssuePositionTypeEnum composeDeliverStateEnum : IssuePositionTypeEnum
                .values()) {
            if (composeDeliverStateEnum.getName().equals(name)) {
                return composeDeliverStateEnum.getIndex();
            }
        }
        return -1;
    }

    /**
     * Returns null for 0 or for any index above 5.
     */
    public static String getNameByIndex(int index) {
        for (IssuePositionTypeEnum composeDeliverStateEnum : IssuePositionTypeEnum.values()) {
            if (composeDeliverStateEnum.getIndex() == index) {
                return composeDeliverStateEnum.getName();
            }
        }
        return null;
    }

    public int getIndex() {
        return index;
    }

    public String getName() {
        return name;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setName(String name) {
        this.name = name;
    }

}

/**
 * Digit choices whose index equals both the list position and the numeric value of the name; Num_7
 * has index 7 and name 7.
 */
public enum NumEnum {
    Num_0(0, "0"), Num_1(1, "1"), Num_2(2, "2"), Num_3(3, "3"), Num_4(4, "4"), Num_5(5, "5"), Num_6(6,
            "6"), Num_7(7, "7"), Num_8(8, "8"), Num_9(9, "9");
    /**
     * Unlike the damage enums, this one has no setters, so index and name stay as declared.
     */
    private int index; // 下标，名称
    private String name;

    private NumEnum(int index, String name) {
        this.index = index;
        this.name = name;
    }

    public int getSize() {
        return NumEnum.values().length;
    }

    public static ArrayList<String> getArrayList() {
        ArrayList<String> list = new ArrayList<String>();
        for (NumEnum i : NumEnum.values()) {
            list.add(i.getName());
        }
        return list;
    }

    /**
     * @description <通过名称获取下标>
     * @param name
     * @return int
     */
    public static int getIndexByName(String name) {
        // A two-digit name such as 10 returns -1, because only single digits are listed.
        for (NumEnum composeDeliverStateEnum : NumEnum
                .values()) {
            if (composeDeliverStateEnum.getName().equals(name)) {
                return composeDeliverStateEnum.getIndex();
            }
        }
        return -1;
    }

    /**
     * Any index outside 0 to 9 gives null.
     */
    public static String getNameByIndex(int index) {
        for (NumEnum composeDeliverStateEnum : NumEnum.values()) {
            if (composeDeliverStateEnum.getIndex() == index) {
                return composeDeliverStateEnum.getName();
            }
        }
        return null;
    }

    public int getIndex() {
        return index;
    }

    public String getName() {
        return name;
    }

}

/**
 * Where an order came from; ALL uses -1 as the code for no filter, and the other codes step by 100
 * from 100 to 1100, with 500 declared before 400.
 */
public enum OrderSourceEnum {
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
    /**
     * The source code that getOrderSourceDescribe matches.
     */
    private int orderSource; // 订单来源代码
    private String orderSourceDescrption;

    private OrderSourceEnum(int orderSource, String orderSourceDescrption) {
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
     * Linear scan by code; -1 returns the ALL description, and an unknown code such as 150 returns
     * null.
     */
    public static String getOrderSourceDescribe(int code) {
        int index = code;
        for (OrderSourceEnum orderSource : OrderSourceEnum.values()) {
            if (index == orderSource.getOrderSource()) {
                return orderSource.getOrderSourceDescrption();
            }
        }
        return null;
    }
}

/**
 * Order states with code 0 for all and 10 to 70 for the real states; CONFIRM, code 30, is declared
 * last, so values() is not in code order.
 */
public enum OrderStateEnum {
    ALL(0, "全部"), WAITDISPATCH(10, "待派发"), ALREADYDISPATCH(20, "已派发"),DEALING(40, "处理中"),FINISH(50, "已完成"),CANCEL(60, "已取消"),TERMINATE(70, "已终止"),CONFIRM(30,"已确认");

    private int orderStatus; // 订单状态代码
    private String orderStatusDescrption;

    private OrderStateEnum(int orderStatus, String orderStatusDescrption) {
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
     * Text lookup by code; unlike getOrderStatus it returns null, not ALL, for an unknown code.
     */
    public static String getOrderStatusDescribe(int code) {
        int index = code;
        for (OrderStateEnum orderStatus : OrderStateEnum.values()) {
            if (index == orderStatus.getOrderStatus()) {
                return orderStatus.getOrderStatusDescrption();
            }
        }
        return null;
    }

    /**
     * Maps each real state code to its constant; 0, negative codes or unlisted ones such as 35
     * fall through to ALL, so the result is never null.
     */
    public static OrderStateEnum getOrderStatus(int status){
        switch (status){
            case 10:
                return OrderStateEnum.WAITDISPATCH;

            case 20:
                return OrderStateEnum.ALREADYDISPATCH;

            case 30:
                return OrderStateEnum.CONFIRM;

            case 40:
                return OrderStateEnum.DEALING;

            case 50:
                return OrderStateEnum.FINISH;


            case 60:
                return OrderStateEnum.CANCEL;


            case 70:
                return OrderStateEnum.TERMINATE;

        }
        return OrderStateEnum.ALL;
    }
}

/**
 * Order types with -1 for all and codes 1 to 9 declared out of numeric order; each code appears
 * once, so the linear lookup finds at most one match.
 */
public enum OrderTypeEnum {
    TYPEALL(-1, "全部"), DISPATCH(4, "调度"), WASHCAR(1, "洗车"),ACCEPTANCE_CHECK(9, "验收"), FILLGAS(2, "加油"), VARIFYCAR(3, "验车"), FAULT(7, "用户上报故障"), VALIDATEDOULT(5, "验车有疑义"), FAILED(6, "验车不通过"),DEVICEEXCEPTION(8, "还车设备异常");

    private int orderType; // 订单类型代码
    private String orderTypeDescrption;

    private OrderTypeEnum(int orderType, String orderTypeDescrption) {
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
     * Returns null for a code outside -1 to 9, such as 0 or 10.
     */
    public static String getOrderTypeDescribe(int code) {
        int index = code;
        for (OrderTypeEnum orderType : OrderTypeEnum.values()) {
            if (index == orderType.getOrderType()) {
                return orderType.getOrderTypeDescrption();
            }
        }
        return null;
    }
}

/**
 * 借调单状态
 *
 */
public enum WorkSendState {

    /**
     * Codes 1 to 4 run in declaration order, each with a display name and a color resource id.
     */
    WAIT_WORK_SEND(1, "待借调", Colors.base_color_5c7df6),
    WORK_SEND_ING(2, "借调中", Colors.base_color_5C7DF6),
    STOP(3, "已终止", Colors.color_333333),
    CLOSE(4, "已关闭", Colors.color_999999);

    int workSendStatus;
    String statusName;

    @ColorRes
    int color;

    WorkSendState(int workSendStatus, String statusName, @ColorRes int color) {
        this.workSendStatus = workSendStatus;
        this.statusName = statusName;
        this.color = color;
    }

    public int getColor() {
        return color;
    }

    public String getStatusName() {
        return statusName;
    }

    public int getWorkSendStatus() {
        return workSendStatus;
    }

    /**
     * Returns the constant with this status code, or null for any code outside 1 to 4.
     */
    public static WorkSendState getWorkSendState(int status) {
        for (WorkSendState as : values()) {
            if (as.workSendStatus == status) {
                return as;
            }
        }
        return null;
    }
}

}
