/*
 * Sends lock, unlock, find-car and state-query commands over Bluetooth through BleCommitWorker and
 * turns each outcome into a numeric code for a CRListener. Each public entry point logs the
 * device, resets the shared counter checkStateSize and sends the command. After a lock or unlock
 * command, whether it succeeded or failed, the car state is queried again and again until it
 * matches or the counter reaches its cap. Every final report except the find-car throttle reply
 * calls onOperationTypeAndResult with type 1, then result with the collected BLE logs, and then
 * clears those logs. The single instance holds one counter, so every operation run through it
 * shares that count.
 */
package com.lorvalix.v1.sharecar.ble;

import com.lorvalix.common.CRListener;
import com.lorvalix.common.bean.DeviceRequestInfo;
import com.lorvalix.common.bean.ResponseCarState;
import com.lorvalix.common.commit.ICommitRequest;
import com.lorvalix.v1.bluetooth.library.utils.BluetoothLog;
import com.lorvalix.v1.sharecar.UShareCar;
import com.lorvalix.v1.sharecar.mock.MockHelper;

/**
 * Singleton front end for the Bluetooth commands. The DeviceRequestInfo overloads at the end
 * unpack their argument into the String/byte[] overloads, which do the actual work.
 */
public class BleCommitRequest implements ICommitRequest {

    /**
     * Number of state queries already repeated in the current operation. Entry points set it to 0,
     * the check loops increment it before each repeat, and the wrapping listeners set it back to 0
     * after a report.
     */
    private int checkStateSize = 0;
    /**
     * Cap for the check loops. The lock and unlock checks stop at count 3, which allows four
     * queries. The plain state query compares against 3 - 1, which allows three.
     */
    private static final int CHECK_STATE_SIZE = 3;

    /**
     * Created lazily by getInstance; the constructor below is private, so getInstance is the only
     * way to obtain an object.
     */
    private static BleCommitRequest instance;

    private BleCommitRequest() {
    }


    /**
     * Single point through which all three check loops issue one state query, so changing this
     * call changes every retry.
     */
    private void checkCarState(final String unitType, final String mac,
                               final String deviceNo, final byte[] password,
                              final  BleCommitCarStateListener listener) {
        // The listener is passed through unchanged; the loops decide from its fail or succeed
        // callback whether to report or to query again.
        BleCommitWorker.delayGetCarState(unitType, mac, deviceNo, password,
                listener);
    }


