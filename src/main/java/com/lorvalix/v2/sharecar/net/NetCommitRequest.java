/*
 * Sends vehicle remote-control and device-management requests through MapiHelper as a lazily built
 * singleton, and reports each outcome to a CRListener as a code, message, payload and request
 * logs. Queries and device operations send one request and translate its response. Remote commands
 * first fetch a message id, then send the command through this package's callback classes, then
 * poll the command status every 2000 ms while it stays pending. Request failures become 3030 for
 * I/O and 3031 otherwise, and an empty body also gives 3031. A failed command's operation code is
 * turned into a unified code through errorMapping, keyed by unit type.
 */
package com.lorvalix.v2.sharecar.net;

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
import com.lorvalix.v2.sharecar.ble.BleClientManager;
import com.lorvalix.v2.sharecar.ble.BleCommitRequest;
import com.lorvalix.v2.sharecar.ble.BleCommitWorker;
import com.lorvalix.v2.sharecar.ble.BleResultCode;
import com.lorvalix.v2.sharecar.mock.MockHelper;
import com.lorvalix.v2.sharecar.net.mapi.BindDeviceRequest;
import com.lorvalix.v2.sharecar.net.mapi.FindCarRequest;
import com.lorvalix.v2.sharecar.net.mapi.GetCarConnectionByIdRequest;
import com.lorvalix.v2.sharecar.net.mapi.GetCarConnectionByPlateNumber;
import com.lorvalix.v2.sharecar.net.mapi.GetCarDevicesInfoRequest;
import com.lorvalix.v2.sharecar.net.mapi.GetCarLocationRequest;
import com.lorvalix.v2.sharecar.net.mapi.GetMsgIdRequest;
import com.lorvalix.v2.sharecar.net.mapi.MapiBaseCallback;
import com.lorvalix.v2.sharecar.net.mapi.QueryCarRequest;
import com.lorvalix.v2.sharecar.net.mapi.QueryCommandStatusRequest;
import com.lorvalix.v2.sharecar.net.mapi.QueryOilMileageRequest;
import com.lorvalix.v2.sharecar.net.mapi.UnbindDeviceRequest;
import com.lorvalix.v2.sharecar.net.mapi.UpdateDeviceStatusRequest;
import com.lorvalix.v2.sharecar.vo.CommandStatus;
import com.lorvalix.v2.sharecar.vo.LegacyCarConnectionInfo;
import com.lorvalix.v2.sharecar.vo.MapiResponse;
import com.lorvalix.v2.sharecar.vo.MsgResponse;
import com.lorvalix.v2.sharecar.vo.VehicleStateInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * 远程控车命令
 */
public class NetCommitRequest implements INetCommitRequest {
    /**
     * Holds the single shared instance, built lazily by getInstance. It is volatile so that the
     * double-checked read in getInstance sees a fully built object.
     */
    private static volatile NetCommitRequest instance;

    /**
     * Delay in milliseconds between command-status polls while a command is still pending.
     */
    private static final long DELET_TIME = 2000;
    /**
     * Maps a lowercase unit-type prefix plus a lowercase operation code, such as "ws1b" or "bj10",
     * to a BleResultCode, and getCrCodeByOptCode reads it. It is static but filled in the instance
     * constructor, so it is empty until getInstance first builds the object.
     */
    private static HashMap<String, BleResultCode> errorMapping = new HashMap();

