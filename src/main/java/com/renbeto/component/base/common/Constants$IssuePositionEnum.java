package com.renbeto.component.base.common;

import java.util.ArrayList;

public enum Constants$IssuePositionEnum {

    /**
     * Indexes run 1 to 27 in declaration order, so list position p from getArrayList has index p +
     * 1. For example, position 0, "前保险杠", is index 1.
     */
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

    private Constants$IssuePositionEnum(String name, int index) {
        this.name = name;
        this.index = index;
    }

    public int getSize() {
        return Constants$IssuePositionEnum.values().length;
    }

    public static ArrayList<String> getArrayList() {
        ArrayList<String> list = new ArrayList<String>();
        for (Constants$IssuePositionEnum i : Constants$IssuePositionEnum.values()) {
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
        for (Constants$IssuePositionEnum composeDeliverStateEnum : Constants$IssuePositionEnum
                .values()) {
            // This is a linear scan over the 27 names. A null or unknown name gives -1.
            if (composeDeliverStateEnum.getName().equals(name)) {
                return composeDeliverStateEnum.getIndex();
            }
        }
        return -1;
    }

    public static String getNameByIndex(int index) {
        for (Constants$IssuePositionEnum composeDeliverStateEnum : Constants$IssuePositionEnum.values()) {
            // Index 0, or anything above 27, gives null.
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
     * Setters change the shared constant for every user in the process, and can break the p + 1
     * relation between list position and index.
     */
    public void setIndex(int index) {
        this.index = index;
    }

    public void setName(String name) {
        this.name = name;
    }

}
