/*
 * One filter choice with display text, a code and a flag marking it as the default.
 */
package com.ixratia.module.asset.telriro.model;

import java.io.Serializable;

public class AnnualFilterOption implements Serializable {
    private String code;
    /**
     * Boxed, so null, as left by the empty constructor, is distinct from false.
     */
    private Boolean defaultOption;
    private String text;

    /**
     * Leaves every field null, including defaultOption.
     */
    public AnnualFilterOption(){

    }

    /**
     * Delegates with false, so options built this way are explicitly not default; arguments go
     * text first, then code.
     */
    public AnnualFilterOption(String text, String code) {
        this(text, code, false);
    }

    public AnnualFilterOption(String text, String code, Boolean defaultOption) {
        this.text = text;
        this.code = code;
        this.defaultOption = defaultOption;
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