    /**
     * Private, so getInstance is the only way to get an instance. The three blocks register the
     * WS, BJ and BT codes. WS and BT codes are two characters with a leading zero and lowercase
     * letters, while BJ codes are plain decimals without padding ("1" to "11"). An incoming code
     * must match that form once lowercased.
     */
    private NetCommitRequest() {
        {
            //WS
            errorMapping.put("WS".toLowerCase() + "01", BleResultCode.ERR_BUSY);//忙
            errorMapping.put("WS".toLowerCase() + "02", BleResultCode.ERR_INSTRUCTION_NOT_SUPPORT);//不支持该车型
            errorMapping.put("WS".toLowerCase() + "04", BleResultCode.ERR_TIME_ILLEGAL);//命令时间戳不合法
            errorMapping.put("WS".toLowerCase() + "05", BleResultCode.ERR_INSTRUCTION_TS_EXPIRE);//命令时间过期
            errorMapping.put("WS".toLowerCase() + "06", BleResultCode.ERR_PASSWORD_EXPIRED);//密码过期
            errorMapping.put("WS".toLowerCase() + "19", BleResultCode.ERR_DEVICE_ON);//共享汽车模块通电
            errorMapping.put("WS".toLowerCase() + "1a", BleResultCode.ERR_TAKE_OVER);//INT1信号超时拔枪
            errorMapping.put("WS".toLowerCase() + "1b", BleResultCode.ERR_DOOR_OPEN);//车门开启
            errorMapping.put("WS".toLowerCase() + "1c", BleResultCode.ERR_BEFORE_EXECUTE);//前序执行
            errorMapping.put("WS".toLowerCase() + "1d", BleResultCode.ERR_CONTROL_NOT_CLOSE);//被整车功能关闭
            errorMapping.put("WS".toLowerCase() + "1e", BleResultCode.ERR_UNLOCK_FAIL);//解锁失败
            errorMapping.put("WS".toLowerCase() + "1f", BleResultCode.ERR_OPEN_TRUNK);//打开后备箱超时
            errorMapping.put("WS".toLowerCase() + "38", BleResultCode.ERR_ACC_ON);//ACC挡位在ON档，不执行
        }

        {
            //BJ
            errorMapping.put("BJ".toLowerCase() + "1", BleResultCode.ERR_BJ_UNLOCK_OBD_NO_RESPONSE);//解锁失败OBD无响应
            errorMapping.put("BJ".toLowerCase() + "2", BleResultCode.ERR_BJ_UNLOCK_LINE_NO_RESPONSE);//解锁失败中控无响应
            errorMapping.put("BJ".toLowerCase() + "3", BleResultCode.ERR_BJ_SPEED_NOT_ZERO);//车速不为0，上锁失败
            errorMapping.put("BJ".toLowerCase() + "4", BleResultCode.ERR_BJ_DOOR_OPEN);//车门关闭前锁门，上锁失败
            errorMapping.put("BJ".toLowerCase() + "5", BleResultCode.ERR_BJ_TRUNK_OPEN);//后备箱没关闭前锁门，上锁失败
            errorMapping.put("BJ".toLowerCase() + "6", BleResultCode.ERR_BJ_ACC_ON);//acc没灭前锁门，上锁失败
            errorMapping.put("BJ".toLowerCase() + "7", BleResultCode.ERR_BJ_LIGHT_ON);//车灯没灭前锁门，上锁失败
            errorMapping.put("BJ".toLowerCase() + "8", BleResultCode.ERR_BJ_KEY_OUTSIDE_CAR);//钥匙未在车内锁门，上锁失败
            errorMapping.put("BJ".toLowerCase() + "9", BleResultCode.ERR_BJ_WIDTH_LIGHT_ON);//示廓灯未关，上锁失败
            errorMapping.put("BJ".toLowerCase() + "10", BleResultCode.ERR_BJ_NOT_N);
            errorMapping.put("BJ".toLowerCase() + "11", BleResultCode.ERR_BJ_HANDBRAKE_OFF);
        }

        {
            //BT
            errorMapping.put("BT".toLowerCase() + "01", BleResultCode.ERR_BSJ_SECRET);//密钥验证失败
            errorMapping.put("BT".toLowerCase() + "02", BleResultCode.ERR_BSJ_INSTRUCTION);//指令功能不支持
            errorMapping.put("BT".toLowerCase() + "03", BleResultCode.ERR_BSJ_OTHER);//其他失败
            errorMapping.put("BT".toLowerCase() + "04", BleResultCode.ERR_BSJ_OBD);//OBD不在线
            errorMapping.put("BT".toLowerCase() + "05", BleResultCode.ERR_BSJ_LOCK_DOOR_OPEN);//车门打开上锁失败
            errorMapping.put("BT".toLowerCase() + "06", BleResultCode.ERR_BSJ_LOCK_ACC_OPEN);//ACC挡位打开上锁失败
            errorMapping.put("BT".toLowerCase() + "07", BleResultCode.ERR_BSJ_LOCK_TRUNK_OPEN);//行李箱盖未关上锁失败
            errorMapping.put("BT".toLowerCase() + "08", BleResultCode.ERR_BSJ_LOCK_ACC_TRUNK_OPEN);//ACC挡位打开且行李箱盖未关上锁失败
            errorMapping.put("BT".toLowerCase() + "09", BleResultCode.ERR_BSJ_LOCK_FAILURE);//上锁失败
            errorMapping.put("BT".toLowerCase() + "0a", BleResultCode.ERR_BSJ_LIGHT_OIL_OFF);//灯光开启锁车失败
            errorMapping.put("BT".toLowerCase() + "0b", BleResultCode.ERR_BSJ_LIGHT_ELEC_OFF);//电器未关闭锁车失败
            errorMapping.put("BT".toLowerCase() + "0c", BleResultCode.ERR_BSJ_MT_NOT_APPOINT);//档位未处于指定档位锁车失败
            errorMapping.put("BT".toLowerCase() + "0d", BleResultCode.ERR_BSJ_KEY_OUTSIDE_CAR);//钥匙不在车内锁车失败
            errorMapping.put("BT".toLowerCase() + "0e", BleResultCode.ERR_BSJ_OFF_FAIL_SPEED_LT_5KMPH);//灭车失败，车速低于5km/h
            errorMapping.put("BT".toLowerCase() + "0f", BleResultCode.ERR_BSJ_OFF_FAILURE);//灭车失败
        }
    }

