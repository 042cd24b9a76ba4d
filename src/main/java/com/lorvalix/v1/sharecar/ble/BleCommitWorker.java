/*
 * Static entry points for car commands over Bluetooth. Each command checks that the model string
 * is supported, asks that model's builder for a BlueCommit and hands it to that model's sender,
 * then turns sender callbacks into BleCommitListener or BleCommitCarStateListener calls.
 * Unsupported models fail at once with ERR_SDK_SUPPORT. The confirm variants send open or close,
 * log the outcome, and then, on success or failure alike, wait 2 s on the main thread and query
 * car state as already connected, so the caller hears only the state result.
 */
package com.lorvalix.v1.sharecar.ble;

import android.os.Handler;
import android.os.Looper;

import com.lorvalix.common.bean.ResponseCarState;
import com.lorvalix.v1.bluetooth.library.BluetoothClient;
import com.lorvalix.v1.sharecar.UShareCar;
import com.lorvalix.v1.sharecar.vo.BlueCommit;
import com.lorvalix.v1.sharecar.vo.Response;

/**
 * Description: 蓝牙模块
 */
public class BleCommitWorker {

    /**
     * Delay in milliseconds, 2000 = 2 s, between the lock reply and the follow-up state query in
     * delayGetCarState.
     */
    private static final long FIND_STATE_DELAYED = 2000;

    /**
     * Returns false and reports ERR_SDK_SUPPORT when no builder matches unitType; a null listener
     * only suppresses the report. The helper found here is discarded, so callers look it up again.
     */
    private static boolean checkDeviceSupport(String unitType, BleCommitListener listener) {
        final BleCommitHelper helper = BleCommitFactory.create(unitType);
        if (helper == null && listener != null) {
            listener.fail(BleResultCode.ERR_SDK_SUPPORT);
        }
        return helper != null;
    }

    /**
     * Same check for state callers; fail gets null data because no device reply exists.
     */
    private static boolean checkDeviceSupport(String unitType, BleCommitCarStateListener listener) {
        final BleCommitHelper helper = BleCommitFactory.create(unitType);
        if (helper == null && listener != null) {
            listener.fail(BleResultCode.ERR_SDK_SUPPORT, null);
        }
        return helper != null;
    }

    /**
     * 连接
     *
     * @param unitType 设备型号
     * @param mac      设备mac
     * @param listener 结果监听
     */
    public static void connect(String unitType, String mac, final BleCommitListener listener) {
        if (!checkDeviceSupport(unitType, listener)) {
            return;
        }

        // Not null-checked, because the check above passed for the same unitType and
        // BleSendFactory tests the same substrings in the same order as BleCommitFactory.
        final BleSendManager manager = BleSendFactory.create(unitType);
        // Passes false as the connected flag; the response payload is ignored and only success or
        // the error code reaches the caller.
        manager.connect(false, mac, new BleSendListener() {

            @Override
            public void success(Response response) {
                if (listener != null) {
                    listener.success();
                }
            }

            @Override
            public void fail(BleResultCode errorCode, byte[] data) {
                if (listener != null) {
                    listener.fail(errorCode);
                }
            }
        });
    }

    /**
     * 关闭蓝牙连接接口
     *
     * @param unitType 设备型号
     */
    public static void disconnect(String unitType) {
        // Goes straight to the shared client with no model support check.
        final BluetoothClient client = BleClientManager.getClient();
        client.disconnect(unitType);
    }

    public static void disconnect(String unitType, String mac, String secret) {
        // Unlike the other entry points, an unknown model is silently ignored here, because the
        // null manager is skipped instead of being reported to anyone.
        final BleSendManager manager = BleSendFactory.create(unitType);
        if (manager != null) {
            manager.disconnect(mac, secret);
        }
    }

