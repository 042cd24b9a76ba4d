package com.renbeto.component.base.common;

import java.util.ArrayList;

public enum Constants$IssuePositionTypeEnum {

    /**
     * Indexes 1 to 5 follow declaration order, so list position p has index p + 1. For example,
     * position 2, "开裂", is index 3.
     */
    NICK("划痕", 1),
    LACK("缺少", 2),
    CRACK("开裂", 3),
    MORPH("变形", 4),
    FALL_OFF("脱落", 5);

    private int index; // 下标，名称
    private String name;

    private Constants$IssuePositionTypeEnum(String name, int index) {
        this.name = name;
        this.index = index;
    }

    public int getSize() {
        return Constants$IssuePositionTypeEnum.values().length;
    }

    public static ArrayList<String> getArrayList() {
        ArrayList<String> list = new ArrayList<String>();
        for (Constants$IssuePositionTypeEnum i : Constants$IssuePositionTypeEnum.values()) {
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
        for (Constants$IssuePositionTypeEnum composeDeliverStateEnum : Constants$IssuePositionTypeEnum
                .values()) {
            // A null or unknown name gives -1.
            if (composeDeliverStateEnum.getName().equals(name)) {
                return composeDeliverStateEnum.getIndex();
            }
        }
        return -1;
    }

    public static String getNameByIndex(int index) {
        for (Constants$IssuePositionTypeEnum composeDeliverStateEnum : Constants$IssuePositionTypeEnum.values()) {
            // Index 0, or anything above 5, gives null.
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
     * Setters change the shared constant for every user in the process.
     */
    public void setIndex(int index) {
        this.index = index;
    }

    public void setName(String name) {
        this.name = name;
    }

}
