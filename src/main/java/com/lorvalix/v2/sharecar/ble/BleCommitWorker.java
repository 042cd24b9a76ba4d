/*
 * Runs car commands over Bluetooth by picking, per unit type, a command builder from
 * BleCommitFactory and a sender from BleSendFactory, then turning the sender's BleSendListener
 * results into BleCommitListener or BleCommitCarStateListener calls. Each public command first
 * checks that the unit type has a command builder and fails early with ERR_SDK_SUPPORT if not. The
 * confirm variants chain two steps: they send the unlock or lock command, then, whatever its
 * outcome, wait two seconds on the main thread and query the car state. The caller therefore
 * learns the result from that state query. Progress is written to the shared UShareCar log as
 * lines ending in br tags.
 */
package com.lorvalix.v2.sharecar.ble;

import android.os.Handler;
import android.os.Looper;

import com.lorvalix.common.bean.ResponseCarState;
import com.lorvalix.v2.sharecar.UShareCar;
import com.lorvalix.v2.sharecar.vo.BlueCommit;
import com.lorvalix.v2.sharecar.vo.Response;

/**
 * 蓝牙执行列表
 */
public class BleCommitWorker {

    /**
     * Two seconds in milliseconds, waited by delayGetCarState before the follow-up state query.
     */
    private static final long FIND_STATE_DELAYED = 2 * 1000;//查车延时

    /**
     * 开锁并检查
     */
    public static void openLockConfirm(final String unitType, final String address, final byte[] secret, final BleCommitCarStateListener callback) {
        UShareCar.getInstance().addLog("<br/>开始蓝牙开锁过程 <br/>");
        // The inner listener only logs, and presetPassword is passed as null. The caller's
        // callback hears nothing until the state query finishes.
        openLock(unitType, address, null, secret, new BleCommitListener() {
            @Override
            public void success() {
                UShareCar.getInstance().addLog("蓝牙开锁成功<br/>");
                delayGetCarState(unitType, address, null, secret, callback);
            }

            @Override
            public void fail(BleResultCode resultCode) {
                if (null != resultCode)
                    UShareCar.getInstance().addLog("蓝牙开锁失败, code= " + resultCode.getCode() + "<br/>");
                else
                    UShareCar.getInstance().addLog("蓝牙开锁失败<br/>");
                // A failed unlock still goes on to the state query, so callback gets the state
                // result, not the unlock error code. If the unit type is unsupported, openLock
                // fails here with ERR_SDK_SUPPORT, and two seconds later getCarState reports
                // ERR_SDK_SUPPORT to callback as well.
                delayGetCarState(unitType, address, null, secret, callback);
            }
        });
    }

    /**
     * 开锁
     */
    public static void openLock(String unitType, String address, String presetPassword, byte[] secret, BleCommitListener callback) {
        // When the unit type has no command builder, callback gets ERR_SDK_SUPPORT and nothing is
        // sent. The factory is then created a second time below to build the unlock command.
        if (!checkDeviceSupport(unitType, callback)) return;
        BleCommitHelper bleCommitFactory = BleCommitFactory.create(unitType);
        executeCommon(unitType, address, presetPassword, callback, bleCommitFactory.getOpenDoor(secret));
    }

    /**
     * Works the same way as openLockConfirm but for locking: the outcome always reaches callback
     * through the delayed state query, never directly from the lock command.
     */
    public static void closeLockConfirm(final String unitType, final String address, final byte[] secret, final BleCommitCarStateListener callback) {
        UShareCar.getInstance().addLog("开始蓝牙锁车过程<br/>");
        closeLock(unitType, address, null, secret, new BleCommitListener() {
            @Override
            public void success() {
                UShareCar.getInstance().addLog("蓝牙锁车成功<br/>");
                delayGetCarState(unitType, address, null, secret, callback);
            }

            @Override
            public void fail(BleResultCode resultCode) {
                if (null != resultCode)
                    UShareCar.getInstance().addLog("蓝牙锁车失败, code= " + resultCode.getCode() + "<br/>");
                else
                    UShareCar.getInstance().addLog("蓝牙锁车失败<br/>");
                delayGetCarState(unitType, address, null, secret, callback);
            }
        });
    }

    /**
     * 锁车
     */
    public static void closeLock(String unitType, String address, String presetPassword, byte[] secret, BleCommitListener callback) {
        if (!checkDeviceSupport(unitType, callback)) return;
        BleCommitHelper bleCommitFactory = BleCommitFactory.create(unitType);
        executeCommon(unitType, address, presetPassword, callback, bleCommitFactory.getCloseDoor(secret));
    }

    /**
     * 寻车
     */
    public static void findCar(String unitType, String address, String presetPassword, byte[] secret, final BleCommitListener callback) {
        if (!checkDeviceSupport(unitType, callback)) return;
        BleCommitHelper bleCommitFactory = BleCommitFactory.create(unitType);
        BleSendManager bleSendFactory = BleSendFactory.create(unitType);
        // Unlike executeCommon, findCar logs the outcome itself. The result code is concatenated
        // directly, so the log shows the enum name, such as ERR_TIMEOUT, rather than the numeric
        // code used in the lock logs.
        bleSendFactory.start(false, address, presetPassword, bleCommitFactory.getFindCar(secret), new BleSendListener() {
            @Override
            public void success(Response response) {
                UShareCar.getInstance().addLog("蓝牙寻车成功 <br/>");
                if (null != callback) callback.success();
            }

            @Override
            public void fail(BleResultCode resultCode, byte[] data) {
                UShareCar.getInstance().addLog("蓝牙寻车失败, code=" + resultCode + " <br/>");
                if (null != callback) callback.fail(resultCode);
            }
        });
    }