    /**
     * Sends a bind request built from the arguments. On success it reports code 0 with the server
     * message, the raw map payload and the request logs.
     */
    @Override
    public void bindDevice(String deviceNo, String vin, Long userId, String userDepts, final CRListener listener) {
        BindDeviceRequest bindDeviceRequest = new BindDeviceRequest();
        bindDeviceRequest.setDeviceNo(deviceNo);
        bindDeviceRequest.setUserId(userId);
        bindDeviceRequest.setVin(vin);
        bindDeviceRequest.setUserDepts(userDepts);

        MapiHelper.send(bindDeviceRequest, new MapiBaseCallback<MapiResponse<Map>>() {
            @Override
            public void success(MapiResponse<Map> entity) {
                // If there is no listener, the response is dropped.
                if (listener == null) return;
                listener.onOperationTypeAndResult(0, 0);
                listener.result(0, entity.getMsg(), entity.getRe(), bindDeviceRequest.getLogs());
            }

            @Override
            public void failure(boolean isIOException, String msg) {
                callbackError(isIOException, msg, bindDeviceRequest.getLogs(), listener);
            }
        });
    }

    /**
     * Starts the two-step close fuel/electric command. CloseFuelElecCallback and then
     * CloseFuelElecResultCallback carry it on to status polling.
     */
    @Override
    public void closeFuelElec(final DeviceRequestInfo info, final CRListener listener) {

        final GetMsgIdRequest msgIdRequest = new GetMsgIdRequest(info.getDeviceNo());
        MapiHelper.send(msgIdRequest, new CloseFuelElecCallback(this, info, listener, msgIdRequest));
    }

    @Override
    public void closeLock(final DeviceRequestInfo info, final CRListener listener) {
        // If the mock helper takes over the listener, no network request is sent.
        if (MockHelper.mockNetworkCarState(listener)) return;

        final GetMsgIdRequest msgIdRequest = new GetMsgIdRequest(info.getDeviceNo());
        MapiHelper.send(msgIdRequest, new CloseLockCallback(this, info, listener, msgIdRequest));
    }

    /**
     * Sends the find-car command at most once per 10 seconds, using a timestamp kept on the BLE
     * client, through a message-id step and then a FindCarRequest. Unlike the lock commands, it
     * reports 0 as soon as the command is accepted and never polls its status.
     */
    @Override
    public void findCar(final DeviceRequestInfo info, final CRListener listener) {
        if (MockHelper.mockNetworkResult(listener)) return;

        // Throttle: if the BLE client's last time is under 10000 ms ago, code 2000 is reported
        // with no message, payload or logs. Example: a last time 4000 ms ago gives 4000 < 10000,
        // so 2000 is returned and nothing is sent.
        if (System.currentTimeMillis() - BleClientManager.getClient().getLastTime() < 10 * 1000) {
            if (listener != null) {
                listener.onOperationTypeAndResult(0, 2000);
                listener.result(2000, null, null, null);
            }
            return;
        }

        final GetMsgIdRequest msgIdRequest = new GetMsgIdRequest(info.getDeviceNo());
        MapiHelper.send(msgIdRequest, new MapiBaseCallback<MapiResponse<MsgResponse>>() {
            @Override
            public void success(MapiResponse<MsgResponse> entity) {
                // The timestamp is set as soon as a message id arrives, before the find command
                // goes out. So a second call within 10 seconds is blocked even if this command
                // later fails.
                BleClientManager.getClient().setLastTime(System.currentTimeMillis());

                final FindCarRequest findCarRequest = new FindCarRequest(info);
                // An empty body still lets the command go out, just without a message id and send
                // time.
                if (entity != null && entity.getRe() != null) {
                    findCarRequest.setMsgId(entity.getRe().getMsgId());
                    findCarRequest.setCommandSendTime(entity.getRe().getCommandSendTime());
                }

                MapiHelper.send(findCarRequest, new MapiBaseCallback<MapiResponse<Object>>() {
                    @Override
                    public void success(MapiResponse<Object> findEntity) {
                        if (listener == null) return;
                        listener.onOperationTypeAndResult(0, 0);
                        listener.result(0, null, null, findCarRequest.getLogs());
                    }

                    @Override
                    public void failure(boolean isIOException, String msg) {
                        callbackError(isIOException, msg, findCarRequest.getLogs(), listener);
                    }
                });
            }

            @Override
            public void failure(boolean isIOException, String msg) {
                callbackError(isIOException, msg, msgIdRequest.getLogs(), listener);
            }
        });
    }

