/*
 * Serializable holder for an upgrade's address, message, new version, upgrade and force flags,
 * icon ids and app name; fields are public and are also reached through plain getters and setters.
 */
package com.sz.ucar.commonsdk.upgrade;

import java.io.Serializable;

public class UpdateInfo implements Serializable {

    public String address = "";

    public String msg = "";

    public String newver = "";

    /**
     * Defaults to true; being boxed, it can also hold null through setUpgrade.
     */
    public Boolean upgrade = true;

    /**
     * Defaults to false; read back by isFocus and written by setForce.
     */
    public Boolean force = false;

    /**
     * No initializer, so it stays 0 until set.
     */
    public int iconId;

    public int smallIconId;

    public String appName = "";

    public String getAddress() {
        return address;
    }


    public String getAppName() {
        return appName;
    }


    public int getIconId() {
        return iconId;
    }


    public String getMsg() {
        return msg;
    }


    public String getNewver() {
        return newver;
    }


    public int getSmallIconId() {
        return smallIconId;
    }


    public Boolean isFocus() {
        return force;
    }


    public Boolean isUpgrade() {
        return upgrade;
    }


    public void setAddress(String address) {
        this.address = address;
    }


    public void setAppName(String appName) {
        this.appName = appName;
    }


    public void setForce(Boolean focus) {
        this.force = focus;
    }


    public void setIconId(int iconId) {
        this.iconId = iconId;
    }


    public void setMsg(String msg) {
        this.msg = msg;
    }


    public void setNewver(String newVersion) {
        this.newver = newVersion;
    }


    public void setSmallIconId(int smallIconId) {
        this.smallIconId = smallIconId;
    }


    public void setUpgrade(Boolean upgrade) {
        this.upgrade = upgrade;
    }



}
