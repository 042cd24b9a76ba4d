/*
 * Carries out car-sharing device operations through platform requests instead of a direct
 * Bluetooth link. Each outcome goes to a CRListener as two calls: onOperationTypeAndResult with
 * operation type 0 and a result code, then result with the code, a message, an optional payload
 * and the request's logs. Plain queries send one request and unwrap the response body. Control
 * commands (lock, unlock, fuel and power on or off, password update) send a command, then poll its
 * status by the request's msgId every two seconds until a final status arrives. Transport failures
 * become code 3030 on timeout and 3031 otherwise, and device option codes are translated through a
 * shared static table keyed by unit-type prefix.
 */
package com.lorvalix.v1.sharecar.net;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.lorvalix.common.CRListener;
import com.lorvalix.common.bean.CarConnectionInfo;
import com.lorvalix.common.bean.CarLocationInfo;
import com.lorvalix.common.bean.DeviceRequestInfo;
import com.lorvalix.common.bean.OilMileageInfo;
import com.lorvalix.common.bean.ResponseCarState;
import com.lorvalix.common.commit.INetCommitRequest;
import com.lorvalix.v1.sharecar.ble.BleClientManager;
import com.lorvalix.v1.sharecar.ble.BleCommitRequest;
import com.lorvalix.v1.sharecar.ble.BleCommitWorker;
import com.lorvalix.v1.sharecar.ble.BleResultCode;
import com.lorvalix.v1.sharecar.mock.MockHelper;
import com.lorvalix.v1.sharecar.net.mapi.BindDeviceRequest;
import com.lorvalix.v1.sharecar.net.mapi.FindCarRequest;
import com.lorvalix.v1.sharecar.net.mapi.GetCarConnectionByIdRequest;
import com.lorvalix.v1.sharecar.net.mapi.GetCarConnectionByPlateNumber;
import com.lorvalix.v1.sharecar.net.mapi.GetCarDevicesInfoRequest;
import com.lorvalix.v1.sharecar.net.mapi.GetCarLocationRequest;
import com.lorvalix.v1.sharecar.net.mapi.LockCarRequest;
import com.lorvalix.v1.sharecar.net.mapi.MapiBaseCallback;
import com.lorvalix.v1.sharecar.net.mapi.OilElecRequest;
import com.lorvalix.v1.sharecar.net.mapi.QueryCarRequest;
import com.lorvalix.v1.sharecar.net.mapi.QueryCommandStatusRequest;
import com.lorvalix.v1.sharecar.net.mapi.QueryOilMileageRequest;
import com.lorvalix.v1.sharecar.net.mapi.UnbindDeviceRequest;
import com.lorvalix.v1.sharecar.net.mapi.UpdateDeviceStatusRequest;
import com.lorvalix.v1.sharecar.net.mapi.UpdatePasswordRequest;
import com.lorvalix.v1.sharecar.vo.CommandStatus;
import com.lorvalix.v1.sharecar.vo.LegacyCarConnectionInfo;
import com.lorvalix.v1.sharecar.vo.MapiResponse;
import com.lorvalix.v1.sharecar.vo.VehicleStateInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * 通过平台接口实现蓝牙操作功能.<p/>
 * 网络和蓝牙实现不同,因此回调接口提供差异化参数,返回值为<code>ResultCode</code>常量,可通过
 * <code>onOperationTypeAndResult()</code>方法直接获得结果值.
 * 依赖平台接口类:
 * <ul>
 * <li>QueryCarRequest</li>
 * <li>LockCarRequest</li>
 * <li>OilElecRequest</li>
 * <li>QueryCommandStatusRequest</li>
 * <li>FindCarRequest</li>
 * <li>UpdatePasswordRequest</li>
 * </ul>
 */
public class NetCommitRequest implements INetCommitRequest {

    /**
     * volatile so that a thread reading a non-null instance outside the lock in getInstance sees
     * it fully constructed.
     */
    private static volatile NetCommitRequest instance;
    /**
     * Delay in milliseconds between two command-status polls: 2 * 1000 = 2000 ms.
     */
    private static final long DELET_TIME = 2 * 1000;//延迟查询等待时间
    /**
     * Maps a lowercase key, made of a device prefix ("ws", "bt" or "bj") plus a lowercase option
     * code, to a BleResultCode. It is static but filled only in the constructor, so it stays empty
     * until getInstance has built the instance.
     */
    private static HashMap<String, BleResultCode> errorMapping = new HashMap<>();

