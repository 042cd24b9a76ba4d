/*
 * Plain holder for one decoded vehicle status, filled by ZisCarStatusBean.AnalyticStatusNew and
 * read by ViseResponse.
 */
package com.lorvalix.v2.sharecar.ble.vise.baseble.bean;

/**
 * Every int status starts at -1, meaning unknown. AnalyticStatusNew writes a field only when its
 * validity bit is set, storing the 0 or 1 value bit, so unknown fields keep -1. block stays null
 * when unknown.
 */
public class CarRequireStatus {
    public String sn;
    public String idc;

    public int id;

    public long receivedTime;

    // 灯光状态
    public int dippedHeadlight=-1;// 近光灯

    // ACC
    public int ACC=-1;

    // ON
    public int on=-1;

    // ZV 中控锁（是否上锁）
    public int ZV=-1;

    // 发动机
    public int engine=-1;

    // 后备箱
    public int boot=-1;

    // 充电状态
    public int chargeStatus=-1;

    // Door相关
    public int rearRight=-1;// 右后门
    /**
     * Door fields hold 1 for open and 0 for closed, as ViseResponse reads them.
     */
    public int rearLeft=-1;// 左后门
    public int frontRight=-1;// 右前门
    public int frontLeft=-1;// 左前门

    // 车辆是否禁动状态
    public Boolean block;

    @Override
    public String toString() {
        return "CarRequireStatus{" +
                "\nsn='" + sn + '\'' +
                ", \nidc='" + idc +
                "', \nid=" + id +
                ", \nreceivedTime=" + receivedTime +
                ", \ndippedHeadlight(灯光)=" + dippedHeadlight +
                ", \nZV(中控锁)=" + ZV +
                ", \nrearRight(右后门)=" + rearRight +
                ", \nrearLeft(左后门)=" + rearLeft +
                ", \nfrontRight(右前门)=" + frontRight +
                ", \nfrontLeft(左前门)=" + frontLeft +
                ", \nengine(发动机状态)=" + engine +
                ", \nchargeStatus(车辆充电状态)=" + chargeStatus +
                ", \non=" + on +
                ", \nboot(后备箱)=" + boot +
                "\n}";
    }
}
