/*
 * Maps a unit type string to a vendor send manager by substring match. It logs an error and
 * returns null for an empty or unmatched type.
 */
package com.lorvalix.v2.sharecar.ble;

import android.text.TextUtils;
import android.util.Log;

import com.lorvalix.v2.sharecar.ble.bj.BJSendManager;
import com.lorvalix.v2.sharecar.ble.bt.BTSendManager;
import com.lorvalix.v2.sharecar.ble.bv50.V50SendManager;
import com.lorvalix.v2.sharecar.ble.vise.ViseSendManager;

/**
 * 不同厂商蓝牙链接和数据发送管理器号
 */
public class BleSendFactory {

    public static BleSendManager create(String unitType) {
        if (TextUtils.isEmpty(unitType)) {
            Log.e("BleSendFactory", "unitType is null");
            return null;
        } else if (unitType.contains("BJ")) {
            return BJSendManager.getInstance();
        } else if (unitType.contains("BT")) {
            return BTSendManager.getInstance();
        } else if (unitType.contains("V50")) {
            return V50SendManager.getInstance();
        } else if (unitType.contains("WS")) {
            return ViseSendManager.getInstance();
        } else {
            Log.e("BleSendFactory", "unitType no exist");
            return null;
        }
    }
}