    /**
     * Queries the current vehicle state and converts it into a ResponseCarState.
     * getCarStateWithOperateLogs repeats the same conversion with earlier logs attached.
     */
    @Override
    public void getCarState(DeviceRequestInfo info, final CRListener listener) {
        if (MockHelper.mockNetworkCarState(listener)) return;

        final QueryCarRequest queryCarRequest = new QueryCarRequest(info);
        MapiHelper.send(queryCarRequest, new MapiBaseCallback<MapiResponse<VehicleStateInfo>>() {
            @Override
            public void success(MapiResponse<VehicleStateInfo> entity) {
                if (listener == null) return;
                // A missing body or payload is reported as 3031 with a fixed message. The other
                // query methods follow the same pattern.
                if (entity == null || entity.getRe() == null) {
                    listener.onOperationTypeAndResult(0, 3031);
                    listener.result(3031, "\u670d\u52a1\u5668\u8fd4\u56de\u6570\u636e\u5f02\u5e38", null, queryCarRequest.getLogs());
                } else {
                    VehicleStateInfo vehicleStateInfo = entity.getRe();
                    ResponseCarState carState = new ResponseCarState();
                    int doorLockStatus = vehicleStateInfo.getDoorLockStatus();
                    // Decodes the door-lock status: 1 sets both lockClose and doorClose, 4 only
                    // lockClose, and 3 only doorClose. Any other value leaves both false. Example:
                    // status 4 gives lockClose true and doorClose false.
                    carState.lockClose = doorLockStatus == 1 || doorLockStatus == 4;
                    carState.doorClose = doorLockStatus == 1 || doorLockStatus == 3;
                    // Ignition status 0 counts as fuel/electric closed, and any other value as
                    // open.
                    carState.oilClose = vehicleStateInfo.getIgnitionStatus() == 0;
                    // ACC and trunk status may be absent. In that case those fields keep whatever
                    // value a new ResponseCarState starts with.
                    if (vehicleStateInfo.getACCStatus() != null) {
                        carState.accOpen = vehicleStateInfo.getACCStatus() == 1;
                    }
                    if (vehicleStateInfo.getTrunkStatus() != null) {
                        carState.trunkClose = vehicleStateInfo.getTrunkStatus() == 0;
                    }

                    listener.onOperationTypeAndResult(0, 0);
                    listener.result(0, entity.getMsg(), carState, queryCarRequest.getLogs());
                }
            }

            @Override
            public void failure(boolean isIOException, String msg) {
                callbackError(isIOException, msg, queryCarRequest.getLogs(), listener);
            }
        });
    }

    /**
     * Same two-step flow as closeFuelElec, through OpenFuelElecCallback.
     */
    @Override
    public void openFuelElec(final DeviceRequestInfo info, final CRListener listener) {
        final GetMsgIdRequest msgIdRequest = new GetMsgIdRequest(info.getDeviceNo());
        MapiHelper.send(msgIdRequest, new OpenFuelElecCallback(this, info, listener, msgIdRequest));
    }

    /**
     * Same two-step flow as closeLock, through OpenLockCallback, and likewise skipped when the
     * mock helper takes over the listener.
     */
    @Override
    public void openLock(final DeviceRequestInfo info, final CRListener listener) {
        if (MockHelper.mockNetworkCarState(listener)) return;

        final GetMsgIdRequest msgIdRequest = new GetMsgIdRequest(info.getDeviceNo());
        MapiHelper.send(msgIdRequest, new OpenLockCallback(this, info, listener, msgIdRequest));
    }

    /**
     * Looks up connection info by member id and vehicle id. The server answers with a
     * LegacyCarConnectionInfo wrapper, and only its inner CarConnectionInfo reaches the listener.
     */
    @Override
    public void queryConnectionInfo(Long memberId, Long vehicleId, final CRListener listener) {
        GetCarConnectionByIdRequest carConnectByPlateNumberAPI = new GetCarConnectionByIdRequest();
        carConnectByPlateNumberAPI.setMemberId(memberId);
        carConnectByPlateNumberAPI.setVehicleId(vehicleId);

        MapiHelper.send(carConnectByPlateNumberAPI, new MapiBaseCallback<MapiResponse<LegacyCarConnectionInfo>>() {
            @Override
            public void success(MapiResponse<LegacyCarConnectionInfo> entity) {
                if (listener == null) return;
                if (entity == null || entity.getRe() == null) {
                    listener.onOperationTypeAndResult(0, 3031);
                    listener.result(3031, "\u670d\u52a1\u5668\u8fd4\u56de\u6570\u636e\u5f02\u5e38", null, carConnectByPlateNumberAPI.getLogs());
                } else {
                    listener.onOperationTypeAndResult(0, 0);
                    listener.result(0, entity.getMsg(), entity.getRe().getCarConnectionInfo(), carConnectByPlateNumberAPI.getLogs());
                }
            }

            @Override
            public void failure(boolean isIOException, String msg) {
                callbackError(isIOException, msg, carConnectByPlateNumberAPI.getLogs(), listener);
            }
        });
    }

