/*
 * Holds per-component prices as ComponentPriceInfo entries alongside a single project price. Both
 * kinds of price are Strings.
 */
package com.ixratia.module.asset.repairorder.repairproject.submissionlist.mapi;

import java.io.Serializable;
import java.util.List;

public class ComponentUnitPriceResponse implements Serializable{
    /**
     * Package-private field behind public accessors. It is null until setComponentList is called.
     */
    List<ComponentPriceInfo> componentList;
    private String projectPrice;

    public List<ComponentPriceInfo> getComponentList() {
        return componentList;
    }

    public String getProjectPrice() {
        return projectPrice;
    }

    public void setComponentList(List<ComponentPriceInfo> componentList) {
        this.componentList = componentList;
    }

    public void setProjectPrice(String projectPrice) {
        this.projectPrice = projectPrice;
    }
}