    /**
     * 校验关锁指令状态，如果校验失败，则校验指定次数
     *
     * @param operateCode 操作结果
     */
    private void checkCloseLockState(final int operateCode, final String unitType, final String mac,
                                     final String deviceNo, final byte[] password, final CRListener listener) {
        // Each call makes one query, and each callback either reports or calls this method again.
        // With operateCode 0 and the counter at 0, up to four queries run (counts 0, 1, 2, 3)
        // before a final code is given. operateCode is the result of the lock command itself: 0
        // after success, or the mapped failure code otherwise.
        checkCarState(unitType, mac, deviceNo, password, new BleCommitCarStateListener() {
            @Override
            public void fail(BleResultCode bleResultCode, byte[] result) {
                if (listener == null) {
                    return;
                }
                // A failed query is repeated until the counter reaches 3. Only the query at count
                // 3 produces a report, with the failure bytes as payload.
                if (checkStateSize >= CHECK_STATE_SIZE) {
                    int resultCode = operateCode;
                    // Example: after a successful command whose last query fails with ERR_TIMEOUT,
                    // the report is 4000. After a command that already failed with 5010, it stays
                    // 5010.
                    if (resultCode == 0) {
                        resultCode = getCRCode(bleResultCode);
                    }
                    listener.onOperationTypeAndResult(1,resultCode);
                    listener.result(resultCode,
                            "指令成功,查询校验状态不符", result,UShareCar.getInstance().getBleLogs());
                    UShareCar.getInstance().clearBleLogs();
                } else {
                    checkStateSize++;
                    // The lock command's own code is kept for the next attempt. The final report
                    // uses the last query's failure code only when the lock command succeeded.
                    checkCloseLockState(operateCode,
                            unitType, mac, deviceNo, password, listener);
                }
            }

            @Override
            public void succeed(ResponseCarState carState) {
                if (listener != null) {
                    // Logs the attempt number counting from 1, so the first query shows 1.
                    BluetoothLog.v("ble:确实关锁状态次数=" + (checkStateSize + 1));
                    // Fully closed gives code 0 only when the command itself succeeded. A command
                    // that failed with, say, 4000 but left the car locked and closed is reported
                    // as 1.
                    if (carState.lockClose && carState.doorClose) {
                        int code = 0;
                        if (operateCode != 0) {
                            code = 1;
                        }
                        listener.onOperationTypeAndResult(1,code);
                        listener.result(code, BleResultCode.SUCCESS.getMsg(), carState, UShareCar.getInstance().getBleLogs());
                        UShareCar.getInstance().clearBleLogs();

                    } else {
                        // Lock closed but door open ends the check at once without another query.
                        // The code is 2031 after a successful command, otherwise the command's own
                        // failure code.
                        if (carState.lockClose && !carState.doorClose) {
                            int resultCode = operateCode;
                            if (resultCode == 0) {
                                resultCode = 2031;
                            }
                            listener.onOperationTypeAndResult(1,resultCode);
                            listener.result(resultCode, "门未关闭", carState,UShareCar.getInstance().getBleLogs());
                            UShareCar.getInstance().clearBleLogs();
                        } else {
                            // 校验关锁指令状态，如果校验失败，则校验指定次数
                            if (checkStateSize >= CHECK_STATE_SIZE) {
                                // Lock still open after the query at count 3: 2030 if the command
                                // succeeded, otherwise its own code.
                                int resultCode = operateCode;
                                if (resultCode == 0) {
                                    resultCode = 2030;
                                }
                                listener.onOperationTypeAndResult(1,resultCode);
                                listener.result(resultCode, "指令成功,查询校验状态不符", carState,UShareCar.getInstance().getBleLogs());
                                UShareCar.getInstance().clearBleLogs();
                            } else {
                                // Any other state (lock not closed) is treated like a failed query
                                // and tried again.
                                checkStateSize++;
                                checkCloseLockState(operateCode, unitType, mac, deviceNo, password, listener);
                            }
                        }
                    }
                }
            }

        });
    }

    /**
     * 校验开锁指令状态，如果校验失败，则校验指定次数
     *
     * @param operateCode 操作结果
     */
    private void checkOpenLockState(final int operateCode, final String unitType, final String mac,
                                    final String deviceNo, final byte[] password, final CRListener listener) {
        // Same retry pattern as the close check. Here, though, a state showing the lock open
        // always ends with 0, even after a failed command. Example: operateCode 4000 followed by a
        // state with lockClose false reports 0.
        checkCarState(unitType, mac, deviceNo, password, new BleCommitCarStateListener() {
            @Override
            public void fail(BleResultCode bleResultCode, byte[] result) {
                if (listener != null) {
                    // The report is made only at count 3; earlier failures increment the counter
                    // and query again.
                    if (checkStateSize >= CHECK_STATE_SIZE) {
                        if (listener != null) {
                            int resultCode = operateCode;
                            if (resultCode == 0) {
                                resultCode = getCRCode(bleResultCode);
                            }
                            // Both callbacks get the same code: operateCode when it is non-zero.
                            listener.onOperationTypeAndResult(1,resultCode);
                            listener.result(resultCode, bleResultCode.getMsg(),
                                    result == null ? new byte[0] : result,UShareCar.getInstance().getBleLogs());
                            UShareCar.getInstance().clearBleLogs();
                        }
                    } else {
                        checkStateSize++;
                        checkOpenLockState(operateCode, unitType, mac, deviceNo, password, listener);
                    }
                }
            }

            @Override
            public void succeed(ResponseCarState carState) {
                // Logged before the null check on listener, so the attempt is recorded even when
                // nobody listens.
                BluetoothLog.v("ble:确实开锁状态次数=" + (checkStateSize + 1));
                if (listener != null) {
                    // Only the lock flag decides success here; the door state is not looked at.
                    if (!carState.lockClose) {
                        listener.onOperationTypeAndResult(1,0);
                        listener.result(0, BleResultCode.SUCCESS.getMsg(), carState,
                                UShareCar.getInstance().getBleLogs());
                        UShareCar.getInstance().clearBleLogs();

                    } else {
                        // 校验开锁指令状态，如果校验失败，则校验指定次数
                        if (checkStateSize >= CHECK_STATE_SIZE) {
                            // Still locked after the query at count 3: 2040 after a successful
                            // command, otherwise the command's own code.
                            int resultCode = operateCode;
                            if (resultCode == 0) {
                                resultCode = 2040;
                            }
                            listener.onOperationTypeAndResult(1,resultCode);
                            listener.result(resultCode,
                                    "指令成功,查询校验状态不符", carState,UShareCar.getInstance().getBleLogs());
                            UShareCar.getInstance().clearBleLogs();

                        } else {
                            checkStateSize++;
                            checkOpenLockState(operateCode, unitType, mac, deviceNo, password, listener);
                        }
                    }
                }
            }


        });
    }