    /**
     * Looks up device info by plate, MAC, device number, operation type and user. The
     * CarConnectionInfo payload is passed on unchanged.
     */
    @Override
    public void queryDevicesInfo(String plateNumber, String mac, String deviceNo, int opType, long userId, String userDepts, final CRListener listener) {
        GetCarDevicesInfoRequest carDevicesInfoAPI = new GetCarDevicesInfoRequest();
        carDevicesInfoAPI.setMac(mac);
        carDevicesInfoAPI.setOpType(opType);
        carDevicesInfoAPI.setPlateNumber(plateNumber);
        carDevicesInfoAPI.setDeviceNo(deviceNo);
        carDevicesInfoAPI.setUserId(userId);
        carDevicesInfoAPI.setUserDepts(userDepts);

        MapiHelper.send(carDevicesInfoAPI, new MapiBaseCallback<MapiResponse<CarConnectionInfo>>() {
            @Override
            public void success(MapiResponse<CarConnectionInfo> entity) {
                if (listener == null) return;
                if (entity == null || entity.getRe() == null) {
                    listener.onOperationTypeAndResult(0, 3031);
                    listener.result(3031, "\u670d\u52a1\u5668\u8fd4\u56de\u6570\u636e\u5f02\u5e38", null, carDevicesInfoAPI.getLogs());
                } else {
                    listener.onOperationTypeAndResult(0, 0);
                    listener.result(0, entity.getMsg(), entity.getRe(), carDevicesInfoAPI.getLogs());
                }
            }

            @Override
            public void failure(boolean isIOException, String msg) {
                callbackError(isIOException, msg, carDevicesInfoAPI.getLogs(), listener);
            }
        });
    }

    /**
     * Fetches the vehicle location for a member and device and passes the payload on unchanged.
     */
    @Override
    public void queryLocationInfo(Long memberId, String deviceNo, final CRListener listener) {
        GetCarLocationRequest carLocationAPI = new GetCarLocationRequest(memberId);
        carLocationAPI.setDeviceNo(deviceNo);

        MapiHelper.send(carLocationAPI, new MapiBaseCallback<MapiResponse<CarLocationInfo>>() {
            @Override
            public void success(MapiResponse<CarLocationInfo> entity) {
                if (listener == null) return;
                if (entity == null || entity.getRe() == null) {
                    listener.onOperationTypeAndResult(0, 3031);
                    listener.result(3031, "\u670d\u52a1\u5668\u8fd4\u56de\u6570\u636e\u5f02\u5e38", null, carLocationAPI.getLogs());
                } else {
                    listener.onOperationTypeAndResult(0, 0);
                    listener.result(0, entity.getMsg(), entity.getRe(), carLocationAPI.getLogs());
                }
            }

            @Override
            public void failure(boolean isIOException, String msg) {
                callbackError(isIOException, msg, carLocationAPI.getLogs(), listener);
            }
        });
    }

    /**
     * Fetches the fuel and mileage figures and passes the payload on unchanged.
     */
    @Override
    public void queryOilMilage(DeviceRequestInfo info, final CRListener listener) {
        QueryOilMileageRequest queryOilMileageAPI = new QueryOilMileageRequest(info);
        MapiHelper.send(queryOilMileageAPI, new MapiBaseCallback<MapiResponse<OilMileageInfo>>() {
            @Override
            public void success(MapiResponse<OilMileageInfo> entity) {
                if (listener == null) return;
                if (entity == null || entity.getRe() == null) {
                    listener.onOperationTypeAndResult(0, 3031);
                    listener.result(3031, "\u670d\u52a1\u5668\u8fd4\u56de\u6570\u636e\u5f02\u5e38", null, queryOilMileageAPI.getLogs());
                } else {
                    listener.onOperationTypeAndResult(0, 0);
                    listener.result(0, entity.getMsg(), entity.getRe(), queryOilMileageAPI.getLogs());
                }
            }

            @Override
            public void failure(boolean isIOException, String msg) {
                callbackError(isIOException, msg, queryOilMileageAPI.getLogs(), listener);
            }
        });
    }

