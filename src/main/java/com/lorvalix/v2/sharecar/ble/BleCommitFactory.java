/*
 * Picks a shared command helper singleton by matching marker substrings in the unit type string.
 * It logs and returns null when the string is empty or contains no known marker, so callers must
 * check for null.
 */
package com.lorvalix.v2.sharecar.ble;

import android.text.TextUtils;
import android.util.Log;

import com.lorvalix.v2.sharecar.ble.bj.BJCommitHelper;
import com.lorvalix.v2.sharecar.ble.bt.BTCommitHelper;
import com.lorvalix.v2.sharecar.ble.bv50.V50CommitHelper;
import com.lorvalix.v2.sharecar.ble.vise.ViseCommitHelper;

public class BleCommitFactory {
    public static BleCommitHelper create(String unitType){
        if (!TextUtils.isEmpty(unitType)) {
            // Markers are tested in this order, so a type containing two of them, such as
            // "BJ-V50", yields the BJ helper.
            if (unitType.contains("BJ")) {
                return BJCommitHelper.getInstance();

            } else if (unitType.contains("BT")) {
                return BTCommitHelper.getInstance();

            } else if (unitType.contains("V50")) {
                return V50CommitHelper.getInstance();

            } else if (unitType.contains("WS")) {
                return ViseCommitHelper.getInstance();

            } else {
                Log.e("BleSendFactory", "unitType no exist");
                return null;
            }
        }else {
            Log.e("BleSendFactory", "unitType is null");
            return null;
        }
    }
}
