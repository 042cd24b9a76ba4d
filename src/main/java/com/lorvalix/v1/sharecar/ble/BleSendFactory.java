/*
 * Maps a device model string to the sender for that model, with the same substring tests in the
 * same order as BleCommitFactory (BJ, BT, V50, WS). A model accepted by one factory is therefore
 * accepted by the other; empty or unmatched strings are logged and return null.
 */
package com.lorvalix.v1.sharecar.ble;

import android.text.TextUtils;
import android.util.Log;

import com.lorvalix.v1.sharecar.ble.bj.BJSendManager;
import com.lorvalix.v1.sharecar.ble.bt.BTSendManager;
import com.lorvalix.v1.sharecar.ble.bv50.V50SendManager;
import com.lorvalix.v1.sharecar.ble.vise.ViseSendManager;

public class BleSendFactory {

    public static BleSendManager create(String unitType) {
        if (!TextUtils.isEmpty(unitType)) {
            // The first match wins: for example, "WS-BT" contains BT before WS is tested and gets
            // BTSendManager.
            if (unitType.contains("BJ")) return BJSendManager.getInstance();
            else if (unitType.contains("BT")) return BTSendManager.getInstance();
            else if (unitType.contains("V50")) return V50SendManager.getInstance();
            else if (unitType.contains("WS")) return ViseSendManager.getInstance();
            else {
                Log.e("BleSendFactory", "unitType no exist");
                return null;
            }
        } else {
            Log.e("BleSendFactory", "unitType is null");
            return null;
        }
    }

}
