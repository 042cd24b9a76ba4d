package com.renbeto.component.base.common;

import java.util.ArrayList;

public enum Constants$NumEnum {
    /**
     * Each index equals its digit, and its name is that digit as a string, so list position equals
     * index.
     */
    Num_0(0, "0"), Num_1(1, "1"), Num_2(2, "2"), Num_3(3, "3"), Num_4(4, "4"), Num_5(5, "5"), Num_6(6,
            "6"), Num_7(7, "7"), Num_8(8, "8"), Num_9(9, "9");
    private int index; // 下标，名称
    private String name;

    private Constants$NumEnum(int index, String name) {
        this.index = index;
        this.name = name;
    }

    public int getSize() {
        return Constants$NumEnum.values().length;
    }

    public static ArrayList<String> getArrayList() {
        ArrayList<String> list = new ArrayList<String>();
        for (Constants$NumEnum i : Constants$NumEnum.values()) {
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
        for (Constants$NumEnum composeDeliverStateEnum : Constants$NumEnum
                .values()) {
            // Only single digits match. "10", " 5" and null all give -1.
            if (composeDeliverStateEnum.getName().equals(name)) {
                return composeDeliverStateEnum.getIndex();
            }
        }
        return -1;
    }

    /**
     * getNameByIndex(5) gives "5". Anything outside 0 to 9 gives null.
     */
    public static String getNameByIndex(int index) {
        for (Constants$NumEnum composeDeliverStateEnum : Constants$NumEnum.values()) {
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
