/*
 * Describes one spare part of a repair item: ids, name, count, unit price, amount, specification
 * and unit, with quantities and money all held as strings. RepairProjectInfo and
 * SubmitRepairProjectInfo both hold lists of it, so the read side and the submit side share the
 * same part type. clone() gives a field-by-field copy.
 */
package com.ixratia.module.asset.repairorder.submit.mapi;

import androidx.annotation.NonNull;

import java.io.Serializable;

public class ComponentInfo implements Serializable, Cloneable {
    //备件金额
    private String amount;
    //备件主键
    private long componentId;
    //备件名称
    private String componentName;
    //备件关联主键
    private Long componentRelationId;
    //数量
    private String count;
    //单价
    private String price;
    //规格
    private String specification;
    //单位
    private String unit;

    @NonNull
    @Override
    protected Object clone() throws CloneNotSupportedException {
        // super.clone() copies every field. They are all strings, boxed Longs or primitives, none
        // of which can be changed in place, so the copy shares nothing that can change under it.
        ComponentInfo p = null;
        try{
            p = (ComponentInfo)super.clone();
        }catch(CloneNotSupportedException e){
            // The class implements Cloneable, so super.clone() does not throw here; if it did, the
            // trace would only be printed and null returned.
            e.printStackTrace();
        }
        return p;
    }

    public String getAmount() {
        return amount;
    }

    public long getComponentId() {
        return componentId;
    }

    public String getComponentName() {
        return componentName;
    }

    public Long getComponentRelationId() {
        return componentRelationId;
    }

    public String getCount() {
        return count;
    }

    public String getPrice() {
        return price;
    }

    public String getSpecification() {
        return specification;
    }

    public String getUnit() {
        return unit;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setComponentId(long componentId) {
        this.componentId = componentId;
    }

    public void setComponentName(String componentName) {
        this.componentName = componentName;
    }

    public void setComponentRelationId(Long componentRelationId) {
        this.componentRelationId = componentRelationId;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setSpecification(String specification) {
        this.specification = specification;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
