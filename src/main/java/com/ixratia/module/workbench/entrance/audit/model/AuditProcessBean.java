/*
 * Serializable holder for one approval step, with a plain getter and setter for the step name, the
 * operator and a date string. No field is checked, parsed or formatted here.
 */
package com.ixratia.module.workbench.entrance.audit.model;

import java.io.Serializable;

/**
 * One step of an approval flow: who acted, as what, when.
 */
public class AuditProcessBean implements Serializable {

    private String name;
    private String operator;
    private String date;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
