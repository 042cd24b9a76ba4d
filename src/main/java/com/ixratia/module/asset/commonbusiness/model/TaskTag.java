/*
 * Holds a task tag as an int type plus a text, both plain serializable fields read and written
 * only through the getters and setters below.
 */
package com.ixratia.module.asset.commonbusiness.model;

import java.io.Serializable;

/**
 * @desc 任务标签, type决定标签样式
 */
public class TaskTag implements Serializable {
    /**
     * A primitive int, so it reads 0 until setType is called.
     */
    private int type;
    private String text;

    public int getType() {
        return type;
    }

    public String getText() {
        return text;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setText(String text) {
        this.text = text;
    }
}
