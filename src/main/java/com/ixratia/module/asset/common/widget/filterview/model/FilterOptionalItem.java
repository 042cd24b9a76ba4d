/*
 * Describes one row of a filter editor: a title, its FilterOption list, a flag for single
 * selection, and an Integer type. Every field starts null, since there is no constructor that sets
 * them, and callers fill the row through the setters.
 */
package com.ixratia.module.asset.common.widget.filterview.model;

import java.io.Serializable;
import java.util.List;

/**
 * @name: 进行编辑区域单行实体模型
 */
public class FilterOptionalItem implements Serializable{

    /**
     * 标题
     */
    private String title;
    /**
     * 选项
     */
    private List<FilterOption> options;
    /**
     * 是否单选
     */
    private Boolean singleMode;

    /**
     * Kept as a boxed Integer, so it is null until setType is called.
     */
    private Integer type;

    public List<FilterOption> getOptions() {
        return options;
    }

    /**
     * Returns a boxed Boolean, which stays null until setSingleMode is called.
     */
    public Boolean getSingleMode() {
        return singleMode;
    }

    public String getTitle() {
        return title;
    }

    public Integer getType() {
        return type;
    }

    public void setOptions(List<FilterOption> options) {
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
