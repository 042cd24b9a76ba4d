/*
 * Holds an annual inspection's cost, next inspection time and image list.
 */
package com.ixratia.module.asset.telriro.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * description:年检信息
 */
public class AnnualInfo implements Serializable {
    /**
     * 费用
     */
    private String cost;
    /**
     * 下次年检时间
     */
    private String nextMot;
    /**
     * 图片信息list
     */
    private List<String> imageList = new ArrayList<>();

    public String getCost() {
        return cost;
    }

    /**
     * The list starts empty rather than null, but setImageList can still replace it with null; the
     * getter returns the live list, so added items change this object.
     */
    public List<String> getImageList() {
        return imageList;
    }

    public String getNextMot() {
        return nextMot;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    /**
     * Stores the given list reference as is, without copying.
     */
    public void setImageList(List<String> imageList) {
        this.imageList = imageList;
    }

    public void setNextMot(String nextMot) {
        this.nextMot = nextMot;
    }
}
