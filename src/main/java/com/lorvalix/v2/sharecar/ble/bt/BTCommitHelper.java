/*
 * Singleton factory that maps each car operation to a BTCommit with fixed command bytes. Opening
 * and closing doors also attach a 1000 ms send option, which WriteCallback uses to delay reading
 * the reply.
 */
package com.lorvalix.v2.sharecar.ble.bt;

import com.lorvalix.v2.sharecar.ble.BleCommitHelper;
import com.lorvalix.v2.sharecar.vo.BlueCommit;
import com.lorvalix.v2.sharecar.vo.BlueSendOption;

public class BTCommitHelper extends BleCommitHelper {

    private static BTCommitHelper instance;

    private BTCommitHelper() {
    }

    /**
     * Created lazily on first call; the class lock is taken only while the instance is still null.
     */
    public static BTCommitHelper getInstance() {
        if (instance == null) {
            synchronized (BTCommitHelper.class) {
                if (instance == null) {
                    instance = new BTCommitHelper();
                }
            }
        }
        return instance;
    }

    @Override
    public BlueCommit getCarState(byte[] secretKey) {
        // secretKey is ignored here. Commands (2, 1) give the sign "22", which BTResponse.parse
        // compares against to recognise a car-state reply.
        return new BTCommit(2, 1, new byte[]{(byte) 1});
    }

    @Override
    public BlueCommit getCloseDoor(byte[] secretKey) {
        BlueCommit com = new BTCommit(5, 7, secretKey);
        BlueSendOption sendOption = new BlueSendOption();
        // WriteCallback posts the read this many milliseconds after the write is acknowledged.
        sendOption.delayTime = 1000;
        com.setSendOption(sendOption);
        return com;
    }

    @Override
    public BlueCommit getFindCar(byte[] secretKey) {
        // No send option is set, so the reply is read as soon as the write succeeds.
        return new BTCommit(5, 9, secretKey);
    }

    /**
     * 获取开门指令
     */
    @Override
    public BlueCommit getOpenDoor(byte[] secretKey) {
        BlueSendOption sendOption = new BlueSendOption();
        sendOption.delayTime = 1000;
        BlueCommit openDoor = new BTCommit(5, 1, secretKey);
        openDoor.setSendOption(sendOption);
        return openDoor;
    }

    public BlueCommit getToken() {
        // Same command as BTCommit.getTokenCom, sign "62"; readResponse treats any non-confirm
        // reply to it as success.
        return new BTCommit(6, 1, new byte[]{(byte) 1});
    }

}
