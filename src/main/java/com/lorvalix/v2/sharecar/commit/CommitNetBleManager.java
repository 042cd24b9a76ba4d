/*
 * Sends each vehicle command (state query, unlock, lock, find car) through the network request
 * singleton first, and retries the same command through the BLE request singleton only when the
 * network result is non-zero and the phone's Bluetooth LE is supported and switched on. Progress
 * callbacks from whichever path is running go straight to the caller's listener. When the fallback
 * runs, the caller gets the BLE result, obj and car number, with the network message and the BLE
 * message joined by an underscore. The four command methods share this one pattern and differ only
 * in which request method they call.
 */
package com.lorvalix.v2.sharecar.commit;

import com.lorvalix.common.CRListener;
import com.lorvalix.common.bean.DeviceRequestInfo;
import com.lorvalix.common.commit.ICommitRequest;
import com.lorvalix.v2.bluetooth.library.utils.BluetoothUtils;
import com.lorvalix.v2.sharecar.ble.BleCommitRequest;
import com.lorvalix.v2.sharecar.ble.BleCommitWorker;
import com.lorvalix.v2.sharecar.net.NetCommitRequest;

/**
 * Its only state is the lazily created singleton, and every command reports back to the caller
 * only through the CRListener it is given.
 */
public class CommitNetBleManager implements ICommitRequest {
    /**
     * Set once by getInstance and never cleared in this class.
     */
    private static CommitNetBleManager instance;

    /**
     * Private so that getInstance is the only way to get an instance.
     */
    private CommitNetBleManager() {

    }

    /**
     * The first null check skips locking once the instance exists. The second check, inside the
     * lock, makes two threads that both passed the first check create only one object.
     */
    public static CommitNetBleManager getInstance() {
        if (instance == null) {
            synchronized (BleCommitWorker.class) {
                if (instance == null) {
                    instance = new CommitNetBleManager();
                }
            }
        }
        return instance;
    }

    /**
     * 手机蓝牙是否开启
     *
     * @return flag
     */
    public static boolean isBTEnable() {
        // An unsupported adapter returns false before the enabled state is queried. This is
        // evaluated when the network result arrives, not when the command was issued.
        if (!BluetoothUtils.isBleSupported()) {
            return false;
        }
        if (!BluetoothUtils.isBluetoothEnabled()) {
            return false;
        }
        return true;
    }

