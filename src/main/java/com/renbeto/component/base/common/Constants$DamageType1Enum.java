package com.renbeto.component.base.common;

import java.util.ArrayList;

public enum Constants$DamageType1Enum {

    /**
     * The index is not the declaration position: getArrayList puts "完好" at position 0, though its
     * index is 1.
     */
    WHOLE("完好", 1),
    SCARCITY("损坏", 0);

    private int index; // 下标，名称
    private String name;

    private Constants$DamageType1Enum(String name, int index) {
        this.name = name;
        this.index = index;
    }

    public int getSize() {
        return Constants$DamageType1Enum.values().length;
    }

    public static ArrayList<String> getArrayList() {
        ArrayList<String> list = new ArrayList<String>();
        for (Constants$DamageType1Enum i : Constants$DamageType1Enum.values()) {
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
        for (Constants$DamageType1Enum composeDeliverStateEnum : Constants$DamageType1Enum
                .values()) {
            // A null or unknown name matches no constant and gives -1.
            if (composeDeliverStateEnum.getName().equals(name)) {
                return composeDeliverStateEnum.getIndex();
            }
        }
        return -1;
    }

    public static String getNameByIndex(int index) {
        // An index other than 0 or 1 gives null.
        for (Constants$DamageType1Enum composeDeliverStateEnum : Constants$DamageType1Enum.values()) {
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
     * Setters change the shared constant, so every user in the process sees the new value.
     */
    public void setIndex(int index) {
        this.index = index;
    }

    public void setName(String name) {
        this.name = name;
    }

}