    /**
     * A null payload becomes an empty array; the bytes themselves are passed on, as in the
     * other failure reports. The message comes from the enum and the code comes from getCRCode.
     */
    private void convertResult(CRListener listener, BleResultCode bleResultCode,
                               byte[] result) {
        // This method does not call onOperationTypeAndResult. Every caller calls it first with the
        // same getCRCode value, so both callbacks carry the same code.
        if (listener != null) {
            int code = getCRCode(bleResultCode);
            if (result == null) {
                result = new byte[0];
            }
            listener.result(code, bleResultCode.getMsg(), result,UShareCar.getInstance().getBleLogs());
            UShareCar.getInstance().clearBleLogs();
        }
    }


    /**
     * Maps each BleResultCode to the numeric code given to listeners. Connection problems fall in
     * 1000–1202, request and timeout errors in 4000–4103, device refusals mostly in 5000–5515, and
     * the ERR_BJ_ group in 6001–6011. Passing null makes the enum switch throw a
     * NullPointerException.
     */
    public static int getCRCode(BleResultCode bleResultCode) {
        switch (bleResultCode) {
            case SUCCESS:
                return 0;
            case ERR_SUPPORT:
                return 3000;
            case ERR_SDK_SUPPORT:
                return 3020;
            case ERR_OPEN_BLUE:
                return 3010;
            case ERR_ADDRESS:
                return 1120;
            case ERR_CONNECT:
                return 1100;
            case ERR_CONTROL_NOT_CLOSE:
                return 5029;
            case ERR_BEFORE_EXECUTE:
                return 5028;
            case ERR_TAKE_OVER:
                return 5026;
            case ERR_OPEN_TRUNK:
                return 5031;
            case ERR_BUSY:
                return 5001;
            case ERR_SECRET:
                return 5020;
            case ERR_DOOR_OPEN:
                return 5027;
            case ERR_AWAIT:
                return 2000;
            case ERR_FAIL:
                return 5010;
            // ERR_PASSWORD and ERR_BSJ_SECRET share 5006, so listeners cannot tell them apart.
            case ERR_PASSWORD:
            case ERR_BSJ_SECRET:
                return 5006;
            case ERR_PASSWORD_EXPIRED:
                return 5000;
            case ERR_TIME_ILLEGAL:
                return 5004;
            case ERR_BSJ_INSTRUCTION:
                return 5502;
            case ERR_INSTRUCTION_NOT_SUPPORT:
                return 5002;
            case ERR_TIMEOUT:
                return 4000;
            case ERR_BSJ_LOCK_ACC_OPEN:
                return 5506;
            case ERR_BSJ_LOCK_ACC_TRUNK_OPEN:
                return 5508;
            case ERR_BSJ_LOCK_DOOR_OPEN:
                return 5505;
            case ERR_BSJ_LOCK_TRUNK_OPEN:
                return 5507;
            case ERR_BSJ_LOCK_FAILURE:
                return 5509;
            case ERR_BSJ_OFF_FAILURE:
                return 5515;
            case ERR_BSJ_OBD:
                return 5504;
            case ERR_BSJ_MT_NOT_APPOINT:
                return 5512;
            case ERR_BSJ_OFF_FAIL_SPEED_LT_5KMPH:
                return 5514;
            case ERR_BSJ_LIGHT_ELEC_OFF:
                return 5511;
            case ERR_BSJ_LIGHT_OIL_OFF:
                return 5510;
            case ERR_BSJ_OTHER:
                return 5503;
            case ERR_BSJ_KEY_OUTSIDE_CAR:
                return 5513;
            case ERR_CONNECT_TIMEOUT:
                return 1110;
            case ERR_CONNECT_NO_BT_SERVICE:
                return 1200;
            case ERR_CONNECT_NO_DEVICE:
                return 1000;
            case ERR_CONNECT_GATT_CREATE_FAILURE:
                return 1121;
            case ERR_CONNECT_NO_GATT_CHARACTERISTIC:
                return 1201;
            case ERR_CONNECT_NO_GATT_DESCRIPTOR:
                return 1202;
            case ERR_REQUEST_GATT_NA:
                return 4102;
            case ERR_REQUEST_READ_CHARACTERISTIC_FAIL:
                return 4103;
            case ERR_REQUEST_SET_CHARACTERISTIC_NOTIFICATION_FAIL:
                return 4100;
            case ERR_REQUEST_WRITE_CHARACTERISTIC_FAIL:
                return 4101;
            case ERR_INSTRUCTION_TS_EXPIRE:
                return 5005;
            case ERR_DEVICE_ON:
                return 5025;
            case ERR_UNLOCK_FAIL:
                return 5030;
            case ERR_ACC_ON:
                return 5056;
            case ERR_BJ_UNLOCK_OBD_NO_RESPONSE:
                return 6001;
            case ERR_BJ_UNLOCK_LINE_NO_RESPONSE:
                return 6002;
            case ERR_BJ_SPEED_NOT_ZERO:
                return 6003;
            case ERR_BJ_DOOR_OPEN:
                return 6004;
            case ERR_BJ_TRUNK_OPEN:
                return 6005;
            case ERR_BJ_ACC_ON:
                return 6006;
            case ERR_BJ_LIGHT_ON:
                return 6007;
            case ERR_BJ_KEY_OUTSIDE_CAR:
                return 6008;
            case ERR_BJ_WIDTH_LIGHT_ON:
                return 6009;
            case ERR_BJ_NOT_N:
                return 6010;
            case ERR_BJ_HANDBRAKE_OFF:
                return 6011;

        }
        // Constants not listed in the switch, including any added to the enum later, fall through
        // to 999.
        return 999;
    }

