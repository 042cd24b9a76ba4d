/*
 * Singleton factory that maps each car action to a V50Commit command pair. Only getOpenDoor puts
 * the supplied pwd into the frame; the others send the single data byte 1.
 */
package com.lorvalix.v2.sharecar.ble.bv50;

import com.lorvalix.v2.sharecar.ble.BleCommitHelper;
import com.lorvalix.v2.sharecar.vo.BlueCommit;

public class V50CommitHelper extends BleCommitHelper {

    private static V50CommitHelper instance=null;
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
    /**
     * 获取每次通信所需要的认证
     */
    public BlueCommit getToken(){
        // Command (6,1) gets a reply signed "62". V50SendManager.connect reads the session token
        // from the first four data bytes of that reply.
        return new V50Commit(6,1,new byte[]{1});
    }

    /**
     * 关门
     */
    @Override
    public BlueCommit getCloseDoor(byte[] pwd){
        return new V50Commit(5,12,new byte[]{1});
    }
    /**
     * 查找车辆
     */
    @Override
    public BlueCommit getFindCar(byte[] pwd){
        return new V50Commit(5,8,new byte[]{1});
    }
    /**
     * 开锁
     */
    @Override
    public BlueCommit getOpenDoor(byte[] pwd){
        return new V50Commit(5,1,pwd);
    }
    /**
     * 获取车辆状态
     */
    @Override
    public BlueCommit getCarState(byte[] pwd){
        // Its sign "515" is also what V50Response.parse compares against to decide whether to
        // decode car state.
        return new V50Commit(5,14,new byte[]{0x01});
    }
}
