/*
 * Serializable response wrapper for the list of filter option items. The list is null until
 * setConditions is called, and the class has no other logic.
 */
package com.ixratia.module.asset.commonbusiness.model;

import com.ixratia.module.asset.common.widget.filterview.model.FilterOptionalItem;

import java.io.Serializable;
import java.util.List;

public class CommonFilterOptionsResponse implements Serializable {
private List<FilterOptionalItem> conditions;

    public List<FilterOptionalItem> getConditions() {
        return conditions;
    }

    public void setConditions(List<FilterOptionalItem> conditions) {
        this.conditions = conditions;
    }
}