    /**
     * Builds the device description for the logs. The password itself is never written; it is
     * shown as "***" whatever its length.
     */
    private static String getDeviceInfo(String unitType, String mac,
                                        String deviceNo, String password) {
        // Values are appended exactly as given, so a null unitType, mac or deviceNo appears as the
        // text "null".
        StringBuilder info = new StringBuilder();
        info.append("unit type=" + unitType);
        info.append(",mac=");
        info.append(mac);
        info.append(",deviceNo=");
        info.append(deviceNo);
        // the password is never written to the logs
        info.append("password=***");
        return info.toString();
    }

    /**
     * Lazy creation with a double check. The lock is taken on BleCommitWorker's class object, not
     * on this class.
     */
    public static BleCommitRequest getInstance() {
        if (instance == null) {
            synchronized (BleCommitWorker.class) {
                if (instance == null) {
                    instance = new BleCommitRequest();
                }
            }
        }
        return instance;
    }

    /**
     * Continuation of getCarState's retries. It compares against CHECK_STATE_SIZE - 1, so a run
     * that starts at 0 makes three queries in all: the first in getCarState and repeats at counts
     * 1 and 2. The third failure is reported through convertResult.
     */
    private void retryCarState(final String unitType, final String mac,
                               final String deviceNo, final byte[] password,
                               final CRListener listener) {
        checkCarState(unitType, mac, deviceNo, password, new BleCommitCarStateListener() {
            @Override
            public void fail(BleResultCode bleResultCode, byte[] result) {
                if (listener == null) {
                    return;
                }
                // Example: getCarState fails at 0 and the counter becomes 1; this query fails at 1
                // and the counter becomes 2; the next one fails at 2, which meets 2, so the code
                // is reported.
                if (checkStateSize >= CHECK_STATE_SIZE - 1) {
                    listener.onOperationTypeAndResult(1,getCRCode(bleResultCode));
                    convertResult(listener, bleResultCode, result);
                } else {
                    checkStateSize++;
                    retryCarState(unitType, mac, deviceNo, password, listener);
                }
            }

            @Override
            public void succeed(ResponseCarState carState) {
                // Any successful query reports 0 with the state as payload, whatever the lock or
                // door flags say.
                if (listener != null) {
                    BluetoothLog.v("ble:确实关锁状态次数=" + (checkStateSize + 1));
                    listener.onOperationTypeAndResult(1,0);
                    listener.result(0, BleResultCode.SUCCESS.getMsg(), carState,
                            UShareCar.getInstance().getBleLogs());
                    UShareCar.getInstance().clearBleLogs();

                }
            }
        });

    }


