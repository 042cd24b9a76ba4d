/*
 * Holds two String values for a car return, stored and returned unchanged; both stay null until
 * their setters run, and nothing parses them as numbers.
 */
package com.ixratia.module.order.entrance.workorder.taskdetail.base.model;

import java.io.Serializable;

public class ReturnCarVo implements Serializable {
    private String returnMileage;
    private String returnOilNum;

    public String getReturnMileage() {
        return returnMileage;
    }

    public String getReturnOilNum() {
        return returnOilNum;
    }

    public void setReturnMileage(String returnMileage) {
        this.returnMileage = returnMileage;
    }

    public void setReturnOilNum(String returnOilNum) {
        this.returnOilNum = returnOilNum;
    }
}
