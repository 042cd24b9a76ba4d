/*
 * Wraps the list of SearchComponentItemBean results. Those beans are Comparable by componentId, so
 * the list can be sorted with Collections.sort.
 */
package com.ixratia.module.asset.repairorder.repairproject.submissionlist.mapi;

import java.io.Serializable;
import java.util.List;

public class SearchComponentListResponse implements Serializable {
    private List<SearchComponentItemBean> componentList;

    public List<SearchComponentItemBean> getComponentList() {
        return componentList;
    }

    public void setComponentList(List<SearchComponentItemBean> componentList) {
        this.componentList = componentList;
    }
}
