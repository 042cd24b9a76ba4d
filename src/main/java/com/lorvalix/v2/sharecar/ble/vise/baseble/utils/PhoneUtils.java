/*
 * Gives the current epoch time in whole seconds, truncated to an int.
 */
package com.lorvalix.v2.sharecar.ble.vise.baseble.utils;

/**
 * 手机信息工具类
 */
public class PhoneUtils {
	/**
	 * unit:秒
	 */
	public static int getCurrentTimeSecond() {
        return (int) (System.currentTimeMillis() / (long) 1000);
    }
}
