/*
 * Builds encrypted command text and creates BJCommit objects for the door, find-car and state
 * requests. genCmd forms a plaintext from a timestamp one month ahead of now, a fixed middle part
 * and the sign. It passes that plaintext with the caller's command data to RSAUtils.encryptPriKey.
 * Each getter passes a BJCommit constant as the sign, and BJCommit's constructor calls back into
 * genCmd.
 */
package com.lorvalix.v1.sharecar.ble.bj;

import com.lorvalix.v1.bluetooth.library.utils.BluetoothLog;
import com.lorvalix.v1.sharecar.ble.BleCommitHelper;
import com.lorvalix.v1.sharecar.utils.RSAUtils;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * 生成车辆远程控制指令相关帮助类
 */
public class BJCommitHelper extends BleCommitHelper {

    /** 单例 */
    private static BJCommitHelper instance;

    private BJCommitHelper() {
    }

    /**
     * Created lazily on the first call; later calls return the same instance.
     */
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

    /**
     * 获取指令
     * @param command 加密使用的数据
     * @param sign 指令签名，拼接在明文末尾
     * @return 返回加密后的指令，失败返回null
     */
    public String genCmd(String command, String sign) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, 1);

        try {
            long targetMillisecond = calendar.getTimeInMillis();

            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // The fixed base time string is parsed in the default time zone; a parse failure
            // reaches the catch block, so genCmd returns null.
            long startTimeStmp = sdf.parse("2000-01-01 00:00:00").getTime();
            String steCmd;
            long difference = targetMillisecond - startTimeStmp;
            // Example: if the shifted time is exactly one day after the base, difference is
            // 86,400,000 ms and difSecond is 86,400, so the plaintext begins
            // "86400|013|S|00000000|" followed by the sign.
            long difSecond = difference / 1000;
            BigDecimal decimal = new BigDecimal(difSecond);
            steCmd = decimal.longValue() + "|013|S|00000000|" + sign;
            BluetoothLog.d("ComString：" + steCmd);
            String enComString = RSAUtils.encryptPriKey(steCmd, command);
            BluetoothLog.d("enComString：" + enComString);

            return enComString;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public BJCommit getCarState(byte[] command) {

        return new BJCommit(command, BJCommit.COM_GET_STATE);
    }

    @Override
    public BJCommit getCloseDoor(byte[] command) {

        return new BJCommit(command, BJCommit.COM_CLOSE_DOOR);
    }

    @Override
    public BJCommit getFindCar(byte[] command) {

        return new BJCommit(command, BJCommit.COM_FIND_CAR);
    }

    @Override
    public BJCommit getOpenDoor(byte[] command) {

        return new BJCommit(command, BJCommit.COM_OPEN_DOOR);
    }
}
