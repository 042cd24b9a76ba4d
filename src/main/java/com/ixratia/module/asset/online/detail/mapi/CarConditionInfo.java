/*
 * Holds a vehicle's condition record: the five ConditionCheck flags, a Material flag, a remark and
 * a list of image URLs, each with a plain getter and setter. Any part that was never set reads
 * back as null.
 */
package com.ixratia.module.asset.online.detail.mapi;

import java.io.Serializable;
import java.util.List;

public class CarConditionInfo implements Serializable {
    /**
     * Both nested types also implement Serializable, which Java serialization of this object
     * needs.
     */
    private ConditionCheck conditionCheck;
    private List<String> imageList;
    private Material material;
    private String remark;

    public ConditionCheck getConditionCheck() {
        return conditionCheck;
    }

    public List<String> getImageList() {
        return imageList;
    }

    public Material getMaterial() {
        return material;
    }

    public String getRemark() {
        return remark;
    }

    public void setConditionCheck(ConditionCheck conditionCheck) {
        this.conditionCheck = conditionCheck;
    }

    public void setImageList(List<String> imageList) {
        this.imageList = imageList;
    }

    public void setMaterial(Material material) {
        this.material = material;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
