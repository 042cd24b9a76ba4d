/*
 * Plain holder; delayTime stays 0 unless a caller assigns it.
 */
package com.lorvalix.v2.sharecar.vo;

public class BlueSendOption
{
    /**
     * 蓝牙发送数据包后延迟时间
     */
    public int delayTime;
}
