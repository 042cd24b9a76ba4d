/*
 * Describes one part in a serializable object: a Long id, a name, a price, a specification and a
 * unit, all plain fields with getters and setters.
 */
package com.ixratia.module.asset.repairorder.repairproject.submissionlist.mapi;

import java.io.Serializable;

/**
 * @desc 配件
 */
public class ComponentItemBean implements Serializable {
    /**
     * Boxed, so it may be null when no id is given.
     */
    private Long componentId;
    private String componentName;
    /**
     * Kept as text, so any numeric handling of the price is left to whoever reads it.
     */
    private String price;
    private String specification;
    private String unit;

    public Long getComponentId() {
        return componentId;
    }

    public String getComponentName() {
        return componentName;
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

    public void setComponentId(Long componentId) {
        this.componentId = componentId;
    }

    public void setComponentName(String componentName) {
        this.componentName = componentName;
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