    /**
     * 获取车辆状态
     *
     * @param deviceRequestInfo, deviceInfo
     * @param listener           CRListener
     */
    @Override
    public void getCarState(final DeviceRequestInfo deviceRequestInfo, final CRListener listener) {
        //先走网络请求
        NetCommitRequest.getInstance().getCarState(deviceRequestInfo, new CRListener() {
            @Override
            public void onOperationTypeAndResult(int operationType, int operationResult) {
                // Progress events during the network attempt are passed on unchanged.
                listener.onOperationTypeAndResult(operationType, operationResult);
            }

            @Override
            public void result(int resultType, String msg, Object obj, String carNum) {
                // Only 0 counts as network success, and any other value, positive or negative,
                // leads to the Bluetooth check.
                if (resultType == 0) {
                    //网络请求成功将返回值传给调用接口结束调用
                    listener.result(resultType, msg, obj, carNum);
                } else {
                    //网络请求失败判断蓝牙是否开启
                    if (!isBTEnable()) {
                        //蓝牙不可用将返回值传给调用接口结束调用
                        listener.result(resultType, msg, obj, carNum);
                    } else {
                        //改走蓝牙请求
                        BleCommitRequest.getInstance().getCarState(deviceRequestInfo, new CRListener() {
                            // The BLE request gets the same DeviceRequestInfo the network request
                            // used.
                            @Override
                            public void onOperationTypeAndResult(int operationType, int operationResult) {
                                listener.onOperationTypeAndResult(operationType, operationResult);
                            }

                            @Override
                            public void result(int resultType, String bleMsg, Object obj, String carNum) {
                                // The network's obj and carNum are dropped here and the BLE values
                                // go out instead. For example, if the network fails with msg "A"
                                // and BLE returns 0 with "B", the caller gets resultType 0 and msg
                                // "A_B".
                                listener.result(resultType, msg + "_" + bleMsg, obj, carNum);
                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * 开锁
     *
     * @param deviceRequestInfo, deviceInfo
     * @param listener           CRListener
     */
    @Override
    public void openLock(final DeviceRequestInfo deviceRequestInfo, final CRListener listener) {
        //先走网络请求
        NetCommitRequest.getInstance().openLock(deviceRequestInfo, new CRListener() {
            @Override
            public void onOperationTypeAndResult(int operationType, int operationResult) {
                listener.onOperationTypeAndResult(operationType, operationResult);
            }

            @Override
            public void result(int resultType, String msg, Object obj, String carNum) {
                // Same rule as getCarState: 0 ends with the network result, any other value may
                // fall back to BLE.
                if (resultType == 0) {
                    //网络请求成功将返回值传给调用接口结束调用
                    listener.result(resultType, msg, obj, carNum);
                } else {
                    //网络请求失败判断蓝牙是否开启
                    if (!isBTEnable()) {
                        //蓝牙不可用将返回值传给调用接口结束调用
                        listener.result(resultType, msg, obj, carNum);
                    } else {
                        //改走蓝牙请求
                        BleCommitRequest.getInstance().openLock(deviceRequestInfo, new CRListener() {
                            @Override
                            public void onOperationTypeAndResult(int operationType, int operationResult) {
                                listener.onOperationTypeAndResult(operationType, operationResult);
                            }

                            @Override
                            public void result(int resultType, String bleMsg, Object obj, String carNum) {
                                // The caller sees the BLE outcome of the unlock with both messages
                                // joined, so the message alone shows that the network attempt
                                // failed first.
                                listener.result(resultType, msg + "_" + bleMsg, obj, carNum);
                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * 上锁
     *
     * @param deviceRequestInfo, deviceInfo
     * @param listener           CRListener
     */
    @Override
    public void closeLock(final DeviceRequestInfo deviceRequestInfo, final CRListener listener) {
        //先走网络请求
        NetCommitRequest.getInstance().closeLock(deviceRequestInfo, new CRListener() {
            @Override
            public void onOperationTypeAndResult(int operationType, int operationResult) {
                listener.onOperationTypeAndResult(operationType, operationResult);
            }

            @Override
            public void result(int resultType, String msg, Object obj, String carNum) {
                // Same success rule for locking: only 0 skips the Bluetooth fallback.
                if (resultType == 0) {
                    //网络请求成功将返回值传给调用接口结束调用
                    listener.result(resultType, msg, obj, carNum);
                } else {
                    //网络请求失败判断蓝牙是否开启
                    if (!isBTEnable()) {
                        //蓝牙不可用将返回值传给调用接口结束调用
                        listener.result(resultType, msg, obj, carNum);
                    } else {
                        //改走蓝牙请求
                        BleCommitRequest.getInstance().closeLock(deviceRequestInfo, new CRListener() {
                            @Override
                            public void onOperationTypeAndResult(int operationType, int operationResult) {
                                listener.onOperationTypeAndResult(operationType, operationResult);
                            }

                            @Override
                            public void result(int resultType, String bleMsg, Object obj, String carNum) {
                                // The merged message follows the same network-then-BLE order as in
                                // the other commands.
                                listener.result(resultType, msg + "_" + bleMsg, obj, carNum);
                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * 寻车
     *
     * @param deviceRequestInfo, deviceInfo
     * @param listener           CRListener
     */
    @Override
    public void findCar(final DeviceRequestInfo deviceRequestInfo, final CRListener listener) {
        //先走网络请求
        NetCommitRequest.getInstance().findCar(deviceRequestInfo, new CRListener() {
            @Override
            public void onOperationTypeAndResult(int operationType, int operationResult) {
                listener.onOperationTypeAndResult(operationType, operationResult);
            }

            @Override
            public void result(int resultType, String msg, Object obj, String carNum) {
                // For find car too, a non-zero network result with Bluetooth off or unsupported
                // goes to the caller unchanged.
                if (resultType == 0) {
                    //网络请求成功将返回值传给调用接口结束调用
                    listener.result(resultType, msg, obj, carNum);
                } else {
                    //网络请求失败判断蓝牙是否开启
                    if (!isBTEnable()) {
                        //蓝牙不可用将返回值传给调用接口结束调用
                        listener.result(resultType, msg, obj, carNum);
                    } else {
                        //改走蓝牙请求
                        BleCommitRequest.getInstance().findCar(deviceRequestInfo, new CRListener() {
                            @Override
                            public void onOperationTypeAndResult(int operationType, int operationResult) {
                                listener.onOperationTypeAndResult(operationType, operationResult);
                            }

                            @Override
                            public void result(int resultType, String bleMsg, Object obj, String carNum) {
                                // Last of the four identical fallbacks, so a change to the merge
                                // format has to be made in all four places.
                                listener.result(resultType, msg + "_" + bleMsg, obj, carNum);
                            }
                        });
                    }
                }
            }
        });
    }
}
