package com.ixratia.module.asset.commonbusiness.model;

/**
 * The type Code label.
 */
public class CodeLabel {
    /**
     * code reads 0 and label null until set. Unlike the other models here, this class is not
     * Serializable.
     */
    private int code;
    private String label;

    /**
     * Sets code.
     *
     * @param code the code
     */
    public void setCode(final int code) {
        this.code = code;
    }

    /**
     * Gets code.
     *
     * @return the code
     */
    public int getCode() {
        return code;
    }

    /**
     * Gets label.
     *
     * @return the label
     */
    public String getLabel() {
        return label;
    }

    /**
     * Sets label.
     *
     * @param label the label
     */
    public void setLabel(final String label) {
        this.label = label;
    }
}
