package com.lorvalix.v1.sharecar.ble.vise.baseble.bean;

import com.lorvalix.v2.sharecar.ble.vise.baseble.utils.ConvertHelper;

/**
 * Stand-in for the ViseBle fork's GPS reply bean of the WS unit (outside code, not served by a
 * registry; the SDK only logs it). It keeps the raw data from the offset on, as hex.
 */
public class ZisGpsBean extends ZisBaseBean {
    public String Data;

    public static ZisGpsBean createBean3(String vehicleIdc, long receivedTime, byte[] recData, int offset) {
        ZisGpsBean ret = new ZisGpsBean();
        ret.IDC = vehicleIdc;
        ret.ReceivedTime = receivedTime;
        if (recData != null && recData.length > offset) {
            ret.Data = ConvertHelper.byteArrayToHexString(recData, offset, recData.length - offset);
        }
        return ret;
    }

    @Override
    public String toString() {
        return "ZisGpsBean{IDC=" + IDC + ", ReceivedTime=" + ReceivedTime + ", Data=" + Data + "}";
    }
}
