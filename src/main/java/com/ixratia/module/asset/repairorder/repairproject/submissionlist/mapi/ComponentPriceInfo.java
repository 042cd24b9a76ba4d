/*
 * Pairs a component id with its price, the price kept as a String rather than a number, so any
 * arithmetic on it needs parsing by the caller.
 */
package com.ixratia.module.asset.repairorder.repairproject.submissionlist.mapi;

import java.io.Serializable;

public class ComponentPriceInfo implements Serializable{
    /**
     * Primitive long, so an unset id reads as 0, never null.
     */
    private long componentId;
    private String componentPrice;

    public long getComponentId() {
        return componentId;
    }

    public String getComponentPrice() {
        return componentPrice;
    }

    public void setComponentId(long componentId) {
        this.componentId = componentId;
    }

    public void setComponentPrice(String componentPrice) {
        this.componentPrice = componentPrice;
    }
}