    /**
     * password must not be null, because new String(password) runs for the log lines before any
     * other check.
     */
    public void closeLock(final String unitType,final String mac, final String deviceNo,
                          final byte[] password, final CRListener listener) {
        UShareCar.getInstance().addLog("开始蓝牙锁车过程 "
                + getDeviceInfo(unitType, mac, deviceNo, new String(password)) + "<br/>");
        UShareCar.getInstance().addMonitorLog("开始蓝牙锁车过程"
                + getDeviceInfo(unitType, mac, deviceNo, new String(password)) + " <br/>");

        // Cleared before the command so that the failure path, which starts checking without its
        // own reset, begins at count 0.
        checkStateSize = 0;
        BleCommitWorker.closeLock(unitType, mac, deviceNo, password, new BleCommitListener() {
            @Override
            public void success() {
                // Reset again before the success check, so the full four queries are available.
                checkStateSize = 0;
                checkCloseLockState(0, unitType, mac, deviceNo, password, new CRListener() {
                    @Override
                    public void onOperationTypeAndResult(int cmdId, int code) {
                        if(listener != null){
                            listener.onOperationTypeAndResult(cmdId,code);
                        }
                    }

                    @Override
                    public void result(int code, String msg, Object result, String log) {
                        UShareCar.getInstance().endTimeRecord("锁车指令过程消耗时间为：");
                        // Cleared after each final report so the counter does not carry over into
                        // the next operation on this instance.
                        checkStateSize = 0;

                        if (listener != null) {
                            listener.result(code, msg, result, log);
                        }
                    }
                });
            }

            @Override
            public void fail(BleResultCode bleResultCode) {
                // For unit type "WS" a failed command is reported directly without checking the
                // state. unitType must not be null here.
                if(unitType.equals("WS")){
                    if(listener != null){
                        listener.onOperationTypeAndResult(1,getCRCode(bleResultCode));
                    }
                    convertResult(listener, bleResultCode, null);
                }else{
                    // A password error is reported at once as 5006, the same value getCRCode gives
                    // for ERR_PASSWORD, and the state is not checked.
                    if(bleResultCode.getCode() == BleResultCode.ERR_PASSWORD.getCode()){
                        if(listener != null){
                            listener.onOperationTypeAndResult(1,getCRCode(bleResultCode));
                            listener.result(5006,bleResultCode.getMsg(),null,UShareCar.getInstance().getBleLogs());
                            UShareCar.getInstance().clearBleLogs();
                        }
                        return;
                    }
                    // Any other failure still checks the state, passing the failure code as
                    // operateCode. A car found locked and closed is then reported as 1 rather than
                    // 0.
                    checkCloseLockState(getCRCode(bleResultCode),unitType,mac,deviceNo,password, new CRListener() {
                        @Override
                        public void onOperationTypeAndResult(int cmdId, int code) {
                            if(listener != null){
                                listener.onOperationTypeAndResult(cmdId,code);
                            }
                        }

                        @Override
                        public void result(int code, String msg, Object result, String log) {
                            UShareCar.getInstance().endTimeRecord("锁车指令过程消耗时间为：");
                            checkStateSize = 0;
                            if (listener != null) {
                                listener.result(code, msg, result, log);
                            }
                        }
                    });
                }
            }
        });

    }