    /**
     * 开锁并且获取车辆状态
     *
     * @param unitType 设备型号
     * @param mac      设备mac地址
     * @param data     固定值
     * @param listener 接口回调
     */
    public static void openLockConfirm(final String unitType, final String mac, final byte[] data, final BleCommitCarStateListener listener) {
        // 埋点数据
        UShareCar.getInstance().addLog("<br/>开始蓝牙开锁过程 <br/>");
        // Confirm variants always pass a null secret, both to the lock command and to the
        // follow-up state query.
        openLock(unitType, mac, null, data, new BleCommitListener() {
            @Override
            public void success() {
                // 埋点数据
                UShareCar.getInstance().addLog("蓝牙开锁成功<br/>");

                // The delayed state query runs on success and failure alike, so the listener hears
                // about the state query, never the unlock result directly.
                BleCommitWorker.delayGetCarState(unitType, mac, null, data, listener);
            }

            @Override
            public void fail(BleResultCode errorCode) {
                // 埋点数据
                if (errorCode != null) {
                    UShareCar.getInstance().addLog("蓝牙开锁失败, code= " + errorCode.getCode() + "<br/>");
                } else {
                    UShareCar.getInstance().addLog("蓝牙开锁失败<br/>");
                }

                // Same delayed query as on success; the unlock error code only reaches the log.
                BleCommitWorker.delayGetCarState(unitType, mac, null, data, listener);
            }
        });
    }

    /**
     * 蓝牙开锁接口
     *
     * @param unitType 设备型号
     * @param mac      mac地址
     * @param data     固定值
     * @param listener 接口回调
     */
    public static void openLock(String unitType, String mac, String secret, byte[] data, final BleCommitListener listener) {
        if (!checkDeviceSupport(unitType, listener)) {
            return;
        }
        // 获取执行指令
        BlueCommit commonReq = BleCommitFactory.create(unitType).getOpenDoor(data);
        executeCommon(unitType, mac, secret, listener, commonReq);
    }

    public static void closeLock(String unitType, String mac, String secret, byte[] data, final BleCommitListener listener) {
        if (!checkDeviceSupport(unitType, listener)) {
            return;
        }
        BleCommitHelper helper = BleCommitFactory.create(unitType);
        BlueCommit commonReq = helper.getCloseDoor(data);
        executeCommon(unitType, mac, secret, listener, commonReq);
    }

    /**
     * Mirrors openLockConfirm for closing, and also writes each step to the monitor log.
     */
    public static void closeLockConfirm(final String unitType, final String mac, final byte[] data, final BleCommitCarStateListener listener) {
        // 埋点数据
        UShareCar.getInstance().addLog("开始蓝牙锁车过程<br/>");
        UShareCar.getInstance().addMonitorLog("开始蓝牙锁车过程<br/>");
        closeLock(unitType, mac, null, data, new BleCommitListener() {
            @Override
            public void success() {
                // 埋点数据
                UShareCar.getInstance().addLog("蓝牙锁车成功<br/>");
                UShareCar.getInstance().addMonitorLog("蓝牙锁车成功<br/>");

                BleCommitWorker.delayGetCarState(unitType, mac, null, data, listener);
            }

            @Override
            public void fail(BleResultCode errorCode) {
                // 埋点数据
                if (errorCode != null) {
                    UShareCar.getInstance().addLog("蓝牙锁车失败, code= " + errorCode.getCode() + "<br/>");
                    UShareCar.getInstance().addMonitorLog("蓝牙锁车失败, code= " + errorCode.getCode() + "<br/>");
                } else {
                    UShareCar.getInstance().addLog("蓝牙锁车失败<br/>");
                    UShareCar.getInstance().addMonitorLog("蓝牙锁车失败<br/>");
                }

                // As in openLockConfirm, a failed close still leads to the delayed state query.
                BleCommitWorker.delayGetCarState(unitType, mac, null, data, listener);
            }
        });
    }

    /**
     * 查找车辆接口
     *
     * @param unitType 设备型号
     * @param mac      mac
     * @param data     固定值
     * @param listener 接口回调
     */
    public static void findCar(String unitType, String mac, String secret, byte[] data, final BleCommitListener listener) {
        if (!checkDeviceSupport(unitType, listener)) {
            return;
        }

        BleCommitHelper helper = BleCommitFactory.create(unitType);
        // findCar calls the sender directly instead of executeCommon so that it can log the
        // outcome, but the connected flag and callback mapping are the same.
        BlueCommit commonReq = helper.getFindCar(data);

        // 通知发送数据
        BleSendFactory.create(unitType).start(false, mac, secret, commonReq, new BleSendListener() {

            @Override
            public void success(Response response) {
                // 埋点数据
                UShareCar.getInstance().addLog("蓝牙寻车成功 <br/>");
                UShareCar.getInstance().addMonitorLog("蓝牙寻车成功 <br/>");

                if (listener != null) {
                    listener.success();
                }
            }

            @Override
            public void fail(BleResultCode errorCode, byte[] data) {
                // 埋点数据
                UShareCar.getInstance().addLog("蓝牙寻车失败, code=" + errorCode + " <br/>");
                // The enum is concatenated as-is, so the log shows its name, such as ERR_TIMEOUT,
                // not the numeric code; a null code prints "null".
                UShareCar.getInstance().addMonitorLog("蓝牙寻车失败, code=" + errorCode + " <br/>");

                if (listener != null) {
                    listener.fail(errorCode);
                }
            }
        });
    }

