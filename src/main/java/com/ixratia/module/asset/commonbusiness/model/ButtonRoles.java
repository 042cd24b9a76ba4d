/*
 * Serializable model of one action button entry, with a code, a display name and a highlight flag.
 */
package com.ixratia.module.asset.commonbusiness.model;

import java.io.Serializable;

public class ButtonRoles implements Serializable {

    /**
     * Named values for highlight; the field is a boxed Integer, so it can also be null when unset.
     */
    public static final int BUTTON_HIGHLIGHT = 1;
    public static final int BUTTON_NORMAL = 0;

    private String code;
    private Integer highlight;
    private String name;

    public String getCode() {
        return code;
    }

    public Integer getHighlight() {
        return highlight;
    }

    public String getName() {
        return name;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setHighlight(Integer highlight) {
        this.highlight = highlight;
    }

    public void setName(String name) {
        this.name = name;
    }
}
