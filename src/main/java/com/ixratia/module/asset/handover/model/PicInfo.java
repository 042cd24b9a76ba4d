/*
 * Groups picture data into four PicChildInfo entries named other, vehicle, cust and agency, plus
 * an int editable value. Each entry pairs an int required value with a list of picture strings.
 * Both classes are plain Serializable holders, and any entry or list that is not set stays null,
 * so readers must check before use.
 */
package com.ixratia.module.asset.handover.model;

import java.io.Serializable;
import java.util.List;

public class PicInfo implements Serializable{
    private int editable;
    private PicChildInfo otherPicInfo;
    private PicChildInfo vehiclePicInfo;
    private PicChildInfo custPicInfo;
    private PicChildInfo agencyPicInfo;

    public int getEditable() {
        return editable;
    }

    public PicChildInfo getOtherPicInfo() {
        return otherPicInfo;
    }

    public PicChildInfo getVehiclePicInfo() {
        return vehiclePicInfo;
    }

    public PicChildInfo getCustPicInfo() {
        return custPicInfo;
    }

    public PicChildInfo getAgencyPicInfo() {
        return agencyPicInfo;
    }

    public void setEditable(int editable) {
        this.editable = editable;
    }

    public void setOtherPicInfo(PicChildInfo otherPicInfo) {
        this.otherPicInfo = otherPicInfo;
    }

    public void setVehiclePicInfo(PicChildInfo vehiclePicInfo) {
        this.vehiclePicInfo = vehiclePicInfo;
    }

    public void setCustPicInfo(PicChildInfo custPicInfo) {
        this.custPicInfo = custPicInfo;
    }

    public void setAgencyPicInfo(PicChildInfo agencyPicInfo) {
        this.agencyPicInfo = agencyPicInfo;
    }

    /**
     * Static nested holder used for all four groups; required is an int rather than a boolean, and
     * picList keeps the very list passed to setPicList.
     */
    public static class PicChildInfo implements Serializable{
        private int required;
        private List<String> picList;

        public int getRequired() {
            return required;
        }

        public List<String> getPicList() {
            return picList;
        }

        public void setRequired(int required) {
            this.required = required;
        }

        public void setPicList(List<String> picList) {
            this.picList = picList;
        }
    }
}