    public void findCar(String unitType, final String mac, String deviceNo,
                        byte[] password,final  CRListener listener) {

        UShareCar.getInstance().addLog("开始蓝牙寻车过程 "
                + getDeviceInfo(unitType, mac, deviceNo, new String(password)) + "<br/>");
        UShareCar.getInstance().addMonitorLog("开始蓝牙寻车过程 "
                + getDeviceInfo(unitType, mac, deviceNo, new String(password)) + "<br/>");

        // Find-car requests are throttled. Example: a successful find at time t blocks a request
        // at t + 4000 ms (4000 < 10000), but one at t + 10000 ms goes through.
        if (System.currentTimeMillis()
                - BleClientManager.getClient().getLastTime() < 10000) {
            if (listener != null) {
                // 2000 is also what getCRCode gives for ERR_AWAIT. This reply passes a null
                // payload and null logs, does not clear the logs and does not end the time record.
                listener.onOperationTypeAndResult(1,2000);
                listener.result(2000,"寻车指令已发稍后再试",null,null);
            }
            return;
        }

        BleCommitWorker.findCar(unitType, mac, deviceNo, password, new BleCommitListener() {

            @Override
            public void fail(BleResultCode bleResultCode) {
                // A failed find does not update the last time, so it can be retried at once.
                UShareCar.getInstance().endTimeRecord("寻车指令过程消耗时间为：");
                if (listener != null) {
                    listener.onOperationTypeAndResult(1,getCRCode(bleResultCode));
                }
                convertResult(listener, bleResultCode, null);

            }

            @Override
            public void success() {
                UShareCar.getInstance().endTimeRecord("寻车指令过程消耗时间为：");
                // Only a successful find starts the 10-second window checked above.
                BleClientManager.getClient().setLastTime(
                        System.currentTimeMillis());
                if (listener != null) {
                    listener.onOperationTypeAndResult(1,0);
                    listener.result(0, BleResultCode.SUCCESS.getMsg(), null,UShareCar.getInstance().getBleLogs());
                    UShareCar.getInstance().clearBleLogs();
                }
            }
        });
    }

    public void getCarState(String unitType, final String mac,
                            String deviceNo, byte[] password, final CRListener listener) {

        UShareCar.getInstance().addLog("开始蓝牙查询车辆状态过程 "
                + getDeviceInfo(unitType, mac, deviceNo, new String(password)) + "<br/>");
        UShareCar.getInstance().addMonitorLog("开始蓝牙查询车辆状态过程 "
                + getDeviceInfo(unitType, mac, deviceNo, new String(password)) + "<br/>");

        // Starts the count that retryCarState continues; the limit there is CHECK_STATE_SIZE - 1.
        checkStateSize = 0;
        BleCommitWorker.getCarState(false,unitType, mac, deviceNo, password, new BleCommitCarStateListener() {
            @Override
            public void fail(BleResultCode bleResultCode, byte[] backResult) {
                // Example: the first failure at count 0 does not meet 2, so the counter becomes 1
                // and retryCarState takes over the remaining attempts.
                if (checkStateSize >= CHECK_STATE_SIZE - 1) {
                    UShareCar.getInstance().endTimeRecord("查询指令过程消耗时间为：");
                    if (listener != null) {
                        listener.onOperationTypeAndResult(1,getCRCode(bleResultCode));
                    }
                    convertResult(listener, bleResultCode, backResult);
                } else {
                    checkStateSize++;
                    retryCarState(unitType, mac, deviceNo, password, listener);
                }
            }

            @Override
            public void succeed(ResponseCarState carState) {
                // Reset on the first success, so the next operation starts cleanly.
                checkStateSize = 0;
                UShareCar.getInstance().endTimeRecord("查询指令过程消耗时间为：");
                if (listener != null) {
                    listener.onOperationTypeAndResult(1,0);
                    listener.result(0, BleResultCode.SUCCESS.getMsg(), carState,UShareCar.getInstance().getBleLogs());
                    UShareCar.getInstance().clearBleLogs();
                }
            }
        });

    }

