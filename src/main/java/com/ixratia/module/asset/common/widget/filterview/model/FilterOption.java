/*
 * Holds one selectable filter choice: display text, a code and whether it is the default. It is
 * serializable so it can travel with the FilterOptionalItem that lists it.
 */
package com.ixratia.module.asset.common.widget.filterview.model;

import java.io.Serializable;

/**
 * @name: 进行编辑的实体类
 */
public class FilterOption implements Serializable{

    private String text;
    private String code;
    private Boolean defaultOption;

    public FilterOption(String text, String code, Boolean defaultOption) {
        this.text = text;
        this.code = code;
        this.defaultOption = defaultOption;
    }

    /**
     * Defaults defaultOption to false. Only the no-arg constructor leaves it null.
     */
    public FilterOption(String text, String code) {
        this(text, code, false);
    }

    /**
     * Leaves all three fields null until the setters run, so getDefaultOption can return null
     * here.
     */
    public FilterOption() {
    }

    public String getCode() {
        return code;
    }

    public Boolean getDefaultOption() {
        return defaultOption;
    }

    public String getText() {
        return text;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDefaultOption(Boolean defaultOption) {
        this.defaultOption = defaultOption;
    }

    public void setText(String text) {
        this.text = text;
    }
}
