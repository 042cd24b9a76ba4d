/*
 * Describes one list button in a serializable object: a code, a display name, a message and a
 * boxed canOperate flag.
 */
package com.ixratia.module.asset.repairorder.repairlist.mapi;

import java.io.Serializable;

/**
 * @desc 列表按钮权限, canOperate为false时点击提示msg
 */
public class ButtonRoleItem implements Serializable {
    private String code;
    private String name;
    private String msg;
    /**
     * A boxed Boolean, so it can be null as well as true or false, and unboxing a null value in a
     * condition throws NullPointerException.
     */
    private Boolean canOperate;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getMsg() {
        return msg;
    }

    public Boolean getCanOperate() {
        return canOperate;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setCanOperate(Boolean canOperate) {
        this.canOperate = canOperate;
    }
}
