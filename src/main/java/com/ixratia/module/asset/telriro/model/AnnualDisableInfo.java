/*
 * Serializable key and value pair for an annual-task disable entry; both are plain strings with no
 * checks, and either reads null until set.
 */
package com.ixratia.module.asset.telriro.model;

import java.io.Serializable;

/**
 * @desc 年检作废信息
 */
public class AnnualDisableInfo implements Serializable {
    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
