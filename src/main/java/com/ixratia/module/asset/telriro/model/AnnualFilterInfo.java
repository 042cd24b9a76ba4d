/*
 * Describes one filter group: a title, a type number, whether only one option may be chosen, and
 * its list of options.
 */
package com.ixratia.module.asset.telriro.model;

import java.io.Serializable;
import java.util.List;

/**
 * description:筛选条件信息
 */
public class AnnualFilterInfo implements Serializable {
    private List<AnnualFilterOption> options;
    /**
     * Boxed Boolean, so it can be null as well as true or false; unboxing a null into a boolean
     * throws NullPointerException.
     */
    private Boolean singleMode;
    private String title;
    /**
     * Also boxed and possibly null; the meaning of each type number is not defined here.
     */
    private Integer type;

    public List<AnnualFilterOption> getOptions() {
        return options;
    }

    public Boolean getSingleMode() {
        return singleMode;
    }

    public String getTitle() {
        return title;
    }

    public Integer getType() {
        return type;
    }

    public void setOptions(List<AnnualFilterOption> options) {
        this.options = options;
    }

    public void setSingleMode(Boolean singleMode) {
        this.singleMode = singleMode;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
