/*
 * Decoded vehicle status produced by ZisCarStatusBean.AnalyticStatusNew and read by ViseResponse.
 * Each int status field starts at -1, and it stays -1 when the source frame has no valid signal
 * for it.
 */
package com.lorvalix.v1.sharecar.ble.vise.baseble.bean;

public class CarRequireStatus {
    public String sn;
    public String idc;
    public int id;
    public long receivedTime;
    public int dippedHeadlight = -1;// 灯光
    /**
     * ViseResponse treats 0 as locked and any other value, including -1, as not locked.
     */
    public int ZV = -1;// 中控锁
    public int rearRight = -1;// 右后门(0:关, 1:开) ***
    public int rearLeft = -1;// 左后门(0:关, 1:开) ***
    public int frontRight = -1;// 右前门(0:关, 1:开) ***
    public int frontLeft = -1;// 左前门(0:关, 1:开) ***
    public int engine = -1;// 发动机(0:关, 1:开) ***
    /**
     * Null when the anti-theft signal is absent; true means anti-theft is on, which is set when
     * the value bit is 0.
     */
    public Boolean block;//true: 防盗开启，false: 防盗未开启
    public int chargeStatus = -1;// 车辆充电状态(0:未充电, 1:充电中) ***
    public int on = -1;// （0：未启动 1：启动 -1:无效）
    public int boot = -1;//后备箱（0：关闭 1：打开 -1:无效）
    /**
     * -1 means no signal; otherwise it holds the ACC bit value, 0 or 1.
     */
    public int ACC = -1;

    @Override
    public String toString() {
        // Builds a multi-line dump with one field per line.
        StringBuilder builder = new StringBuilder();
        builder.append("CarRequireStatus{").append("\n");
        builder.append("sn='").append(sn).append("\', \n");
        builder.append("idc='").append(idc).append("\', \n");
        builder.append(("id=")).append((id)).append(", \n");
        builder.append("receivedTime=").append(receivedTime).append(", \n");
        builder.append("dippedHeadlight(灯光)=").append(dippedHeadlight).append(", \n");
        builder.append("ZV(中控锁)=").append(ZV).append(", \n");
        builder.append("rearRight(右后门)=").append(rearRight).append(", \n");
        builder.append("rearLeft(左后门)=").append(rearLeft).append(", \n");
        builder.append("frontRight(右前门)=").append(frontRight).append(", \n");
        builder.append("frontLeft(左前门)=").append(frontLeft).append(", \n");
        builder.append("engine(发动机状态)=").append(engine).append(", \n");
        builder.append("chargeStatus(车辆充电状态)=").append(chargeStatus).append(", \n");
        builder.append("on=").append(on).append(", \n");
        builder.append("boot(后备箱)=").append(boot).append("\n");
        builder.append("}");
        return builder.toString();
    }
}
