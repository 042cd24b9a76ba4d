/*
 * Shared fields for parsed frames: device identifier and receive time.
 */
package com.lorvalix.v1.sharecar.ble.vise.baseble.bean;

public class ZisBaseBean {
	//蓝牙SN号，当为有钥匙模式时，此处填充的是IDC（原蓝牙SN）
	public String IDC;
	public long ReceivedTime;
}
