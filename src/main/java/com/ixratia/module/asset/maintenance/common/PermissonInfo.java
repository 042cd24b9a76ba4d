/*
 * Holds a single permission code string in a serializable object; the code is null until setCode
 * is called.
 */
package com.ixratia.module.asset.maintenance.common;

import java.io.Serializable;

/**
 * @desc 按钮权限
 */
public class PermissonInfo implements Serializable {
    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
