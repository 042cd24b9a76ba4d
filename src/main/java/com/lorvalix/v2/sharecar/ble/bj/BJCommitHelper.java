/*
 * A lazily created singleton that builds BJCommit objects for the find-car, open-door, close-door
 * and state commands, each pairing the caller's token bytes with a fixed command code. genCmd does
 * the work: it forms a plain text of a timestamp plus the command code and encrypts it through
 * RSAUtils.encryptPriKey, with the token as key material.
 */
package com.lorvalix.v2.sharecar.ble.bj;

import com.lorvalix.v2.bluetooth.library.utils.BluetoothLog;
import com.lorvalix.v2.sharecar.ble.BleCommitHelper;
import com.lorvalix.v1.sharecar.utils.RSAUtils;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class BJCommitHelper extends BleCommitHelper {

    private static BJCommitHelper instance;

    private BJCommitHelper() {

    }

    public static BJCommitHelper getInstance() {
        if (instance == null) {
            synchronized (BJCommitHelper.class) {
                if (instance == null) {
                    instance = new BJCommitHelper();
                }
            }
        }
        return instance;
    }

    @Override
    public BJCommit getFindCar(byte[] dataOrigin) {
        return new BJCommit(dataOrigin, BJCommit.COM_FIND_CAR);
    }

    @Override
    public BJCommit getOpenDoor(byte[] dataOrigin) {
        return new BJCommit(dataOrigin, BJCommit.COM_OPEN_DOOR);

    }

    @Override
    public BJCommit getCloseDoor(byte[] dataOrigin) {
        return new BJCommit(dataOrigin, BJCommit.COM_CLOSE_DOOR);

    }

    @Override
    public BJCommit getCarState(byte[] dataOrigin) {
        return new BJCommit(dataOrigin, BJCommit.COM_GET_STATE);
    }

    /**
     * time is the number of seconds from the fixed epoch string, parsed in the device's time zone,
     * to one month after now. For a difference of 100000 ms and the open-door code, the plain text
     * is 100|013|S|00000000|82. Any exception, such as a parse or encryption failure, returns
     * null.
     */
    public String genCmd(String token, String sign) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, 1);
        try {
            SimpleDateFormat formatYmdHms = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            long startTime = formatYmdHms.parse("2000-01-01 00:00:00").getTime();
            long endTime = calendar.getTimeInMillis();

            long time = (endTime - startTime) / 1000;
            BigDecimal b = new BigDecimal(time);
            time = b.longValue();

            String comString = time + "|013|S|00000000|" + sign;
            BluetoothLog.d("ComString：" + comString);
            String enComString = RSAUtils.encryptPriKey(comString, token);
            BluetoothLog.d("enComString：" + enComString);
            return enComString;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
