package com.ixratia.module.order.entrance.workorder.taskdetail.base.model;

import java.io.Serializable;

/**
 * Fuel part of a task detail. oilTaskSecondStatus: 1 start confirmed next, 2 fuelling, 3 end confirmed next.
 */
public class OilTaskVo implements Serializable {

    private int oilTaskSecondStatus;

    public int getOilTaskSecondStatus() {
        return oilTaskSecondStatus;
    }

    public void setOilTaskSecondStatus(int oilTaskSecondStatus) {
        this.oilTaskSecondStatus = oilTaskSecondStatus;
    }
}