    /**
     * Follows closeLock step by step, except that it runs the unlock check. The same precondition
     * applies: password must be non-null for the log lines.
     */
    public void openLock(final String unitType, final String mac, final String deviceNo,
                          final byte[] password, final CRListener listener) {
        UShareCar.getInstance().addLog("开始蓝牙开锁过程"
                + getDeviceInfo(unitType, mac, deviceNo, new String(password)) + "<br/>");
        UShareCar.getInstance().addMonitorLog("开始蓝牙开锁过程"
                + getDeviceInfo(unitType, mac, deviceNo, new String(password)) + "<br/>");
        // Also covers the failure path, which starts checkOpenLockState without its own reset.
        checkStateSize = 0;
        BleCommitWorker.openLock(unitType, mac, deviceNo, password, new BleCommitListener() {
            @Override
            public void success() {
                checkStateSize = 0;

                checkOpenLockState(0, unitType, mac, deviceNo, password, new CRListener() {
                    @Override
                    public void onOperationTypeAndResult(int cmdId, int code) {
                        if(listener != null){
                            listener.onOperationTypeAndResult(cmdId,code);
                        }
                    }

                    @Override
                    public void result(int code, String msg, Object result, String log) {
                        UShareCar.getInstance().endTimeRecord("开锁指令过程消耗时间为：");
                        if (listener != null) {
                            listener.result(code, msg, result, log);
                        }
                        // Here the counter is cleared after the caller's listener runs, whereas
                        // the close wrappers clear it before.
                        checkStateSize = 0;
                    }
                });
            }

            @Override
            public void fail(BleResultCode bleResultCode) {
                // "WS" units report the failure directly, as in closeLock; unitType must not be
                // null.
                if(unitType.equals("WS")){
                    if(listener != null){
                        listener.onOperationTypeAndResult(1,getCRCode(bleResultCode));
                    }
                    convertResult(listener, bleResultCode, null);
                }else{
                    // Password errors are reported as 5006 at once without checking the state.
                    if(bleResultCode.getCode() == BleResultCode.ERR_PASSWORD.getCode()){
                        if(listener != null){
                            listener.onOperationTypeAndResult(1,getCRCode(bleResultCode));
                            listener.result(5006,bleResultCode.getMsg(),null,UShareCar.getInstance().getBleLogs());
                            UShareCar.getInstance().clearBleLogs();
                        }
                        return;
                    }
                    // Other failures are checked with the failure code as operateCode. Because an
                    // open lock always gives 0, a failed command can still be reported as success.
                    checkOpenLockState(getCRCode(bleResultCode),unitType,mac,deviceNo,password, new CRListener() {
                        @Override
                        public void onOperationTypeAndResult(int cmdId, int code) {
                            if(listener != null){
                                listener.onOperationTypeAndResult(cmdId,code);
                            }
                        }

                        @Override
                        public void result(int code, String msg, Object result, String log) {
                            UShareCar.getInstance().endTimeRecord("开锁指令过程消耗时间为：");
                            if (listener != null) {
                                listener.result(code, msg, result, log);
                            }
                            checkStateSize = 0;
                        }
                    });
                }
            }
        });
    }


    /**
     * If the mock check returns true, nothing is sent. Otherwise the password string is turned
     * into bytes with the platform's default charset, so getPassword must not return null.
     */
    @Override
    public void closeLock(DeviceRequestInfo deviceInfo, CRListener listener) {
        if(MockHelper.mockCarState(listener)){
            return;
        }
        closeLock(deviceInfo.getUnitType(),deviceInfo.getMac(),deviceInfo.getDeviceNo(),deviceInfo.getPassword().getBytes(),listener);
    }

    /**
     * Same mock-first pattern as closeLock, then the three-query state flow.
     */
    @Override
    public void getCarState(DeviceRequestInfo deviceInfo,CRListener listener) {
        if(MockHelper.mockCarState(listener)){
            return;
        }
        getCarState(deviceInfo.getUnitType(),deviceInfo.getMac(),deviceInfo.getDeviceNo(),deviceInfo.getPassword().getBytes(),listener);
    }

    /**
     * Same mock-first pattern, then the unlock command with its check loop.
     */
    @Override
    public void openLock(DeviceRequestInfo deviceInfo, CRListener listener) {
        if(MockHelper.mockCarState(listener)){
            return;
        }
        openLock(deviceInfo.getUnitType(),deviceInfo.getMac(),deviceInfo.getDeviceNo(),deviceInfo.getPassword().getBytes(),listener);
    }

    @Override
    public void findCar(DeviceRequestInfo deviceInfo, CRListener listener) {
        // Uses MockHelper.mock rather than mockCarState, since a find reply carries no car state.
        if(MockHelper.mock(listener)){
            return;
        }
        findCar(deviceInfo.getUnitType(),deviceInfo.getMac(),deviceInfo.getDeviceNo(),deviceInfo.getPassword().getBytes(),listener);
    }
}