    /**
     * Updates a device's status with a reason. On success it reports code 0 with the server
     * message and the raw map payload.
     */
    @Override
    public void setDeviceStatus(String deviceNo, int deviceStatus, Long userId, String userDepts, String reason, final CRListener listener) {
        UpdateDeviceStatusRequest updateDeviceStatusAPI = new UpdateDeviceStatusRequest();
        updateDeviceStatusAPI.setDeviceNo(deviceNo);
        updateDeviceStatusAPI.setUserId(userId);
        updateDeviceStatusAPI.setDeviceStatus(deviceStatus);
        updateDeviceStatusAPI.setReason(reason);
        updateDeviceStatusAPI.setUserDepts(userDepts);

        MapiHelper.send(updateDeviceStatusAPI, new MapiBaseCallback<MapiResponse<Map>>() {
            @Override
            public void success(MapiResponse<Map> entity) {
                if (listener == null) return;

                listener.result(0, entity.getMsg(), entity.getRe(), updateDeviceStatusAPI.getLogs());
                listener.onOperationTypeAndResult(0, 0);
            }

            @Override
            public void failure(boolean isIOException, String msg) {
                callbackError(isIOException, msg, updateDeviceStatusAPI.getLogs(), listener);
            }
        });
    }

    /**
     * Same two-step flow as the lock commands, through SyncCarStateCallback. A finished sync ends
     * with a fresh car-state query.
     */
    @Override
    public void syncCarState(DeviceRequestInfo info, final CRListener listener) {
        final GetMsgIdRequest msgIdRequest = new GetMsgIdRequest(info.getDeviceNo());
        MapiHelper.send(msgIdRequest, new SyncCarStateCallback(this, info, listener, msgIdRequest));
    }

    /**
     * Sends an unbind request with every field taken from the arguments. On success it reports
     * code 0 with the raw map payload.
     */
    @Override
    public void unbindDevice(String deviceNo, String vin, Long userId, String deviceStatus, String reason, String userDepts, String stockId, final CRListener listener) {
        UnbindDeviceRequest unbindDeviceAPI = new UnbindDeviceRequest();
        unbindDeviceAPI.setDeviceNo(deviceNo);
        unbindDeviceAPI.setUserId(userId);
        unbindDeviceAPI.setVin(vin);
        unbindDeviceAPI.setDeviceStatus(deviceStatus);
        unbindDeviceAPI.setReason(reason);
        unbindDeviceAPI.setUserDepts(userDepts);
        unbindDeviceAPI.setStockId(stockId);

        MapiHelper.send(unbindDeviceAPI, new MapiBaseCallback<MapiResponse<Map>>() {
            @Override
            public void success(MapiResponse<Map> entity) {
                if (listener == null) return;

                listener.onOperationTypeAndResult(0, 0);
                listener.result(0, entity.getMsg(), entity.getRe(), unbindDeviceAPI.getLogs());
            }

            @Override
            public void failure(boolean isIOException, String msg) {
                callbackError(isIOException, msg, unbindDeviceAPI.getLogs(), listener);
            }
        });
    }

    /**
     * Same two-step flow, through UpdatePasswordCallback. Its result callback polls without
     * car-state refresh, so a finished update reports code 0 with no payload.
     */
    @Override
    public void updatePassword(DeviceRequestInfo info, final CRListener listener) {
        final GetMsgIdRequest msgIdRequest = new GetMsgIdRequest(info.getDeviceNo());
        MapiHelper.send(msgIdRequest, new UpdatePasswordCallback(this, info, listener, msgIdRequest));
    }

    /**
     * Overload that looks up connection info by plate number alone, passing on the inner
     * CarConnectionInfo of the legacy wrapper.
     */
    @Override
    public void queryConnectionInfo(String plateNumber, final CRListener listener) {
        final GetCarConnectionByPlateNumber carConnectByPlateNumberAPI = new GetCarConnectionByPlateNumber(plateNumber);
        MapiHelper.send(carConnectByPlateNumberAPI, new MapiBaseCallback<MapiResponse<LegacyCarConnectionInfo>>() {
            @Override
            public void success(MapiResponse<LegacyCarConnectionInfo> entity) {
                if (listener == null) return;
                if (entity == null || entity.getRe() == null) {
                    listener.onOperationTypeAndResult(0, 3031);
                    listener.result(3031, "\u670d\u52a1\u5668\u8fd4\u56de\u6570\u636e\u5f02\u5e38", null, carConnectByPlateNumberAPI.getLogs());
                } else {
                    CarConnectionInfo carConnectionInfo = entity.getRe().getCarConnectionInfo();

                    listener.onOperationTypeAndResult(0, 0);
                    listener.result(0, entity.getMsg(), carConnectionInfo, carConnectByPlateNumberAPI.getLogs());
                }
            }

            @Override
            public void failure(boolean isIOException, String msg) {
                callbackError(isIOException, msg, carConnectByPlateNumberAPI.getLogs(), listener);
            }
        });
    }

    // region  =====辅助方法====================