    /**
     * 获取车辆状态
     *
     * @param isConnected 是否已经连接上蓝牙设备
     * @param unitType    设备型号
     * @param mac         mac
     * @param data        固定值
     * @param listener    查询车辆状态结果回调
     */
    public static void getCarState(boolean isConnected, String unitType, String mac, String secret, byte[] data, final BleCommitCarStateListener listener) {
        // 埋点数据
        UShareCar.getInstance().addLog("开始蓝牙查询车辆状态过程 <br/>");
        UShareCar.getInstance().addMonitorLog("开始蓝牙查询车辆状态过程 <br/>");

        // Logging comes before the support check, so an unsupported model still leaves a start
        // entry in both logs.
        if (!checkDeviceSupport(unitType, listener)) {
            return;
        }

        // 获取车辆状态执行指令
        BleCommitHelper helper = BleCommitFactory.create(unitType);
        BlueCommit commonReq = helper.getCarState(data);

        // isConnected is forwarded to the sender; delayGetCarState passes true, and direct callers
        // choose.
        BleSendFactory.create(unitType).start(isConnected, mac, secret, commonReq, new BleSendListener() {
            @Override
            public void success(Response response) {
                // A successful response is expected to carry a car state, because toString below
                // dereferences it.
                final ResponseCarState carState = response.getCarState();
                // 埋点数据
                UShareCar.getInstance().addLog("状态查询成功," + carState.toString() + "<br/>");
                UShareCar.getInstance().addMonitorLog("状态查询成功," + carState.toString() + "<br/>");

                // 通知监听
                if (listener != null) {
                    listener.succeed(carState);
                }
            }

            @Override
            public void fail(BleResultCode errorCode, byte[] data) {
                // 埋点数据
                UShareCar.getInstance().addLog("状态查询失败，code=" + errorCode);
                UShareCar.getInstance().addMonitorLog("状态查询失败，code=" + errorCode);

                // 通知监听
                if (listener != null) {
                    // The raw reply bytes are passed through so that a caller can inspect the
                    // device's answer on failure.
                    listener.fail(errorCode, data);
                }
            }
        });
    }

    /**
     * 延迟获取车辆状态
     *
     * @param unitType 设备型号
     * @param mac      mac
     * @param data     固定值
     * @param listener 查询车辆状态结果回调
     */
    public static void delayGetCarState(final String unitType, final String mac, final String secret, final byte[] data, final BleCommitCarStateListener listener) {
        // Posts to the main looper, so the query starts on the main thread 2 s later whatever
        // thread called. No reference to the handler is kept, so the post cannot be cancelled.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                // 延迟获取车辆状态
                getCarState(true, unitType, mac, secret, data, listener);
            }
        }, FIND_STATE_DELAYED);
    }

    /**
     * Shared send path for open and close: always reports not yet connected, drops the response
     * payload and reduces failure to its error code. It does no support check, so callers must
     * pass checkDeviceSupport first or create returns null here.
     */
    protected static void executeCommon(String unitType, String mac, String secret, final BleCommitListener listener, BlueCommit commonReq) {
        BleSendFactory.create(unitType).start(false, mac, secret, commonReq, new BleSendListener() {
            @Override
            public void success(Response response) {
                if (listener != null) {
                    listener.success();
                }
            }

            @Override
            public void fail(BleResultCode errorCode, byte[] data) {
                if (listener != null) {
                    listener.fail(errorCode);
                }
            }
        });
    }

}
