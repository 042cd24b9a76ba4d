package com.renbeto.component.base.common;

import java.util.ArrayList;

public enum Constants$DamageType2Enum {

    /**
     * Positions 0 to 3 in getArrayList hold indexes 1, 2, 0, 3, so a list position is not an
     * index. Convert with getIndexByName.
     */
    WHOLE("完好", 1),
    DAMAGE("损坏", 2),
    SCARCITY("缺少", 0),
    NONE("无",3);

    private int index; // 下标，名称
    private String name;

    private Constants$DamageType2Enum(String name, int index) {
        this.name = name;
        this.index = index;
    }

    public int getSize() {
        return Constants$DamageType2Enum.values().length;
    }

    public static ArrayList<String> getArrayList() {
        ArrayList<String> list = new ArrayList<String>();
        for (Constants$DamageType2Enum i : Constants$DamageType2Enum.values()) {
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
        for (Constants$DamageType2Enum composeDeliverStateEnum : Constants$DamageType2Enum.values()) {
            // A null or unknown name gives -1.
            if (composeDeliverStateEnum.getName().equals(name)) {
                return composeDeliverStateEnum.getIndex();
            }
        }
        return -1;
    }

    public static String getNameByIndex(int index) {
        // An index outside 0 to 3 gives null.
        for (Constants$DamageType2Enum composeDeliverStateEnum : Constants$DamageType2Enum.values()) {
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
