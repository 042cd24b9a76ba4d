package com.renbeto.component.bizbase.dial.mapi;

import java.io.Serializable;

/**
 * The employee's own entry of the number list: name, phone and whether it is the chosen number.
 */
public class EmployeeInfo implements Serializable {

    private String name;

    private String phone;

    private boolean selected;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
