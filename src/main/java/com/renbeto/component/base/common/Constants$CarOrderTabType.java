package com.renbeto.component.base.common;

public enum Constants$CarOrderTabType {

    /**
     * Tab codes run 1 to 3, and ALL is 3 rather than a negative code.
     */
    TODAY_WAIT_GET(1, "今日待取"),
    TODAY_WAIT_RETURN(2, "今日待还"),
    ALL(3, "全部");

    int tabType;
    String name;

    Constants$CarOrderTabType(int tabType, String name) {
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
