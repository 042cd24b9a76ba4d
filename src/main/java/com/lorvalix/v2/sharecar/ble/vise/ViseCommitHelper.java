/*
 * Builds ViseCommit objects for the door, find-car and state requests through one eagerly created
 * shared instance. The three control requests pair a ControlCmd string with MSG_CONTROL and decode
 * the password bytes with the platform default charset. The state request sends MSG_STATE with an
 * empty command and password.
 */
package com.lorvalix.v2.sharecar.ble.vise;

import com.lorvalix.v2.sharecar.ble.BleCommitHelper;
import com.lorvalix.v2.sharecar.ble.vise.baseble.enmu.ControlCmd;
import com.lorvalix.v2.sharecar.ble.vise.baseble.enmu.MsgSendType;
import com.lorvalix.v2.sharecar.vo.BlueCommit;

public class ViseCommitHelper extends BleCommitHelper {

    private static ViseCommitHelper instance = new ViseCommitHelper();

    public static ViseCommitHelper getInstance() {
        return instance;
    }

    @Override
    public BlueCommit getOpenDoor(byte[] pwd) {
        return new ViseCommit(ControlCmd.CONTROL_OPEN_DOOR.getCmd(), MsgSendType.MSG_CONTROL, new String(pwd));
    }

    @Override

    public BlueCommit getCloseDoor(byte[] pwd) {
        return new ViseCommit(ControlCmd.CONTROL_CLOSE_DOOR.getCmd(), MsgSendType.MSG_CONTROL, new String(pwd));
    }

    @Override
    public BlueCommit getFindCar(byte[] pwd) {
        return new ViseCommit(ControlCmd.CONTROL_REMOTE_LOOK_FOR_CAR.getCmd(), MsgSendType.MSG_CONTROL, new String(pwd));
    }

    @Override
    public BlueCommit getCarState(byte[] pwd) {
        // The pwd argument is not read here.
        return new ViseCommit("", MsgSendType.MSG_STATE, "");
    }

    private ViseCommitHelper() {

    }
}
