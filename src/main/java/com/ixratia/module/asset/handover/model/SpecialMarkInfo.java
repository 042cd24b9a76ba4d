/*
 * Holds editable and required ints plus five status codes, each paired with a text, under names
 * that mostly match the fields of HandoverRequestData. Nothing here copies values to or from that
 * class or compares against it. The accessors only store and return, and unset fields stay 0 or
 * null.
 */
package com.ixratia.module.asset.handover.model;

import java.io.Serializable;

public class SpecialMarkInfo implements Serializable{
    private int editable;
    private int involvedStatus;
    private String involved;
    private int required;
    private int frameEngineStatus;
    /**
     * The field name starts with a capital letter while its accessors are getFrameEngine and
     * setFrameEngine. Java serialization records the field name as written, so renaming the field
     * changes the serialized form.
     */
    private String FrameEngine;
    private int customerItemsStatus;
    private String customerItems;
    private int carDamageStatus;
    private String carDamage;
    private int otherStatus;
    private String otherStr;

    public int getEditable() {
        return editable;
    }

    public int getInvolvedStatus() {
        return involvedStatus;
    }

    public String getInvolved() {
        return involved;
    }

    public int getRequired() {
        return required;
    }

    public int getFrameEngineStatus() {
        return frameEngineStatus;
    }

    public String getFrameEngine() {
        return FrameEngine;
    }

    public int getCustomerItemsStatus() {
        return customerItemsStatus;
    }

    public String getCustomerItems() {
        return customerItems;
    }

    public int getCarDamageStatus() {
        return carDamageStatus;
    }

    public String getCarDamage() {
        return carDamage;
    }

    public int getOtherStatus() {
        return otherStatus;
    }

    public String getOtherStr() {
        return otherStr;
    }

    public void setEditable(int editable) {
        this.editable = editable;
    }

    public void setInvolvedStatus(int involvedStatus) {
        this.involvedStatus = involvedStatus;
    }

    public void setInvolved(String involved) {
        this.involved = involved;
    }

    public void setRequired(int required) {
        this.required = required;
    }

    public void setFrameEngineStatus(int frameEngineStatus) {
        this.frameEngineStatus = frameEngineStatus;
    }

    /**
     * No this prefix is needed here because the parameter frameEngine differs in case from the
     * field FrameEngine, so the name on the left refers to the field.
     */
    public void setFrameEngine(String frameEngine) {
        FrameEngine = frameEngine;
    }

    public void setCustomerItemsStatus(int customerItemsStatus) {
        this.customerItemsStatus = customerItemsStatus;
    }

    public void setCustomerItems(String customerItems) {
        this.customerItems = customerItems;
    }

    public void setCarDamageStatus(int carDamageStatus) {
        this.carDamageStatus = carDamageStatus;
    }

    public void setCarDamage(String carDamage) {
        this.carDamage = carDamage;
    }

    public void setOtherStatus(int otherStatus) {
        this.otherStatus = otherStatus;
    }

    public void setOtherStr(String otherStr) {
        this.otherStr = otherStr;
    }
}