    /**
     * Fills errorMapping. The constructor is private and reached only through getInstance, so it
     * normally runs once; a repeat would only overwrite the same keys.
     */
    private NetCommitRequest() {
        // WS and BT codes are two hex digits, such as "1a", while the BJ codes below are decimal
        // without padding, such as "1" and "10". getCrCodeByOptCode appends the platform's optCode
        // only lowercased, so codes must arrive in exactly these forms to match.
        errorMapping.put("WS".toLowerCase() + "01", BleResultCode.ERR_BUSY);//WS设备忙碌
        errorMapping.put("WS".toLowerCase() + "02", BleResultCode.ERR_INSTRUCTION_NOT_SUPPORT);//WS不支持指令
        errorMapping.put("WS".toLowerCase() + "04", BleResultCode.ERR_TIME_ILLEGAL);//WS时间非法错误
        errorMapping.put("WS".toLowerCase() + "05", BleResultCode.ERR_INSTRUCTION_TS_EXPIRE);//WS指令时间戳过期
        errorMapping.put("WS".toLowerCase() + "06", BleResultCode.ERR_PASSWORD_EXPIRED);//WS密码过期
        errorMapping.put("WS".toLowerCase() + "19", BleResultCode.ERR_DEVICE_ON);//WS加断电中
        errorMapping.put("WS".toLowerCase() + "1a", BleResultCode.ERR_TAKE_OVER);//WS上锁时未就绪
        errorMapping.put("WS".toLowerCase() + "1b", BleResultCode.ERR_DOOR_OPEN);//WS车门打开
        errorMapping.put("WS".toLowerCase() + "1c", BleResultCode.ERR_BEFORE_EXECUTE);//WS上锁时未就绪
        errorMapping.put("WS".toLowerCase() + "1d", BleResultCode.ERR_CONTROL_NOT_CLOSE);//WS操控口线未断开
        errorMapping.put("WS".toLowerCase() + "1e", BleResultCode.ERR_UNLOCK_FAIL);//WS车门锁未解开
        errorMapping.put("WS".toLowerCase() + "1f", BleResultCode.ERR_OPEN_TRUNK);//WS后备箱打开
        errorMapping.put("WS".toLowerCase() + "38", BleResultCode.ERR_ACC_ON);//WS ACC通电
        errorMapping.put("BT".toLowerCase() + "01", BleResultCode.ERR_BSJ_SECRET);//BT解析密码异常
        errorMapping.put("BT".toLowerCase() + "02", BleResultCode.ERR_BSJ_INSTRUCTION);//BT解析指令异常
        errorMapping.put("BT".toLowerCase() + "03", BleResultCode.ERR_BSJ_OTHER);//BT其他异常
        errorMapping.put("BT".toLowerCase() + "04", BleResultCode.ERR_BSJ_OBD);//BT服保未初始化
        errorMapping.put("BT".toLowerCase() + "05", BleResultCode.ERR_BSJ_LOCK_DOOR_OPEN);//BT解锁,车门打开
        errorMapping.put("BT".toLowerCase() + "06", BleResultCode.ERR_BSJ_LOCK_ACC_OPEN);//BT解锁, ACC打开
        errorMapping.put("BT".toLowerCase() + "07", BleResultCode.ERR_BSJ_LOCK_TRUNK_OPEN);//BT解锁, 后备箱打开
        errorMapping.put("BT".toLowerCase() + "08", BleResultCode.ERR_BSJ_LOCK_ACC_TRUNK_OPEN);//BT解锁, ACC,后备箱打开
        errorMapping.put("BT".toLowerCase() + "09", BleResultCode.ERR_BSJ_LOCK_FAILURE);//BT解锁失败或锁未解开
        errorMapping.put("BT".toLowerCase() + "0a", BleResultCode.ERR_BSJ_LIGHT_OIL_OFF);//BT点亮指示灯, 电路未通
        errorMapping.put("BT".toLowerCase() + "0b", BleResultCode.ERR_BSJ_LIGHT_ELEC_OFF);//BT恢复汽车供电, 汽油泵/火线未断
        errorMapping.put("BT".toLowerCase() + "0c", BleResultCode.ERR_BSJ_MT_NOT_APPOINT);//BT锁车,变速箱非p/n档
        errorMapping.put("BT".toLowerCase() + "0d", BleResultCode.ERR_BSJ_KEY_OUTSIDE_CAR);//BT锁车,钥匙疑在车外
        errorMapping.put("BT".toLowerCase() + "0e", BleResultCode.ERR_BSJ_OFF_FAIL_SPEED_LT_5KMPH);//BT 锁车失败 车轮速度<=5km/h
        errorMapping.put("BT".toLowerCase() + "0f", BleResultCode.ERR_BSJ_OFF_FAILURE);//BT 锁车失败
        // BJ example: an optCode of "01" would build "bj01", find no entry and fall back to 3031;
        // only "1" matches this line.
        errorMapping.put("BJ".toLowerCase() + "1", BleResultCode.ERR_BJ_UNLOCK_OBD_NO_RESPONSE);//BJ-002 OBD接口无响应
        errorMapping.put("BJ".toLowerCase() + "2", BleResultCode.ERR_BJ_UNLOCK_LINE_NO_RESPONSE);//BJ-002 辅锁无响应
        errorMapping.put("BJ".toLowerCase() + "3", BleResultCode.ERR_BJ_SPEED_NOT_ZERO);//BJ-002 车速不为零
        errorMapping.put("BJ".toLowerCase() + "4", BleResultCode.ERR_BJ_DOOR_OPEN);//BJ-002 门未关闭
        errorMapping.put("BJ".toLowerCase() + "5", BleResultCode.ERR_BJ_TRUNK_OPEN);//BJ-002 后备箱未关闭
        errorMapping.put("BJ".toLowerCase() + "6", BleResultCode.ERR_BJ_ACC_ON);//BJ-002 ACC ON
        errorMapping.put("BJ".toLowerCase() + "7", BleResultCode.ERR_BJ_LIGHT_ON);//BJ-002 灯光上电
        errorMapping.put("BJ".toLowerCase() + "8", BleResultCode.ERR_BJ_KEY_OUTSIDE_CAR);//BJ-002 钥匙在车外
        errorMapping.put("BJ".toLowerCase() + "9", BleResultCode.ERR_BJ_WIDTH_LIGHT_ON);//BJ-002 示宽灯亮
        errorMapping.put("BJ".toLowerCase() + "10", BleResultCode.ERR_BJ_NOT_N);//BJ-002 非N档
        errorMapping.put("BJ".toLowerCase() + "11", BleResultCode.ERR_BJ_HANDBRAKE_OFF);//BJ-002 手刹未拉起
    }

