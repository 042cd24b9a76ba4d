/*
 * Defines the four commands a unit-specific helper must build, each turning the given bytes into a
 * BlueCommit.
 */
package com.lorvalix.v2.sharecar.ble;

import com.lorvalix.v2.sharecar.vo.BlueCommit;

public abstract class BleCommitHelper {
    public abstract BlueCommit getOpenDoor(byte[] sendBytes);

    public abstract BlueCommit getCloseDoor(byte[] sendBytes);

    public abstract BlueCommit getFindCar(byte[] sendBytes);

    public abstract BlueCommit getCarState(byte[] sendBytes);
}
