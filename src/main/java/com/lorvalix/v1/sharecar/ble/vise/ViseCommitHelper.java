/*
 * Singleton that turns each car action into a ViseCommit. Control actions pair a ControlCmd string
 * with MSG_CONTROL and the password bytes decoded as a String, while a state query uses MSG_STATE
 * with an empty command and password.
 */
package com.lorvalix.v1.sharecar.ble.vise;

import com.lorvalix.v1.sharecar.ble.BleCommitHelper;
import com.lorvalix.v1.sharecar.ble.vise.baseble.enmu.ControlCmd;
import com.lorvalix.v1.sharecar.ble.vise.baseble.enmu.MsgSendType;
import com.lorvalix.v1.sharecar.vo.BlueCommit;

public class ViseCommitHelper extends BleCommitHelper {
    private static ViseCommitHelper instance = new ViseCommitHelper();

    private ViseCommitHelper() {

    }

    public static ViseCommitHelper getInstance() {
        return instance;
    }

    @Override
    public BlueCommit getCarState(byte[] pwd) {
        // The pwd argument is ignored here, so a state request carries no password.
        return new ViseCommit("", MsgSendType.MSG_STATE, "");
    }

    @Override
    public BlueCommit getCloseDoor(byte[] pwd) {
        // new String(pwd) decodes with the platform default charset and throws if pwd is null.
        return new ViseCommit(ControlCmd.CONTROL_CLOSE_DOOR.getCmd(), MsgSendType.MSG_CONTROL,
                new String(pwd));
    }

    @Override
    public BlueCommit getFindCar(byte[] pwd) {
        return new ViseCommit(ControlCmd.CONTROL_REMOTE_LOOK_FOR_CAR.getCmd(), MsgSendType
                .MSG_CONTROL,
                new String(pwd));
    }

    @Override
    public BlueCommit getOpenDoor(byte[] pwd) {
        return new ViseCommit(ControlCmd.CONTROL_OPEN_DOOR.getCmd(), MsgSendType.MSG_CONTROL,
                new String(pwd));
    }
}
