/*
 * Serializable holder for one handover type entry, made up of a direction code, a numeric type and
 * its display name, all read and written through plain getters and setters.
 */
package com.ixratia.module.asset.handover.model.dto;

import java.io.Serializable;

public class HandoverCreateTypeDto implements Serializable {
    private Integer inOutType;
    private Integer type;
    private String typeName;

    public Integer getInOutType() {
        return inOutType;
    }

    public Integer getType() {
        return type;
    }

    public String getTypeName() {
        return typeName;
    }

    /**
     * The value is stored as given; no range is checked, so any Integer or null is kept.
     */
    public void setInOutType(Integer inOutType) {
        this.inOutType = inOutType;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
