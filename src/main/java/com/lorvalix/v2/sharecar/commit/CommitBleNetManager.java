/*
 * Routes each of four car commands to either a Bluetooth path or a network path. When BLE is
 * supported and switched on, UShareCar reports the phone whitelist enabled and BleWhitelist.check
 * passes, the command goes to BleCommitRequest inside a per-command listener that retries over
 * NetCommitRequest on a non-zero result. Otherwise it goes straight to NetCommitRequest, with an
 * anonymous listener that forwards both callbacks unchanged. The manager is a lazily created
 * singleton and keeps no per-request state.
 */
package com.lorvalix.v2.sharecar.commit;

import com.lorvalix.common.CRListener;
import com.lorvalix.common.bean.DeviceRequestInfo;
import com.lorvalix.common.commit.ICommitRequest;
import com.lorvalix.v2.bluetooth.library.utils.BluetoothUtils;
import com.lorvalix.v2.sharecar.UShareCar;
import com.lorvalix.v2.sharecar.ble.BleCommitRequest;
import com.lorvalix.v2.sharecar.ble.BleCommitWorker;
import com.lorvalix.v2.sharecar.ble.BleWhitelist;
import com.lorvalix.v2.sharecar.net.NetCommitRequest;

public class CommitBleNetManager implements ICommitRequest {

    private static CommitBleNetManager instance = null;

    private CommitBleNetManager(){}

    /**
     * Double-checked creation that locks on BleCommitWorker.class; later calls return the same
     * instance without taking the lock.
     */
    public static CommitBleNetManager getInstance(){
        if (instance == null){
            synchronized (BleCommitWorker.class){
                if (instance == null){
                    instance = new CommitBleNetManager();
                }
            }
        }
        return instance;
    }

    /**
     * 检查是否支持低功耗蓝牙且蓝牙已开启
     */
    public static boolean isBTEnable(){
        // False when the device lacks BLE; otherwise true only if the Bluetooth adapter is
        // switched on.
        if (!BluetoothUtils.isBleSupported()){
            return false;
        } else {
            if (BluetoothUtils.isBluetoothEnabled()){
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * 蓝牙可用且在白名单内时优先走蓝牙，蓝牙失败后回退到网络，否则直接走网络
     *
     * @param info     数据模型
     * @param listener 回调接口
     */
    @Override
    public void closeLock(DeviceRequestInfo info, CRListener listener) {
        // The conditions short-circuit in order: with Bluetooth off the whitelist flags are not
        // read, and BleWhitelist.check runs only when the phone whitelist is enabled.
        if(!isBTEnable() || !UShareCar.getInstance().getPhoneWhiteEnabled() || !BleWhitelist.check()){
            // 网络
            NetCommitRequest.getInstance().closeLock(info, new CRListener() {
                @Override
                public void onOperationTypeAndResult(int operationType, int result) {
                    listener.onOperationTypeAndResult(operationType, result);
                }

                @Override
                public void result(int state, String msg, Object data, String cmd_type) {
                    listener.result(state, msg, data, cmd_type);
                }
            });
        } else {
            //蓝牙 优先本地控制
            BleCommitRequest.getInstance().closeLock(info, new CloseLockListener(this, listener, info));
        }
    }

    /**
     * 蓝牙可用且在白名单内时优先走蓝牙，蓝牙失败后回退到网络，否则直接走网络
     *
     * @param info     数据模型
     * @param listener 回调接口
     */
    @Override
    public void findCar(DeviceRequestInfo info, CRListener listener) {
        // Same three-part gate as closeLock, checked in the same order.
        if(!isBTEnable() || !UShareCar.getInstance().getPhoneWhiteEnabled() || !BleWhitelist.check()){
            // 网络
            NetCommitRequest.getInstance().findCar(info, new CRListener() {
                @Override
                public void onOperationTypeAndResult(int operationType, int result) {
                    listener.onOperationTypeAndResult(operationType, result);
                }

                @Override
                public void result(int state, String msg, Object data, String cmd_type) {
                    listener.result(state, msg, data, cmd_type);
                }
            });
        } else {
            //蓝牙 优先本地控制
            BleCommitRequest.getInstance().findCar(info, new FindCarListener(this, listener, info));
        }
    }

    /**
     * 蓝牙可用且在白名单内时优先走蓝牙，蓝牙失败后回退到网络，否则直接走网络
     *
     * @param info     数据模型
     * @param listener 回调接口
     */
    @Override
    public void getCarState(DeviceRequestInfo info, CRListener listener) {
        // Same gate as the other commands; failing any part sends the state query straight to the
        // network.
        if(!isBTEnable() || !UShareCar.getInstance().getPhoneWhiteEnabled() || !BleWhitelist.check()){
            // 网络
            NetCommitRequest.getInstance().getCarState(info, new CRListener() {
                @Override
                public void onOperationTypeAndResult(int operationType, int result) {
                    listener.onOperationTypeAndResult(operationType, result);
                }

                @Override
                public void result(int state, String msg, Object data, String cmd_type) {
                    listener.result(state, msg, data, cmd_type);
                }
            });
        } else {
            //蓝牙 优先本地控制
            BleCommitRequest.getInstance().getCarState(info, new GetCarStateListener(this, listener, info));
        }
    }

    /**
     * 蓝牙可用且在白名单内时优先走蓝牙，蓝牙失败后回退到网络，否则直接走网络
     *
     * @param info     数据模型
     * @param listener 回调接口
     */
    @Override
    public void openLock(DeviceRequestInfo info, CRListener listener) {
        // Same gate again; the network branch forwards callbacks without altering them.
        if(!isBTEnable() || !UShareCar.getInstance().getPhoneWhiteEnabled() || !BleWhitelist.check()) {
            // 网络
            NetCommitRequest.getInstance().openLock(info, new CRListener() {
                @Override
                public void onOperationTypeAndResult(int operationType, int result) {
                    listener.onOperationTypeAndResult(operationType, result);
                }

                @Override
                public void result(int state, String msg, Object data, String cmd_type) {
                    listener.result(state, msg, data, cmd_type);
                }
            });
        }else {
            //蓝牙 优先本地控制
            BleCommitRequest.getInstance().openLock(info, new OpenLockListener(this, listener, info));
        }
    }
}
