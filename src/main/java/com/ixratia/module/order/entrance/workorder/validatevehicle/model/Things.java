package com.ixratia.module.order.entrance.workorder.validatevehicle.model;

import java.io.Serializable;

/**
 * One valuables item of a car inspection. type 0 is a count, 1 present or not; val -1 means not
 * inspected yet.
 */
public class Things implements Serializable {

    private String name;
    private String code;
    private int type;
    private int val;

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public int getType() {
        return type;
    }

    public int getVal() {
        return val;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVal(int val) {
        this.val = val;
    }
}
