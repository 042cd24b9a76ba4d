/*
 * Response body for the repair-factory search; the presenter passes factoryList unchanged to
 * showFactoryList, so an unset field reaches the view as null.
 */
package com.ixratia.module.asset.maintenance.add.mapi;

import java.io.Serializable;
import java.util.List;

public class FactoryListResponse implements Serializable {
    private List<FactoryInfo> factoryList;

    public List<FactoryInfo> getFactoryList() {
        return factoryList;
    }

    public void setFactoryList(List<FactoryInfo> factoryList) {
        this.factoryList = factoryList;
    }
}
