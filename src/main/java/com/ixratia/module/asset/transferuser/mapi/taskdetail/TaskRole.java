/*
 * Serializable code and name pair for one button of a transfer task's detail; the code is a plain
 * string and nothing here checks it.
 */
package com.ixratia.module.asset.transferuser.mapi.taskdetail;

import java.io.Serializable;

/**
 * @desc 任务按钮
 */
public class TaskRole implements Serializable {
    private String code;
    private String name;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }
}
