/*
 * Mutable holder for a send setting; delayTime reads 0 until a caller sets it.
 */
package com.lorvalix.v1.sharecar.vo;

public class BlueSendOption {

    public int delayTime;
}