    /**
     * 回调错误：网络异常为3030，其他失败为3031
     */
    final void callbackError(boolean isIOException, String msg, String logs, CRListener listener) {
        // Nothing is reported when there is no listener. Example: an I/O failure (isIOException
        // true) gives 3030 to both listener calls, with the failure message and logs but no
        // payload; any other failure gives 3031.
        if (listener != null) {
            int errCode = 3031;
            if (isIOException) {
                errCode = 3030;
            }
            listener.onOperationTypeAndResult(0, errCode);
            listener.result(errCode, msg, null, logs);
        }
    }

    /**
     * 延迟2秒获取当前指令状态
     */
    private void delayQueryCommandStatus(final DeviceRequestInfo info, final String msgId, final String log, final CRListener listener, final boolean isUpdateCarState) {
        // Uses the main looper, so the next poll always starts on the main thread 2000 ms later.
        // The logs passed in already include the previous poll's request.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                queryCommandExecuteResult(info, msgId, log, listener, isUpdateCarState);
            }
        }, DELET_TIME);
    }

    /**
     * 获取车辆状态，并附带之前的操作日志
     */
    private void getCarStateWithOperateLogs(DeviceRequestInfo info, final CRListener listener, final String lastLogs) {
        // Even at the end of a command chain, the mock helper may answer in place of the network.
        if (MockHelper.mockNetworkCarState(listener)) return;
        final QueryCarRequest queryCarRequest = new QueryCarRequest(info);
        // Adds the command chain's earlier logs to this request before it is sent.
        queryCarRequest.addLog(lastLogs);

        MapiHelper.send(queryCarRequest, new MapiBaseCallback<MapiResponse<VehicleStateInfo>>() {
            @Override
            public void success(MapiResponse<VehicleStateInfo> entity) {
                if (listener == null) return;
                if (entity == null || entity.getRe() == null) {
                    listener.onOperationTypeAndResult(0, 3031);
                    listener.result(3031, "\u670d\u52a1\u5668\u8fd4\u56de\u6570\u636e\u5f02\u5e38", null, queryCarRequest.getLogs());
                } else {
                    VehicleStateInfo vehicleStateInfo = entity.getRe();
                    ResponseCarState carState = new ResponseCarState();
                    int doorLockStatus = vehicleStateInfo.getDoorLockStatus();
                    carState.lockClose = doorLockStatus == 1 || doorLockStatus == 4;
                    carState.doorClose = doorLockStatus == 1 || doorLockStatus == 3;
                    carState.oilClose = vehicleStateInfo.getIgnitionStatus() == 0;
                    if (vehicleStateInfo.getACCStatus() != null) {
                        carState.accOpen = vehicleStateInfo.getACCStatus() == 1;
                    }
                    if (vehicleStateInfo.getTrunkStatus() != null) {
                        carState.trunkClose = vehicleStateInfo.getTrunkStatus() == 0;
                    }

                    listener.onOperationTypeAndResult(0, 0);
                    listener.result(0, entity.getMsg(), carState, queryCarRequest.getLogs());
                }
            }

            @Override
            public void failure(boolean isIOException, String msg) {
                callbackError(isIOException, msg, queryCarRequest.getLogs(), listener);
            }
        });
    }

    /**
     * 获取统一的CRCode
     *
     * @param carSystemType 车机系统类型（BJ、BT、WS）
     * @param errCode       错误code
     * @return CRCode，找不到对应错误时为3031
     */
    private int getCrCodeByOptCode(String carSystemType, String errCode) {
        // A null or empty operation code has nothing to look up, so the result is 3031 at once.
        if (TextUtils.isEmpty(errCode)) {
            return 3031;
        }
        // The families are checked in the order BJ, BT, WS, and the first match wins. If the unit
        // type matches none, keyHeader stays null and the key becomes "null" plus the code. No
        // entry matches that key, so the result is 3031.
        String keyHeader = null;
        if (carSystemType.contains("BJ")) {
            keyHeader = "BJ".toLowerCase();
        } else if (carSystemType.contains("BT")) {
            keyHeader = "BT".toLowerCase();
        } else if (carSystemType.contains("WS")) {
            keyHeader = "WS".toLowerCase();
        }
        // Example: a unit type containing "BT" with operation code "0A" gives the key "bt0a". That
        // key is registered, so its BleResultCode is converted by BleCommitRequest.getCRCode. The
        // same code under "WS" gives "ws0a", which is not registered, so the result is 3031.
        String errorKey = keyHeader + errCode.toLowerCase();
        if (errorMapping.containsKey(errorKey)) {
            return BleCommitRequest.getCRCode(errorMapping.get(errorKey));
        } else {
            return 3031;
        }
    }
    // endregion

    public static NetCommitRequest getInstance() {
        // Double-checked locking. The outer check skips the lock once the instance exists. The
        // inner check stops two threads that both saw null from each building an instance and
        // refilling the shared map.
        if (instance == null) {
            synchronized (BleCommitWorker.class) {
                if (instance == null) {
                    instance = new NetCommitRequest();
                }
            }
        }
        return instance;
    }


    /**
     * 获取当前指令运行状态
     */
    final void queryCommandExecuteResult(final DeviceRequestInfo info, final String msgId, final String lastLogs, final CRListener listener, final boolean isUpdateCarState) {
        // With no listener there is no one to report to, so polling never starts. The handlers
        // below depend on this and call the listener without checking.
        if (listener == null) return;

        // lastLogs goes into the status request, so each poll carries the logs of every step
        // before it.
        final QueryCommandStatusRequest commandStatusAPI = new QueryCommandStatusRequest(info.getDeviceNo(), msgId, info.getMemberId(), lastLogs);
        MapiHelper.send(commandStatusAPI, new MapiBaseCallback<MapiResponse<CommandStatus>>() {
            @Override
            public void success(MapiResponse<CommandStatus> entity) {
                if (entity == null || entity.getRe() == null) {
                    listener.onOperationTypeAndResult(0, 3031);
                    listener.result(3031, "\u670d\u52a1\u5668\u8fd4\u56de\u6570\u636e\u5f02\u5e38", null, commandStatusAPI.getLogs());
                } else {
                    CommandStatus commandStatus = entity.getRe();
                    String carSystemType = info.getUnitType();
                    String errCode = commandStatus.getOptCode();
                    // The mapped code is worked out for every response but used only when the
                    // status is 3.
                    int crCode = getCrCodeByOptCode(carSystemType, errCode);
                    // Statuses 1 and 2 are treated as pending: the same msgId is queried again
                    // after DELET_TIME. This repeats for as long as the server keeps returning
                    // those values.
                    switch (commandStatus.getOptStatus()) {
                        case 1:
                        case 2:
                            delayQueryCommandStatus(info, msgId, commandStatusAPI.getLogs(), listener, isUpdateCarState);
                            break;
                        // Status 3 reports the server's operation message with the code from
                        // getCrCodeByOptCode, which is 3031 when no mapping exists.
                        case 3:
                            listener.onOperationTypeAndResult(0, crCode);
                            listener.result(crCode, commandStatus.getOptMsg(), null, commandStatusAPI.getLogs());
                            break;
                        // For lock, fuel and sync commands the car state is fetched and returned.
                        // For password update, result code 0 goes to both callbacks.
                        case 5:
                        case 4:
                            if (isUpdateCarState) {
                                getCarStateWithOperateLogs(info, listener, commandStatusAPI.getLogs());
                            } else {
                                listener.onOperationTypeAndResult(0, 0);
                                listener.result(0, entity.getMsg(), null, commandStatusAPI.getLogs());
                            }

                            break;
                        // With car-state refresh on, status 6 still fetches the car state, so the
                        // caller gets the actual state instead of an error. Without refresh, it
                        // reports 3032 with a fixed message.
                        case 6:
                            if (isUpdateCarState) {
                                getCarStateWithOperateLogs(info, listener, commandStatusAPI.getLogs());
                            } else {
                                listener.onOperationTypeAndResult(0, 3032);
                                listener.result(3032, "\u6307\u4ee4\u6267\u884c\u8d85\u65f6", null, commandStatusAPI.getLogs());
                            }

                            break;
                        // Statuses 7, 8 and 9 each give a fixed code with a fixed message: 3033,
                        // 3034 and 3036 respectively.
                        case 7:
                            listener.onOperationTypeAndResult(0, 3033);
                            listener.result(3033, "\u5e73\u53f0\u7cfb\u7edf\u5f02\u5e38", null, commandStatusAPI.getLogs());
                            break;
                        case 8:
                            listener.onOperationTypeAndResult(0, 3034);
                            listener.result(3034, "\u53c2\u6570\u5f02\u5e38", null, commandStatusAPI.getLogs());
                            break;
                        case 9:
                            listener.onOperationTypeAndResult(0, 3036);
                            listener.result(3036, "\u8bbe\u5907\u79bb\u7ebf", null, commandStatusAPI.getLogs());
                            break;
                        // Any other status reports 3035 with the server's operation message.
                        default:
                            listener.onOperationTypeAndResult(0, 3035);
                            listener.result(3035, commandStatus.getOptMsg(), null, commandStatusAPI.getLogs());
                            break;
                    }
                }
            }

            @Override
            public void failure(boolean isIOException, String msg) {
                // A failed status request stops the polling and reports 3030 or 3031 with the logs
                // gathered so far.
                callbackError(isIOException, msg, commandStatusAPI.getLogs(), listener);
            }
        });
    }
}
