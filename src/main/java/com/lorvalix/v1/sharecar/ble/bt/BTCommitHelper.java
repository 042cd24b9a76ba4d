/*
 * Singleton factory for the BTCommit frames: token request 6,1, open 5,1, close 5,7, find car 5,9
 * and car state 2,1. Open and close also set a 1000 ms wait between the write and the read of the
 * reply.
 */
package com.lorvalix.v1.sharecar.ble.bt;

import com.lorvalix.v1.sharecar.ble.BleCommitHelper;
import com.lorvalix.v1.sharecar.vo.BlueCommit;
import com.lorvalix.v1.sharecar.vo.BlueSendOption;

public class BTCommitHelper extends BleCommitHelper {
    private static BTCommitHelper instance;

    private BTCommitHelper() {
    }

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


    public BlueCommit getToken() {
        return new BTCommit(6, 1, new byte[]{0x01});
    }


    /**
     * 开锁
     */
    @Override
    public BlueCommit getOpenDoor(byte[] passw) {
        BlueSendOption option = new BlueSendOption();
        option.delayTime = 1000;
        // The password bytes become the payload, so they must be at most nine bytes to fit beside
        // the token in the 16-byte frame.
        BTCommit com = new BTCommit(0x05, 0x01, passw);
        com.setSendOption(option);
        return com;
    }


    /**
     * 关锁
     */
    @Override
    public BlueCommit getCloseDoor(byte[] passw) {
        BlueCommit com = new BTCommit(5, 7, passw);
        BlueSendOption sendOption = new BlueSendOption();
        sendOption.delayTime = 1000;
        com.setSendOption(sendOption);
        return com;
    }

    /**
     * 寻车
     */
    @Override
    public BlueCommit getFindCar(byte[] passw) {
        return new BTCommit(0x05, 0x09, passw);
    }

    /**
     * 获取车辆状态
     */
    @Override
    public BlueCommit getCarState(byte[] pwd) {
        // The pwd argument is ignored and the payload is always 0x01; BTResponse.parse uses this
        // command's sign "22" to recognise state replies.
        return new BTCommit(2, 1, new byte[]{0x01});
    }
}
