/*
 * Holds inPlaceType and inAddressAdd as a Serializable pair. inPlaceType starts as UNSELECT (-1).
 * setInPlaceType stores any int without checking it against UNSELECT, UNDERGROUND or GROUND.
 */
package com.renbeto.component.bizbase.oilmileageconfirm.model;

import java.io.Serializable;

public class DispatchInVo implements Serializable {
    /**
     * 无
     */
    public static final int UNSELECT = -1;
    /**
     * 地下
     */
    public static final int UNDERGROUND = 1;
    /**
     * 地上
     */
    public static final int GROUND = 2;

    /**
     * 入参类型 -1未选择 1地下室 2地上
     */
    private int inPlaceType = UNSELECT;

    /**
     * 入参地址
     */
    private String inAddressAdd;

    public String getInAddressAdd() {
        return inAddressAdd;
    }

    public int getInPlaceType() {
        return inPlaceType;
    }

    public void setInAddressAdd(String inAddressAdd) {
        this.inAddressAdd = inAddressAdd;
    }

    public void setInPlaceType(int inPlaceType) {
        this.inPlaceType = inPlaceType;
    }
}
