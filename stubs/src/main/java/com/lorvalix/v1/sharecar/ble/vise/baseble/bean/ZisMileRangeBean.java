package com.lorvalix.v1.sharecar.ble.vise.baseble.bean;

import com.lorvalix.v2.sharecar.ble.vise.baseble.utils.ConvertHelper;

/**
 * Stand-in for the ViseBle fork's mileage reply bean of the WS unit (outside code, not served by
 * a registry; the SDK only logs it). It keeps the raw data from the offset on, as hex.
 */
public class ZisMileRangeBean extends ZisBaseBean {
    public String Data;

    public static ZisMileRangeBean CreateBean(String vehicleIdc, long receivedTime, byte[] recData, int offset) {
        ZisMileRangeBean ret = new ZisMileRangeBean();
        ret.IDC = vehicleIdc;
        ret.ReceivedTime = receivedTime;
        if (recData != null && recData.length > offset) {
            ret.Data = ConvertHelper.byteArrayToHexString(recData, offset, recData.length - offset);
        }
        return ret;
    }

    @Override
    public String toString() {
        return "ZisMileRangeBean{IDC=" + IDC + ", ReceivedTime=" + ReceivedTime + ", Data=" + Data + "}";
    }
}
