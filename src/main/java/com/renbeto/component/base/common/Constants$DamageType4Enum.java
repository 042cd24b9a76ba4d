package com.renbeto.component.base.common;

import java.util.ArrayList;

public enum Constants$DamageType4Enum {
    /**
     * The index equals the declaration position, so list position 1 is "是" with index 1.
     */
    NO("否", 0),
    YES("是", 1);

    private int index; // 下标，名称
    private String name;

    private Constants$DamageType4Enum(String name, int index) {
        this.name = name;
        this.index = index;
    }

    public int getSize() {
        return Constants$DamageType4Enum.values().length;
    }

    public static ArrayList<String> getArrayList() {
        ArrayList<String> list = new ArrayList<String>();
        for (Constants$DamageType4Enum i : Constants$DamageType4Enum.values()) {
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
        for (Constants$DamageType4Enum composeDeliverStateEnum : Constants$DamageType4Enum
                .values()) {
            // A null or unknown name gives -1.
            if (composeDeliverStateEnum.getName().equals(name)) {
                return composeDeliverStateEnum.getIndex();
            }
        }
        return -1;
    }

    public static String getNameByIndex(int index) {
        // Any index other than 0 or 1 gives null.
        for (Constants$DamageType4Enum composeDeliverStateEnum : Constants$DamageType4Enum.values()) {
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

    /**
     * Setters change the shared constant for every user in the process, and can break the
     * position-equals-index relation.
     */
    public void setIndex(int index) {
        this.index = index;
    }

    public void setName(String name) {
        this.name = name;
    }

}
