/*
 * Converts a server status string into lock, door, ignition and location flags by calling
 * DevicesStatusNew.parse and mapping its numeric codes. The primitive flags start true, meaning
 * closed, and parseNetData only overwrites the ones the data reports. Window flags, controlEff,
 * accOpen, block and result are never set by parseNetData; they keep their defaults unless a
 * caller assigns them.
 */
package com.lorvalix.common.bean;

import android.text.TextUtils;

public class ResponseCarState {
    public String longitude;
    public String latitude;
    /**
     * Raw bytes kept only through getResult and setResult; parsing does not read or write them.
     */
    private byte[] result;
    /**
     * Defaults of true mean that a door or trunk missing from the door array is reported as
     * closed.
     */
    public boolean lockClose = true;
    public boolean doorClose = true;
    public boolean lfDoorClose = true;
    public boolean rfDoorClose = true;
    public boolean lbDoorClose = true;
    public boolean rbDoorClose = true;
    public boolean lfWindowClose = true;
    public boolean rfWindowClose = true;
    public boolean lbWindowClose = true;
    public boolean rbWindowClose = true;
    public boolean trunkClose = true;

    /**
     * Wrapper types so that null can mean unknown, which toString prints as an unknown state.
     */
    public Boolean accOpen;//ACC状态
    public Boolean block;//设防状态
    public boolean controlEff;//控制有效
    public boolean oilClose;//油电开关

    //解析从服务器返回的数据
    public static ResponseCarState parseNetData(String data) {
        ResponseCarState carState = new ResponseCarState();
        if (!TextUtils.isEmpty(data)) {
            // parse returns an object even for malformed JSON, so the fields below read its
            // defaults in that case.
            DevicesStatusNew devicesStatus = DevicesStatusNew.parse(data);
            carState.latitude = devicesStatus.latitude;
            carState.longitude = devicesStatus.longitude;

            // ignitionStatus of 0 gives oilClose true. A parse that fails before that key also
            // leaves it at 0, which likewise gives true.
            carState.oilClose = devicesStatus.ignitionStatus == 0;
            if (null != devicesStatus) {
                // Only lockStatus 1 counts as locked, so the default 0 from a failed parse gives
                // false.
                carState.lockClose = devicesStatus.lockStatus == 1;
                if (null != devicesStatus.doorStatus && devicesStatus.doorStatus.size() > 0) {
                    // Codes 1 to 5 map to the four doors and the trunk; other codes are ignored,
                    // and a later entry for the same door overrides an earlier one.
                    for (DevicesStatusNew.DoorStatus ds : devicesStatus.doorStatus) {
                        // 车门类型 1 主驾驶 2 副驾驶 3 后门左 4 后门右 5 后备箱
                        if (ds.door == 1) {
                            carState.lfDoorClose = ds.status == 0;
                        } else if (ds.door == 2) {
                            carState.rfDoorClose = ds.status == 0;
                        } else if (ds.door == 3) {
                            carState.lbDoorClose = ds.status == 0;
                        } else if (ds.door == 4) {
                            carState.rbDoorClose = ds.status == 0;
                        } else if (ds.door == 5) {
                            carState.trunkClose = ds.status == 0;
                        }
                    }
                    // Combines only the four doors, so an open trunk still gives doorClose true.
                    // It is recomputed only when the list is non-empty; otherwise the default of
                    // true stays.
                    carState.doorClose = carState.lfDoorClose && carState.rfDoorClose && carState.lbDoorClose && carState.rbDoorClose;
                }
            }
        }
        return carState;
    }

    public byte[] getResult() {
        return result;
    }

    public void setResult(byte[] result) {
        this.result = result;
    }

    @Override
    public String toString() {
        StringBuilder s = new StringBuilder();
        s.append(this.lockClose ? "车门关锁" : "车门开锁").append(" | ")
                .append(this.doorClose ? "全部门关" : "有车门开").append(" | ")
                .append(this.trunkClose ? "后备箱关" : "后备箱开").append(" | ");
        if (this.accOpen != null) {
            s.append(this.accOpen ? "ACC打开" : "ACC关闭");
        } else {
            s.append("ACC状态未知");
        }
        s.append(" | ");
        if (this.block != null) {
            s.append(this.block ? "设防" : "未设防");
        } else {
            s.append("设防状态未知");
        }
        s.append(" | ");
        s.append(this.oilClose ? "油电关" : "油电开");
        // The coordinates line is added only when latitude is non-empty. That happens when
        // originalData carried a "#...,..." location.
        if (!TextUtils.isEmpty(latitude)) {
            s.append("\n");
            s.append("经纬度:" + this.longitude + "," + this.latitude);
        }
        return s.toString();

    }
}