    /**
     * 获取单例网络请求对象.
     *
     * @return 单例对象
     */
    public static NetCommitRequest getInstance() {
        // Double-checked locking: the unlocked test skips synchronization once the instance
        // exists, and the second test inside the lock stops two threads that both saw null from
        // each building one.
        if (instance == null) {
            // The lock is taken on BleCommitWorker.class, so it also contends with any other code
            // that synchronizes on that class.
            synchronized (BleCommitWorker.class) {
                if (instance == null) {
                    instance = new NetCommitRequest();
                }
            }
        }
        return instance;
    }

    /**
     * Polls the platform for the outcome of the command identified by msgId and turns the status
     * into listener calls. Status 1 or 2 schedules another poll through delayQueryCommandStatus,
     * which calls back into this method, so polling repeats every 2000 ms while the status stays 1
     * or 2; this class keeps no count of attempts. When fetchCarState is true, a successful status
     * is followed by a car-state query whose state object becomes the payload.
     */
    private void queryCommandExecuteResult(final DeviceRequestInfo deviceInfo, final String msgId, final String logs, final CRListener callback, final boolean fetchCarState) {
        // A null callback stops here, before any status request is sent, so a command issued
        // without a listener is never polled.
        if (callback == null) {
            return;
        }
        //通过msgId查询蓝牙指令的返回状态
        final QueryCommandStatusRequest request = new QueryCommandStatusRequest(msgId, logs);
        MapiHelper.send(request, new MapiBaseCallback<MapiResponse<CommandStatus>>() {
            // logs from the previous step went into the QueryCommandStatusRequest, so
            // request.getLogs() here carries the whole trail of the command and its polls so far.
            @Override
            public void success(MapiResponse<CommandStatus> response) {
                // A missing response or body is reported as 3031 and is not retried.
                if (response == null || response.getRe() == null) {
                    callback.onOperationTypeAndResult(0, 3031);
                    callback.result(3031, "服务器返回数据异常", null, request.getLogs());
                    return;
                }
                // crCode is computed for every reply but used only by status 3.
                // deviceInfo.getUnitType() must be non-null, because getCrCodeByOptCode calls
                // contains on it.
                CommandStatus commandStatus = response.getRe();
                //获取对应的错误码
                int crCode = getCrCodeByOptCode(deviceInfo.getUnitType(), commandStatus.getOptCode());
                //判断指令结果状态
                switch (commandStatus.getOptStatus()) {
                    // 1 and 2 count as still pending; this request's logs are handed on, so each
                    // poll extends the same log trail.
                    case 1:
                    case 2:
                        //再次查询执行结果
                        delayQueryCommandStatus(deviceInfo, msgId, request.getLogs(), callback, fetchCarState);
                        break;
                    // Status 3 reports the device's own error: optCode is translated through
                    // errorMapping, and the platform's optMsg becomes the message.
                    case 3:
                        callback.onOperationTypeAndResult(0, crCode);
                        callback.result(crCode, commandStatus.getOptMsg(), null, request.getLogs());
                        break;
                    // 4 and 5 both count as success. Lock and fuel commands then read the car
                    // state, while updatePassword reports code 0 with the platform message and no
                    // payload.
                    case 4:
                    case 5:
                        if (fetchCarState) {
                            getCarStateWithOperateLogs(deviceInfo, callback, request.getLogs());
                        } else {
                            callback.onOperationTypeAndResult(0, 0);
                            callback.result(0, response.getMsg(), null, request.getLogs());
                        }
                        break;
                    // Statuses 6, 7 and 8 map to the fixed codes 3032, 3033 and 3034. Any other
                    // value, including 0, gives 3035 with the platform's optMsg.
                    case 6:
                        callback.onOperationTypeAndResult(0, 3032);
                        callback.result(3032, "指令执行超时", null, request.getLogs());
                        break;
                    case 7:
                        callback.onOperationTypeAndResult(0, 3033);
                        callback.result(3033, "平台系统异常", null, request.getLogs());
                        break;
                    case 8:
                        callback.onOperationTypeAndResult(0, 3034);
                        callback.result(3034, "参数异常", null, request.getLogs());
                        break;
                    default:
                        callback.onOperationTypeAndResult(0, 3035);
                        callback.result(3035, commandStatus.getOptMsg(), null, request.getLogs());
                        break;
                }
            }

            // A failed status query ends the polling, and no further retry is scheduled.
            @Override
            public void failure(boolean timeout, String msg) {
                callbackError(timeout, msg, request.getLogs(), callback);
            }
        });

    }