    /**
     * 过一段时间查询车辆状态
     */
    public static void delayGetCarState(final String unitType, final String address, final String presetPassword, final byte[] secret, final BleCommitCarStateListener callback) {
        // A Handler on the main looper makes the query run on the main thread two seconds later,
        // whichever thread called this method. The Handler is not kept, so the posted query cannot
        // be cancelled.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                // isPing is true for this follow-up query, while the command sends in this class
                // pass false. Its effect lies in the sender's start.
                getCarState(true, unitType, address, presetPassword, secret, callback);
            }
        }, FIND_STATE_DELAYED);
    }

    /**
     * 查询当前车辆状态
     */
    public static void getCarState(final boolean isPing, String unitType, String address, String presetPassword, byte[] secret, final BleCommitCarStateListener callback) {
        UShareCar.getInstance().addLog("开始蓝牙查询车辆状态过程 <br/>");
        // Uses the state-listener overload, which reports an unsupported type as
        // fail(ERR_SDK_SUPPORT, null).
        if (!checkDeviceSupport(unitType, callback)) return;
        BleCommitHelper bleCommitFactory = BleCommitFactory.create(unitType);
        BleSendManager bleSendFactory = BleSendFactory.create(unitType);
        bleSendFactory.start(isPing, address, presetPassword, bleCommitFactory.getCarState(secret), new BleSendListener() {
            @Override
            public void success(Response response) {
                // The parsed car state taken from the Response goes both to the log, through
                // toString, and to callback.succeed.
                ResponseCarState responseCarState = response.getCarState();
                UShareCar.getInstance().addLog("状态查询成功," + responseCarState.toString() + "<br/>");
                if (null != callback) callback.succeed(responseCarState);
            }

            @Override
            public void fail(BleResultCode resultCode, byte[] data) {
                UShareCar.getInstance().addLog("状态查询失败，code=" + resultCode);
                // Unlike the BleCommitListener paths, this failure path keeps the raw data bytes
                // from the sender and passes them on.
                if (null != callback) callback.fail(resultCode, data);
            }
        });
    }

    /**
     * 连接动作
     */
    public static void connect(String unitType, String address, final BleCommitListener callback) {
        if (!checkDeviceSupport(unitType, callback)) return;
        BleSendManager bleSendManager = BleSendFactory.create(unitType);
        // Runs only the connect step, so no command is built. The result is passed on to
        // BleCommitListener without the Response.
        bleSendManager.connect(false, address, new BleSendListener() {
            @Override
            public void success(Response response) {
                if (null != callback) callback.success();
            }

            @Override
            public void fail(BleResultCode resultCode, byte[] data) {
                if (null != callback) callback.fail(resultCode);
            }
        });
    }

    /**
     * 断开连接
     * */
    public static void disconnect(String unitType, String address, String presetPassword) {
        BleSendManager bleSendManager = BleSendFactory.create(unitType);
        // Only this overload guards against a null manager, which BleSendFactory returns for an
        // empty or unknown unit type.
        if (null != bleSendManager) bleSendManager.disconnect(address, presetPassword);
    }

    /**
     * 断开连接
     * */
    public static void disconnect(String unitType) {
        // Skips the vendor managers and asks the BleClientManager client to disconnect by unit
        // type, with no support check.
        BleClientManager.getClient().disconnect(unitType);
    }

    /**
     * 通用执行
     * */
    protected static void executeCommon(String unitType, String address, String presetPassword, final BleCommitListener callback, BlueCommit blueCommit) {
        // Shared by openLock and closeLock. It sends a prebuilt BlueCommit with isPing false,
        // drops the Response and raw data, and passes only success or the result code to callback.
        BleSendManager bleSendFactory = BleSendFactory.create(unitType);
        bleSendFactory.start(false, address, presetPassword, blueCommit, new BleSendListener() {
            @Override
            public void success(Response response) {
                if (null != callback) callback.success();
            }

            @Override
            public void fail(BleResultCode resultCode, byte[] data) {
                if (null != callback) callback.fail(resultCode);
            }
        });
    }

    /*
     * -----------------------------------------------------------------------
     *
     *  私有方法
     *
     * -----------------------------------------------------------------------
     */

    private static boolean checkDeviceSupport(String unitType, BleCommitCarStateListener callback) {
        // Returns whether BleCommitFactory knows the unit type. With a null callback, an
        // unsupported type only yields false.
        BleCommitHelper bleCommitFactory = BleCommitFactory.create(unitType);
        if (null == bleCommitFactory && null != callback)
            callback.fail(BleResultCode.ERR_SDK_SUPPORT, null);
        return null != bleCommitFactory;
    }

    /**
     * Same check as the overload above, but it reports through the single-argument fail of
     * BleCommitListener.
     */
    private static boolean checkDeviceSupport(String unitType, BleCommitListener callback) {
        BleCommitHelper bleCommitFactory = BleCommitFactory.create(unitType);
        if (null == bleCommitFactory && null != callback)
            callback.fail(BleResultCode.ERR_SDK_SUPPORT);
        return null != bleCommitFactory;
    }
}
