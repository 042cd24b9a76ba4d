/*
 * Groups one project's hours and price, both Strings, with a list of ComponentAmountInfo entries.
 * RepairProjectAmountRequest holds a list of these.
 */
package com.ixratia.module.asset.repairorder.repairproject.submissionlist.mapi;

import java.io.Serializable;
import java.util.List;

public class ProjectAmountInfo implements Serializable {
    /**
     * Stored by reference, so the list passed to setComponentList is the same object the getter
     * returns, and it is null until set.
     */
    List<ComponentAmountInfo> componentList;
    private String             hours;
    private String price;

    public List<ComponentAmountInfo> getComponentList() {
        return componentList;
    }

    public String getHours() {
        return hours;
    }

    public String getPrice() {
        return price;
    }

    public void setComponentList(List<ComponentAmountInfo> componentList) {
        this.componentList = componentList;
    }

    public void setHours(String hours) {
        this.hours = hours;
    }

    public void setPrice(String price) {
        this.price = price;
    }

}
