/*
 * Per-model builder contract: each method turns the caller's fixed byte data into a BlueCommit
 * command for opening, closing, finding the car or querying its state.
 */
package com.lorvalix.v1.sharecar.ble;

import com.lorvalix.v1.sharecar.vo.BlueCommit;

public abstract class BleCommitHelper {

    // 获取开门的蓝牙数据
    public abstract BlueCommit getOpenDoor(byte[] data);

    // 获取关门的蓝牙数据
    public abstract BlueCommit getCloseDoor(byte[] data);

    // 获取查找车的蓝牙数据
    public abstract BlueCommit getFindCar(byte[] data);

    // 获取车辆状态的蓝牙数据
    public abstract BlueCommit getCarState(byte[] data);
}