    /**
     * Posts the next poll onto the main thread's Looper after DELET_TIME, so the next status
     * request is issued from the main thread whatever thread delivered the previous reply.
     */
    private void delayQueryCommandStatus(final DeviceRequestInfo deviceInfo, final String msgId, final String logs, final CRListener callback, final boolean fetchCarState) {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                queryCommandExecuteResult(deviceInfo, msgId, logs, callback, fetchCarState);
            }
        }, DELET_TIME);
    }

    /**
     * Runs the same state query and mapping as getCarState, but first adds operateLogs from the
     * finished command to the request. The listener therefore gets one log trail covering both the
     * command and the state read.
     */
    private void getCarStateWithOperateLogs(DeviceRequestInfo deviceInfo, final CRListener callback, String operateLogs) {
        // When the mock helper returns true, the method returns without sending any request.
        if (MockHelper.mockNetworkCarState(callback)) {
            return;
        }
        //发送查询请求
        final QueryCarRequest request = new QueryCarRequest(deviceInfo);
        request.addLog(operateLogs);
        // Unlike queryCommandExecuteResult, the null check on callback happens inside success, so
        // the state request is still sent when callback is null.
        MapiHelper.send(request, new MapiBaseCallback<MapiResponse<VehicleStateInfo>>() {
            @Override
            public void success(MapiResponse<VehicleStateInfo> response) {
                if (callback == null) {
                    return;
                }
                //硬件接口不正确的返回
                if (response == null || response.getRe() == null) {
                    callback.onOperationTypeAndResult(0, 3031);
                    callback.result(3031, "服务器返回数据异常", null, request.getLogs());
                    return;
                }
                //转化为ResponseCarState对象数据
                VehicleStateInfo stateInfo = response.getRe();
                ResponseCarState state = new ResponseCarState();
                // doorLockState encodes both lock and door: 1 means locked and closed, 3 closed
                // but unlocked, 4 locked but open. Any other value, such as 2, leaves both
                // lockClose and doorClose false.
                int doorLockState = stateInfo.getDoorLockStatus();
                //lockClose为true是门锁上锁,为false是门锁未上锁
                state.lockClose = doorLockState == 1 || doorLockState == 4;//判断车门是否关锁
                //doorClose为true是车门已关闭,为false车门未关闭
                state.doorClose = doorLockState == 1 || doorLockState == 3;//判断车门是否关闭
                //oilClose为true是熄火,为false是未熄火
                state.oilClose = stateInfo.getIgnitionStatus() == 0;//判断是否熄火
                //是否已开启ACC电源
                if (stateInfo.getACCStatus() != null) {
                    // ACC and trunk statuses are boxed and may be absent. When they are null, the
                    // fields keep whatever ResponseCarState sets on construction instead of being
                    // forced to false.
                    state.accOpen = stateInfo.getACCStatus() == 1;
                }
                //trunkClose为true是后备箱关闭,为false是后备箱打开
                if (stateInfo.getTrunkStatus() != null) {
                    // Trunk value 0 means closed; any other non-null value, such as 1, gives
                    // trunkClose false.
                    state.trunkClose = (stateInfo.getTrunkStatus() == 0);
                }
                callback.onOperationTypeAndResult(0, 0);
                //返回ResponseCarState数据对象
                callback.result(0, response.getMsg(), state, request.getLogs());
            }

            @Override
            public void failure(boolean timeout, String msg) {
                callbackError(timeout, msg, request.getLogs(), callback);
            }
        });
    }

    /**
     * 根据OptCode获取对应的错误码.
     *
     * @param unitType 设备类型
     * @param optCode  平台返回的OptCode
     * @return 对应的错误码
     */
    private int getCrCodeByOptCode(String unitType, String optCode) {
        // An empty or null optCode returns 3031 at once. Otherwise the prefix is chosen from
        // unitType, tested in the order BJ, BT, WS, so a unitType containing both "BJ" and "WS"
        // uses the BJ entries. Example: unitType "WS-A" with optCode "1A" gives "ws" + "1a" =
        // "ws1a", found as ERR_TAKE_OVER and converted with BleCommitRequest.getCRCode.
        if (TextUtils.isEmpty(optCode)) {
            return 3031;
        }
        String key = null;
        if (unitType.contains("BJ")) {
            key = "BJ".toLowerCase();
        } else if (unitType.contains("BT")) {
            key = "BT".toLowerCase();
        } else if (unitType.contains("WS")) {
            key = "WS".toLowerCase();
        }
        // If unitType contains none of the three prefixes, key is still null and string
        // concatenation turns it into "null" followed by the code, such as "null1a". That key is
        // not in the table, so the result is 3031.
        key += optCode.toLowerCase();
        if (errorMapping.containsKey(key)) {
            return BleCommitRequest.getCRCode(errorMapping.get(key));
        }
        return 3031;
    }

    /**
     * Shared failure path for every request: code 3030 when the failure is a timeout and 3031
     * otherwise, with the platform message and the request's logs. A null callback makes it a
     * no-op.
     */
    private void callbackError(boolean timeout, String msg, String logs, CRListener callback) {
        if (callback != null) {
            int code = 3031;
            if (timeout) {
                code = 3030;
            }
            callback.onOperationTypeAndResult(0, code);
            callback.result(code, msg, null, logs);
        }
    }

    /**
     * Sends deviceNo, userId and vin, and on success passes the response body, a Map, as payload.
     */
    @Override
    public void bindDevice(final String deviceNo, String vin, Long userId, String userDepts, final CRListener callback) {
        final BindDeviceRequest request = new BindDeviceRequest();
        request.setDeviceNo(deviceNo);
        request.setUserId(userId);
        request.setVin(vin);
        MapiHelper.send(request, new MapiBaseCallback<MapiResponse<Map>>() {
            @Override
            public void success(MapiResponse<Map> response) {
                if (callback == null) {
                    return;
                }
                callback.onOperationTypeAndResult(0, 0);
                //返回返回报文内容
                callback.result(0, response.getMsg(), response.getRe(), request.getLogs());
            }

            @Override
            public void failure(boolean timeout, String msg) {
                callbackError(timeout, msg, request.getLogs(), callback);
            }
        });
    }

    /**
     * Sends command value 112 through OilElecRequest. A successful send only means the platform
     * accepted it; the real outcome comes from polling its msgId with fetchCarState true. No mock
     * check is made here, unlike closeLock.
     */
    @Override
    public void closeFuelElec(final DeviceRequestInfo deviceInfo, CRListener callback) {
        OilElecRequest request = new OilElecRequest(deviceInfo, 112);
        MapiHelper.send(request, new MapiBaseCallback<MapiResponse<HashMap>>() {
            @Override
            public void success(MapiResponse<HashMap> response) {
                // The send response body is ignored; the msgId held by the request is what links
                // the command to its status polls.
                queryCommandExecuteResult(deviceInfo, request.getMsgId(), request.getLogs(), callback, true);
            }

            @Override
            public void failure(boolean timeout, String msg) {
                callbackError(timeout, msg, request.getLogs(), callback);
            }
        });
    }

    /**
     * The mock check comes first, and when it returns true nothing is sent. Otherwise it sends
     * lock command value 102 and polls the same way as closeFuelElec.
     */
    @Override
    public void closeLock(final DeviceRequestInfo deviceInfo, CRListener callback) {
        if (MockHelper.mockNetworkCarState(callback)) {
            return;
        }
        LockCarRequest request = new LockCarRequest(deviceInfo, 102);
        MapiHelper.send(request, new MapiBaseCallback<MapiResponse<HashMap>>() {
            @Override
            public void success(MapiResponse<HashMap> response) {
                queryCommandExecuteResult(deviceInfo, request.getMsgId(), request.getLogs(), callback, true);
            }

            @Override
            public void failure(boolean timeout, String msg) {
                callbackError(timeout, msg, request.getLogs(), callback);
            }
        });
    }

    /**
     * Rate-limited through the last-operation time kept on the shared BleClientManager client. A
     * call within 10 000 ms of that time reports 2000 at once, with null message and logs, and
     * sends nothing.
     */
    @Override
    public void findCar(final DeviceRequestInfo deviceInfo, final CRListener callback) {
        if (MockHelper.mockNetworkResult(callback)) {
            return;
        }
        if (System.currentTimeMillis() - BleClientManager.getClient().getLastTime() < 10 * 1000) {
            if (callback != null) {
                int result = 2000;
                callback.onOperationTypeAndResult(0, result);
                callback.result(result, null, null, null);
            }
            return;
        }
        // The timestamp is set before the request goes out, so even a request that later fails
        // blocks further calls for the next 10 seconds.
        BleClientManager.getClient().setLastTime(System.currentTimeMillis());
        FindCarRequest request = new FindCarRequest(deviceInfo);
        MapiHelper.send(request, new MapiBaseCallback<MapiResponse<Object>>() {
            @Override
            public void success(MapiResponse<Object> response) {
                // Success carries no message or payload, only the request's logs.
                if (callback != null) {
                    callback.onOperationTypeAndResult(0, 0);
                    callback.result(0, null, null, request.getLogs());
                }
            }

            @Override
            public void failure(boolean timeout, String msg) {
                callbackError(timeout, msg, request.getLogs(), callback);
            }
        });
    }

    /**
     * Sends a state query and maps VehicleStateInfo to ResponseCarState by the same rules as
     * getCarStateWithOperateLogs; the logs returned are only this request's own.
     */
    @Override
    public void getCarState(DeviceRequestInfo deviceInfo, final CRListener callback) {
        if (MockHelper.mockNetworkCarState(callback)) {
            return;
        }
        //发送查询请求
        final QueryCarRequest request = new QueryCarRequest(deviceInfo);
        MapiHelper.send(request, new MapiBaseCallback<MapiResponse<VehicleStateInfo>>() {
            @Override
            public void success(MapiResponse<VehicleStateInfo> response) {
                if (callback == null) {
                    return;
                }
                //硬件接口不正确的返回
                if (response == null || response.getRe() == null) {
                    callback.onOperationTypeAndResult(0, 3031);
                    callback.result(3031, "服务器返回数据异常", null, request.getLogs());
                    return;
                }
                //转化为ResponseCarState对象数据
                VehicleStateInfo stateInfo = response.getRe();
                ResponseCarState state = new ResponseCarState();
                int doorLockState = stateInfo.getDoorLockStatus();
                //lockClose为true是门锁上锁,为false是门锁未上锁
                state.lockClose = doorLockState == 1 || doorLockState == 4;//判断车门是否关锁
                //doorClose为true是车门已关闭,为false车门未关闭
                state.doorClose = doorLockState == 1 || doorLockState == 3;//判断车门是否关闭
                //oilClose为true是熄火,为false是未熄火
                state.oilClose = stateInfo.getIgnitionStatus() == 0;//判断是否熄火
                //是否已开启ACC电源
                if (stateInfo.getACCStatus() != null) {
                    state.accOpen = stateInfo.getACCStatus() == 1;
                }
                //trunkClose为true是后备箱关闭,为false是后备箱打开
                if (stateInfo.getTrunkStatus() != null) {
                    state.trunkClose = (stateInfo.getTrunkStatus() == 0);
                }
                callback.onOperationTypeAndResult(0, 0);
                //返回ResponseCarState数据对象
                callback.result(0, response.getMsg(), state, request.getLogs());
            }

            @Override
            public void failure(boolean timeout, String msg) {
                callbackError(timeout, msg, request.getLogs(), callback);
            }
        });
    }

    /**
     * Same flow as closeFuelElec, with command value 111.
     */
    @Override
    public void openFuelElec(final DeviceRequestInfo deviceInfo, CRListener callback) {
        OilElecRequest request = new OilElecRequest(deviceInfo, 111);
        MapiHelper.send(request, new MapiBaseCallback<MapiResponse<HashMap>>() {
            @Override
            public void success(MapiResponse<HashMap> response) {
                queryCommandExecuteResult(deviceInfo, request.getMsgId(), request.getLogs(), callback, true);
            }

            @Override
            public void failure(boolean timeout, String msg) {
                callbackError(timeout, msg, request.getLogs(), callback);
            }
        });

    }

    /**
     * Same flow as closeLock, including the mock check, with command value 101.
     */
    @Override
    public void openLock(final DeviceRequestInfo deviceInfo, CRListener callback) {
        if (MockHelper.mockNetworkCarState(callback)) {
            return;
        }
        LockCarRequest request = new LockCarRequest(deviceInfo, 101);
        MapiHelper.send(request, new MapiBaseCallback<MapiResponse<HashMap>>() {
            @Override
            public void success(MapiResponse<HashMap> response) {
                queryCommandExecuteResult(deviceInfo, request.getMsgId(), request.getLogs(), callback, true);
            }

            @Override
            public void failure(boolean timeout, String msg) {
                callbackError(timeout, msg, request.getLogs(), callback);
            }
        });

    }

    /**
     * Looks up connection data by member id and vehicle id. The platform wraps it in
     * LegacyCarConnectionInfo, and only the inner CarConnectionInfo is passed to the listener.
     */
    @Override
    public void queryConnectionInfo(Long userId, Long vehicleId, final CRListener callback) {
        GetCarConnectionByIdRequest request = new GetCarConnectionByIdRequest();
        request.setMemberId(userId);
        request.setVehicleId(vehicleId);

        MapiHelper.send(request, new MapiBaseCallback<MapiResponse<LegacyCarConnectionInfo>>() {
            @Override
            public void success(MapiResponse<LegacyCarConnectionInfo> response) {
                if (callback == null) {
                    return;
                }
                if (response == null || response.getRe() == null) {
                    callback.onOperationTypeAndResult(0, 3031);
                    callback.result(3031, "服务器返回数据异常", null, request.getLogs());
                    return;
                }
                LegacyCarConnectionInfo connectionInfo = response.getRe();
                callback.onOperationTypeAndResult(0, 0);
                callback.result(0, response.getMsg(), connectionInfo.getCarConnectionInfo(), request.getLogs());
            }

            @Override
            public void failure(boolean timeout, String msg) {
                callbackError(timeout, msg, request.getLogs(), callback);
            }
        });
    }

    /**
     * The request carries plate number, MAC address, IMEI, member id and operation type. Unlike
     * queryConnectionInfo, the body is already a CarConnectionInfo and is passed on unchanged.
     */
    @Override
    public void queryDevicesInfo(String plateNumber, String address, String imeiNo, int optype, long memberId, String extra, final CRListener callback) {
        GetCarDevicesInfoRequest request = new GetCarDevicesInfoRequest();
        request.setMac(address);
        request.setOpType(optype);
        request.setPlateNumber(plateNumber);
        request.setDeviceNo(imeiNo);
        request.setUserId(memberId);
        MapiHelper.send(request, new MapiBaseCallback<MapiResponse<CarConnectionInfo>>() {
            @Override
            public void success(MapiResponse<CarConnectionInfo> response) {
                if (callback == null) {
                    return;
                }
                if (response == null || response.getRe() == null) {
                    callback.onOperationTypeAndResult(0, 3031);
                    callback.result(3031, "服务器返回数据异常", null, request.getLogs());
                    return;
                }
                CarConnectionInfo connectionInfo = response.getRe();
                callback.onOperationTypeAndResult(0, 0);
                callback.result(0, response.getMsg(), connectionInfo, request.getLogs());
            }

            @Override
            public void failure(boolean timeout, String msg) {
                callbackError(timeout, msg, request.getLogs(), callback);
            }
        });
    }

    /**
     * memberId goes into the request constructor and deviceNo through a setter. The
     * CarLocationInfo body is passed on as-is, or 3031 is reported when it is absent.
     */
    @Override
    public void queryLocationInfo(Long memberId, String deviceNo, final CRListener callback) {
        GetCarLocationRequest request = new GetCarLocationRequest(memberId);
        request.setDeviceNo(deviceNo);
        MapiHelper.send(request, new MapiBaseCallback<MapiResponse<CarLocationInfo>>() {
            @Override
            public void success(MapiResponse<CarLocationInfo> response) {
                if (callback == null) {
                    return;
                }
                if (response == null || response.getRe() == null) {
                    callback.onOperationTypeAndResult(0, 3031);
                    callback.result(3031, "服务器返回数据异常", null, request.getLogs());
                    return;
                }
                CarLocationInfo locationInfo = response.getRe();
                callback.onOperationTypeAndResult(0, 0);
                callback.result(0, response.getMsg(), locationInfo, request.getLogs());
            }

            @Override
            public void failure(boolean timeout, String msg) {
                callbackError(timeout, msg, request.getLogs(), callback);
            }
        });
    }

    /**
     * Returns the OilMileageInfo body as payload, or 3031 when the response or its body is absent.
     */
    @Override
    public void queryOilMilage(DeviceRequestInfo deviceInfo, final CRListener callback) {
        QueryOilMileageRequest request = new QueryOilMileageRequest(deviceInfo);

        MapiHelper.send(request, new MapiBaseCallback<MapiResponse<OilMileageInfo>>() {
            @Override
            public void success(MapiResponse<OilMileageInfo> response) {
                if (callback == null) {
                    return;
                }
                if (response == null || response.getRe() == null) {
                    callback.onOperationTypeAndResult(0, 3031);
                    callback.result(3031, "服务器返回数据异常", null, request.getLogs());
                    return;
                }
                OilMileageInfo oilMileageInfo = response.getRe();
                callback.onOperationTypeAndResult(0, 0);
                callback.result(0, response.getMsg(), oilMileageInfo, request.getLogs());
            }

            @Override
            public void failure(boolean timeout, String msg) {
                callbackError(timeout, msg, request.getLogs(), callback);
            }
        });
    }

    /**
     * Sends the new status together with the reason text and the user's departments.
     */
    @Override
    public void setDeviceStatus(String deviceNo, int status, Long userId, String userDepts, String remark, final CRListener callback) {
        UpdateDeviceStatusRequest request = new UpdateDeviceStatusRequest();
        request.setDeviceNo(deviceNo);
        request.setUserId(userId);
        request.setDeviceStatus(status);
        request.setReason(remark);
        request.setUserDepts(userDepts);
        MapiHelper.send(request, new MapiBaseCallback<MapiResponse<Map>>() {
            @Override
            public void success(MapiResponse<Map> response) {
                if (callback == null) {
                    return;
                }
                // Here result is called before onOperationTypeAndResult, the reverse of every
                // other path in this class. A listener that reacts to whichever call comes first
                // sees the payload first.
                callback.result(0, response.getMsg(), response.getRe(), request.getLogs());
                callback.onOperationTypeAndResult(0, 0);
            }

            @Override
            public void failure(boolean timeout, String msg) {
                callbackError(timeout, msg, request.getLogs(), callback);
            }
        });
    }

    @Override
    public void syncCarState(DeviceRequestInfo deviceInfo, CRListener listener) {
        //无实现方法
        if (listener != null) {
            int code = 999;
            listener.onOperationTypeAndResult(0, code);
            listener.result(code, "method not implemented", null, "method not implemented");
        }
    }

    /**
     * Sends deviceNo, userId, vin, deviceStatus and reason, and on success passes the response
     * body as payload.
     */
    @Override
    public void unbindDevice(String deviceNo, String vin, Long userId, String deviceStatus, String reason, String remark, String innerCode, final CRListener callback) {
        final UnbindDeviceRequest request = new UnbindDeviceRequest();
        request.setDeviceNo(deviceNo);
        request.setUserId(userId);
        request.setVin(vin);
        request.setDeviceStatus(deviceStatus);
        request.setReason(reason);
        MapiHelper.send(request, new MapiBaseCallback<MapiResponse<Map>>() {
            @Override
            public void success(MapiResponse<Map> response) {
                if (callback == null) {
                    return;
                }
                //返回成功
                callback.onOperationTypeAndResult(0, 0);
                callback.result(0, response.getMsg(), response.getRe(), request.getLogs());
            }

            @Override
            public void failure(boolean timeout, String msg) {
                callbackError(timeout, msg, request.getLogs(), callback);
            }
        });
    }

    /**
     * Unlike the lock and fuel commands, polling runs with fetchCarState false. A successful
     * status therefore reports code 0 and the platform's message without reading the car state.
     */
    @Override
    public void updatePassword(final DeviceRequestInfo deviceInfo, final CRListener callback) {
        final UpdatePasswordRequest request = new UpdatePasswordRequest(deviceInfo);

        MapiHelper.send(request, new MapiBaseCallback<MapiResponse<HashMap>>() {
            @Override
            public void success(MapiResponse<HashMap> response) {
                queryCommandExecuteResult(deviceInfo, request.getMsgId(), request.getLogs(), callback, false);
            }

            @Override
            public void failure(boolean timeout, String msg) {
                callbackError(timeout, msg, request.getLogs(), callback);
            }
        });
    }
    
    /**
     * Same as the id-based queryConnectionInfo but keyed by plate number, passed through the
     * request constructor; it unwraps LegacyCarConnectionInfo the same way.
     */
    @Override
    public void queryConnectionInfo(String plateNumber, final CRListener callback) {
        GetCarConnectionByPlateNumber request = new GetCarConnectionByPlateNumber(plateNumber);
        MapiHelper.send(request, new MapiBaseCallback<MapiResponse<LegacyCarConnectionInfo>>() {
            @Override
            public void success(MapiResponse<LegacyCarConnectionInfo> response) {
                if (callback == null) {
                    return;
                }
                if (response == null || response.getRe() == null) {
                    callback.onOperationTypeAndResult(0, 3031);
                    callback.result(3031, "服务器返回数据异常", null, request.getLogs());
                    return;
                }
                LegacyCarConnectionInfo info = response.getRe();
                CarConnectionInfo connectionInfo = info.getCarConnectionInfo();
                callback.onOperationTypeAndResult(0, 0);
                callback.result(0, response.getMsg(), connectionInfo, request.getLogs());
            }

            @Override
            public void failure(boolean timeout, String msg) {
                callbackError(timeout, msg, request.getLogs(), callback);
            }
        });
    }
}
