package com.renbeto.component.bizbase.permission;

import java.io.Serializable;

/**
 * One role (permission code) the server grants on an item; RoleChecker matches on the code.
 */
public class RoleBean implements Serializable {

    private String code;
    private String name;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
