/*
 * Lazily created singleton that builds the V50Commit for each car operation. Every command except
 * open-door sends the single parameter byte 0x01, and only open-door uses the carId argument.
 */
package com.lorvalix.v1.sharecar.ble.bv50;

import com.lorvalix.v1.sharecar.ble.BleCommitHelper;
import com.lorvalix.v1.sharecar.vo.BlueCommit;

public class V50CommitHelper extends BleCommitHelper {

    private static V50CommitHelper instance;

    private V50CommitHelper() {
    }

    public static V50CommitHelper getInstance() {
        if (instance == null) {
            synchronized (V50CommitHelper.class) {
                if (instance == null) {
                    instance = new V50CommitHelper();
                }
            }
        }
        return instance;
    }

    @Override
    public BlueCommit getCarState(byte[] carId) {
        return new V50Commit(0X05, 0x0E, new byte[]{0x01});
    }

    @Override
    public BlueCommit getCloseDoor(byte[] carId) {
        // Its sign is "513"; V50SendManager also routes a reply signed "58" to this sign.
        return new V50Commit(0X05, 0X0C, new byte[]{0x01});
    }

    @Override
    public BlueCommit getFindCar(byte[] carId) {
        return new V50Commit(0X05, 0X08, new byte[]{0x01});
    }

    @Override
    public BlueCommit getOpenDoor(byte[] carId) {
        // carId becomes the parameter, so it must be at most nine bytes for V50Commit.getCommit to
        // fit it.
        return new V50Commit(0X05, 0X01, carId);
    }

    /**
     * Its sign is "62". V50SendManager.connect sends this right after connecting and keeps the
     * first four reply bytes as the token.
     */
    public BlueCommit getToken() {
        return new V50Commit(0x06, 0x01, new byte[]{0x01});
    }
}
