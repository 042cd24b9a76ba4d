/*
 * Stores a group and a child position, both -1 until set, and converts them to and from a text
 * form such as 2-5 so they can travel in a bundle as a string.
 */
package com.renbeto.component.bizbase.storelist.model;

import app.util.NumberUtils;

import java.io.Serializable;

public class SelectedAddressIndex implements Serializable {
    private int groupIndex = -1;
    private int childrenIndex = -1;

    public static SelectedAddressIndex unpackageIndex(String indexStr) {
        // The lookbehind splits only on a dash that follows a digit, so a leading minus survives:
        // -1--1 becomes -1 and -1.
        String[] split = indexStr.split("(?<=\\d)-");
        SelectedAddressIndex index = new SelectedAddressIndex();
        // With fewer than two parts, for example 5, both positions stay -1.
        if (split.length >= 2) {
            index.setGroupIndex(NumberUtils.toInt(split[0]));
            index.setChildrenIndex(NumberUtils.toInt(split[1]));
        }

        return index;

    }

    public int getChildrenIndex() {
        return childrenIndex;
    }

    public int getGroupIndex() {
        return groupIndex;
    }

    public String packageIndex() {
        return "" + groupIndex + "-" + childrenIndex;
    }

    public void setChildrenIndex(int childrenIndex) {
        this.childrenIndex = childrenIndex;
    }

    public void setGroupIndex(int groupIndex) {
        this.groupIndex = groupIndex;
    }
}
