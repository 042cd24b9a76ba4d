/*
 * Vehicle identifier and receive time, set by ZisCarStatusBean.CreateBean.
 */
package com.lorvalix.v2.sharecar.ble.vise.baseble.bean;

public class ZisBaseBean {
    public String IDC;
    public long ReceivedTime;
}
