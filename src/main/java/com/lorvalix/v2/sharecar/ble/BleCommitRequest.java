/*
 * Runs Bluetooth lock, unlock, find-car and state-query commands for a shared car and reports each
 * outcome to a CRListener as a numeric code. The public methods send a command through
 * BleCommitWorker, then for lock and unlock they poll the car state with delayed queries to
 * confirm what the car actually reports. A single checkStateSize counter on the singleton counts
 * those polls and decides when to stop retrying. Every reported result carries the accumulated
 * Bluetooth log text from UShareCar, which is cleared right after, so the logs of one operation go
 * to one listener call.
 */
package com.lorvalix.v2.sharecar.ble;

import com.lorvalix.common.CRListener;
import com.lorvalix.common.bean.DeviceRequestInfo;
import com.lorvalix.common.bean.ResponseCarState;
import com.lorvalix.common.commit.ICommitRequest;
import com.lorvalix.v2.bluetooth.library.utils.BluetoothLog;
import com.lorvalix.v2.sharecar.UShareCar;
import com.lorvalix.v2.sharecar.mock.MockHelper;

/**
 * Singleton implementation of ICommitRequest over Bluetooth; the DeviceRequestInfo overloads at
 * the bottom are the entry points, and the String/byte[] overloads do the work.
 */
public class BleCommitRequest implements ICommitRequest {
  /**
   * Lazily created by getInstance and reused for every request afterwards.
   */
  private static BleCommitRequest instance;

  /**
   * Upper bound for the lock and unlock verification counter; because the counter starts at 0 and
   * is checked before incrementing, a check runs at most four state queries (counter 0, 1, 2, 3).
   */
  private static final int CHECK_STATE_SIZE = 3;

  /**
   * Retry counter shared by every operation on this one instance; each public command resets it to
   * 0 before starting, and the verification and retry callbacks read and increment it.
   */
  private int checkStateSize = 0;

  private BleCommitRequest() {

  }

  /**
   * All verification and retry queries go through the delayed query, so each retry waits before
   * asking the car again.
   */
  private void checkCarState(final String unitType, String mac, final String deviceNo, final byte[] password, BleCommitCarStateListener listener) {
    BleCommitWorker.delayGetCarState(unitType, mac, deviceNo, password, listener);
  }

  /**
   * Confirms a lock command by querying the car and retrying until the state matches or the
   * counter reaches CHECK_STATE_SIZE; defaultCode is 0 after a successful command, or the mapped
   * failure code when the command itself failed.
   */
  private void checkCloseLockState(final int defaultCode, final String unitType, final String mac, final String deviceNo, final byte[] password, final CRListener listener) {
    checkCarState(unitType, mac, deviceNo, password, new BleCommitCarStateListener() {
      @Override
      public void succeed(ResponseCarState carState) {
        // With a null listener nothing is reported and no retry is scheduled, so the check simply
        // ends.
        if (null != listener) {
          BluetoothLog.v("robin:确实关锁状态次数=" + (checkStateSize + 1));
          // Door and lock both closed: the code is 0 after a successful command, but 1 when
          // defaultCode is nonzero, e.g. a command that timed out (4000) while the car still ended
          // up locked.
          if (carState.doorClose && carState.lockClose) {
            int code = 0;
            if (defaultCode != 0) {
              code = 1;
            }
            listener.onOperationTypeAndResult(1, code);
            listener.result(code, BleResultCode.SUCCESS.getMsg(), carState, UShareCar.getInstance().getBleLogs());
            UShareCar.getInstance().clearBleLogs();
          } else if (carState.lockClose && !carState.doorClose) {
            int code = defaultCode;
            if (code == 0) {
              code = 2031;
            }
            listener.onOperationTypeAndResult(1, code);
            listener.result(code, "门未关闭", carState, UShareCar.getInstance().getBleLogs());
            UShareCar.getInstance().clearBleLogs();
          } else {
            // Neither confirmed nor door-open: retry until the limit, then report defaultCode, or
            // 2030 when the command succeeded.
            if (checkStateSize >= CHECK_STATE_SIZE) {
              int code = defaultCode;
              if (code == 0) {
                code = 2030;
              }
              listener.onOperationTypeAndResult(1, code);
              listener.result(code, "指令成功,查询校验状态不符", carState, UShareCar.getInstance().getBleLogs());
              UShareCar.getInstance().clearBleLogs();
            } else {
              checkStateSize++;
              checkCloseLockState(defaultCode, unitType, mac, deviceNo, password, listener);
            }
          }
        }
      }

      @Override
      public void fail(BleResultCode resultCode, byte[] decryptData) {
        if (null == listener) return;
        // Once the limit is reached, a failed query reports the command's code if it had one;
        // otherwise the query's own error is mapped through getCRCode.
        if (checkStateSize >= CHECK_STATE_SIZE) {
          int code = defaultCode;
          if (code == 0) {
            code = BleCommitRequest.getCRCode(resultCode);
          }
          listener.onOperationTypeAndResult(1, code);
          listener.result(code, "指令成功,查询校验状态不符", decryptData, UShareCar.getInstance().getBleLogs());
          UShareCar.getInstance().clearBleLogs();
        } else {
          checkStateSize++;
          // The retry keeps the original defaultCode, so a failed query does not change the
          // command's own result.
          checkCloseLockState(defaultCode, unitType, mac, deviceNo, password, listener);
        }
      }
    });
  }

  /**
   * Confirms an unlock command the same way as the close check, but the only success condition is
   * lockClose being false.
   */
  private void checkOpenLockState(final int defaultCode, final String unitType, final String mac, final String deviceNo, final byte[] password, final CRListener listener) {
    checkCarState(unitType, mac, deviceNo, password, new BleCommitCarStateListener() {
      @Override
      public void succeed(ResponseCarState carState) {
        BluetoothLog.v("robin:确实开锁状态次数=" + (checkStateSize + 1));
        if (null != listener) {
          // An unlocked car always reports 0, even when the command failed; unlike the close check
          // there is no separate code 1 for this case.
          if (!carState.lockClose) {
            listener.onOperationTypeAndResult(1, 0);
            listener.result(0, BleResultCode.SUCCESS.getMsg(), carState, UShareCar.getInstance().getBleLogs());
            UShareCar.getInstance().clearBleLogs();
          } else {
            // Still locked after the retries: defaultCode is reported, or 2040 if the command had
            // succeeded.
            if (checkStateSize >= CHECK_STATE_SIZE) {
              int code = defaultCode;
              if (code == 0) {
                code = 2040;
              }
              listener.onOperationTypeAndResult(1, code);
              listener.result(code, "指令成功,查询校验状态不符", carState, UShareCar.getInstance().getBleLogs());
              UShareCar.getInstance().clearBleLogs();
            } else {
              checkStateSize++;
              checkOpenLockState(defaultCode, unitType, mac, deviceNo, password, listener);
            }
          }
        }
      }

      @Override
      public void fail(BleResultCode resultCode, byte[] decryptData) {
        if (null == listener) return;
        if (checkStateSize >= CHECK_STATE_SIZE) {
          if (null != listener) {
            int code = defaultCode;
            if (code == 0) {
              code = BleCommitRequest.getCRCode(resultCode);
            }
            // Both callbacks get the same code.
            listener.onOperationTypeAndResult(1, code);
            // Here the message is the query error's own text, and a missing payload becomes an
            // empty array so listeners get non-null data.
            listener.result(code, resultCode.getMsg(), decryptData == null ? new byte[]{} : decryptData, UShareCar.getInstance().getBleLogs());
            UShareCar.getInstance().clearBleLogs();
          }
        } else {
          checkStateSize++;
          // As in the close check, the retry keeps the original defaultCode.
          checkOpenLockState(defaultCode, unitType, mac, deviceNo, password, listener);
        }
      }
    });
  }

  /**
   * Reports a BleResultCode as the listener's final result; it only calls result(), so callers
   * invoke onOperationTypeAndResult themselves beforehand.
   */
  private void convertResult(CRListener listener, BleResultCode resultCode, byte[] decryptData) {
    if (null == listener) return;
    int code = BleCommitRequest.getCRCode(resultCode);
    // Null payloads are replaced with an empty array before being passed on.
    if (decryptData == null) {
      decryptData = new byte[]{};
    }
    if (null != listener) {
      listener.result(code, resultCode.getMsg(), decryptData, UShareCar.getInstance().getBleLogs());
      UShareCar.getInstance().clearBleLogs();
    }
  }

  /**
   * Maps a Bluetooth result to the numeric code reported to listeners; SUCCESS gives 0, and the
   * error codes are grouped by range, for example connection errors from 1000 to 1202 and GATT
   * request errors from 4100 to 4103.
   */
  public static int getCRCode(BleResultCode ble) {
    int code;
    switch (ble) {
      case SUCCESS:
        code = 0;
        break;
      case ERR_ACC_ON:
        code = 5056;
        break;
      case ERR_OPEN_BLUE:
        code = 3010;
        break;
      case ERR_SUPPORT:
        code = 3000;
        break;
      case ERR_SDK_SUPPORT:
        code = 3020;
        break;
      case ERR_TIMEOUT:
        code = 4000;
        break;
      case ERR_AWAIT:
        code = 2000;
        break;
      case ERR_SECRET:
        code = 5020;
        break;
      // Two results share 5006, the same code closeLock and openLock send directly for
      // ERR_PASSWORD.
      case ERR_PASSWORD:
      case ERR_BSJ_SECRET:
        code = 5006;
        break;
      case ERR_PASSWORD_EXPIRED:
        code = 5000;
        break;
      case ERR_DEVICE_ON:
        code = 5025;
        break;
      case ERR_ADDRESS:
        code = 1120;
        break;
      case ERR_CONNECT:
        code = 1100;
        break;
      case ERR_CONNECT_TIMEOUT:
        code = 1110;
        break;
      case ERR_FAIL:
        code = 5010;
        break;
      case ERR_BUSY:
        code = 5001;
        break;
      case ERR_INSTRUCTION_NOT_SUPPORT:
        code = 5002;
        break;
      case ERR_TIME_ILLEGAL:
        code = 5004;
        break;
      case ERR_CONNECT_NO_DEVICE:
        code = 1000;
        break;
      case ERR_TAKE_OVER:
        code = 5026;
        break;
      case ERR_BEFORE_EXECUTE:
        code = 5028;
        break;
      case ERR_CONTROL_NOT_CLOSE:
        code = 5029;
        break;
      case ERR_DOOR_OPEN:
        code = 5027;
        break;
      case ERR_CONNECT_GATT_CREATE_FAILURE:
        code = 1121;
        break;
      case ERR_CONNECT_NO_BT_SERVICE:
        code = 1200;
        break;
      case ERR_CONNECT_NO_GATT_CHARACTERISTIC:
        code = 1201;
        break;
      case ERR_CONNECT_NO_GATT_DESCRIPTOR:
        code = 1202;
        break;
      case ERR_REQUEST_GATT_NA:
        code = 4102;
        break;
      case ERR_REQUEST_SET_CHARACTERISTIC_NOTIFICATION_FAIL:
        code = 4100;
        break;
      case ERR_REQUEST_READ_CHARACTERISTIC_FAIL:
        code = 4103;
        break;
      case ERR_REQUEST_WRITE_CHARACTERISTIC_FAIL:
        code = 4101;
        break;
      case ERR_UNLOCK_FAIL:
        code = 5030;
        break;
      case ERR_OPEN_TRUNK:
        code = 5031;
        break;
      case ERR_INSTRUCTION_TS_EXPIRE:
        code = 5005;
        break;
      case ERR_BSJ_INSTRUCTION:
        code = 5502;
        break;
      case ERR_BSJ_OTHER:
        code = 5503;
        break;
      case ERR_BSJ_OBD:
        code = 5504;
        break;
      case ERR_BSJ_LOCK_DOOR_OPEN:
        code = 5505;
        break;
      case ERR_BSJ_LOCK_ACC_OPEN:
        code = 5506;
        break;
      case ERR_BSJ_LOCK_TRUNK_OPEN:
        code = 5507;
        break;
      case ERR_BSJ_LOCK_ACC_TRUNK_OPEN:
        code = 5508;
        break;
      case ERR_BSJ_LOCK_FAILURE:
        code = 5509;
        break;
      case ERR_BSJ_LIGHT_OIL_OFF:
        code = 5510;
        break;
      case ERR_BSJ_LIGHT_ELEC_OFF:
        code = 5511;
        break;
      case ERR_BSJ_MT_NOT_APPOINT:
        code = 5512;
        break;
      case ERR_BSJ_KEY_OUTSIDE_CAR:
        code = 5513;
        break;
      case ERR_BSJ_OFF_FAIL_SPEED_LT_5KMPH:
        code = 5514;
        break;
      case ERR_BSJ_OFF_FAILURE:
        code = 5515;
        break;
      case ERR_BJ_UNLOCK_OBD_NO_RESPONSE:
        code = 6001;
        break;
      case ERR_BJ_UNLOCK_LINE_NO_RESPONSE:
        code = 6002;
        break;
      case ERR_BJ_SPEED_NOT_ZERO:
        code = 6003;
        break;
      case ERR_BJ_DOOR_OPEN:
        code = 6004;
        break;
      case ERR_BJ_TRUNK_OPEN:
        code = 6005;
        break;
      case ERR_BJ_ACC_ON:
        code = 6006;
        break;
      case ERR_BJ_LIGHT_ON:
        code = 6007;
        break;
      case ERR_BJ_KEY_OUTSIDE_CAR:
        code = 6008;
        break;
      case ERR_BJ_WIDTH_LIGHT_ON:
        code = 6009;
        break;
      case ERR_BJ_NOT_N:
        code = 6010;
        break;
      case ERR_BJ_HANDBRAKE_OFF:
        code = 6011;
        break;
      // Any result not listed above is reported as 999.
      default:
        code = 999;
        break;
    }
    return code;
  }

  /**
   * The password itself is never written; it is shown as "***" whatever its length.
   */
  private static String getDeviceInfo(String unitType, String mac, String deviceNo, String pwd) {
    StringBuilder builder = new StringBuilder();
    builder.append("unit type=" + unitType);
    builder.append(",mac=");
    builder.append(mac);
    builder.append(",deviceNo=");
    builder.append(deviceNo);
    // No part of the password goes into the log
    builder.append("password=***");
    return builder.toString();
  }

  /**
   * Double-checked creation: the lock is taken only while instance is still null, so later calls
   * return without synchronizing.
   */
  public static BleCommitRequest getInstance() {
    if (null == instance) {
      // The lock object is the BleCommitWorker class, not this class.
      synchronized (BleCommitWorker.class) {
        if (null == instance) {
          instance = new BleCommitRequest();
        }
      }
    }
    return instance;
  }

  /**
   * Retries a state query after getCarState's first attempt failed; any successful answer is
   * reported with code 0 and the returned state.
   */
  private void retryCarState(final String unitType, String mac, final String deviceNo, final byte[] password, final CRListener listener) {
    checkCarState(unitType, mac, deviceNo, password, new BleCommitCarStateListener() {
      @Override
      public void succeed(ResponseCarState carState) {
        if (null != listener) {
          BluetoothLog.v("robin:确实关锁状态次数=" + (checkStateSize + 1));
          listener.onOperationTypeAndResult(1, 0);
          listener.result(0, BleResultCode.SUCCESS.getMsg(), carState, UShareCar.getInstance().getBleLogs());
          UShareCar.getInstance().clearBleLogs();
        }
      }

      @Override
      public void fail(BleResultCode resultCode, byte[] decryptData) {
        if (null == listener) return;
        // The limit here is 2, not CHECK_STATE_SIZE: getCarState fails with the counter at 0 and
        // sets it to 1, the retries take it to 2, and the query after that reports, so three
        // queries run in total.
        if (checkStateSize >= 2) {
          listener.onOperationTypeAndResult(1, BleCommitRequest.getCRCode(resultCode));
          convertResult(listener, resultCode, decryptData);
        } else {
          checkStateSize++;
          retryCarState(unitType, mac, deviceNo, password, listener);
        }
      }
    });
  }

  /**
   * Sends the lock command, then always confirms the result by querying the car, except for "WS"
   * units and password errors, which are reported at once.
   */
  public void closeLock(String unitType, final String mac, final String deviceNo, final byte[] password, final CRListener listener) {
    // The password bytes become a String here only for the log line, and getDeviceInfo masks them.
    UShareCar.getInstance().addLog("开始蓝牙锁车过程 " + getDeviceInfo(unitType, mac, deviceNo, new String(password)) + "<br/>");
    checkStateSize = 0;
    final String uType = unitType;
    BleCommitWorker.closeLock(unitType, mac, deviceNo, password, new BleCommitListener() {

      @Override
      public void success() {
        // The verification starts from a fresh count no matter how the command exchange used the
        // counter.
        checkStateSize = 0;
        checkCloseLockState(0, uType, mac, deviceNo, password, new CRListener() {
          @Override
          public void onOperationTypeAndResult(int type, int result) {
            if (null != listener) {
              listener.onOperationTypeAndResult(type, result);
            }
          }

          @Override
          public void result(int code, String msg, Object data, String tips) {
            UShareCar.getInstance().endTimeRecord("锁车指令过程消耗时间为：");
            // Resetting on completion leaves the counter at 0 for the next command.
            checkStateSize = 0;
            if (null != listener) {
              listener.result(code, msg, data, tips);
            }
          }
        });
      }

      @Override
      public void fail(BleResultCode resultCode) {
        // "WS" units skip verification: the mapped failure code is reported straight away, and no
        // elapsed time is recorded.
        if (uType.equals("WS")) {
          if (null != listener) {
            listener.onOperationTypeAndResult(1, BleCommitRequest.getCRCode(resultCode));
          }
          convertResult(listener, resultCode, null);
        } else {
          // A password failure is final and is reported as 5006 without querying the car.
          if (resultCode.getCode() == BleResultCode.ERR_PASSWORD.getCode()) {
            if (null != listener) {
              listener.onOperationTypeAndResult(1, BleCommitRequest.getCRCode(resultCode));
              listener.result(5006, resultCode.getMsg(), null, UShareCar.getInstance().getBleLogs());
              UShareCar.getInstance().clearBleLogs();
            }
          } else {
            // Other failures still query the car, with the mapped code as default; for example
            // ERR_TIMEOUT maps to 4000, and if the car then reads locked with the door closed the
            // listener gets 1, while a locked car with an open door gets 4000.
            checkCloseLockState(BleCommitRequest.getCRCode(resultCode), uType, mac, deviceNo, password, new CRListener() {
              @Override
              public void onOperationTypeAndResult(int type, int result) {
                if (null != listener) {
                  listener.onOperationTypeAndResult(type, result);
                }
              }

              @Override
              public void result(int code, String msg, Object data, String tips) {
                UShareCar.getInstance().endTimeRecord("锁车指令过程消耗时间为：");
                checkStateSize = 0;
                if (null != listener) {
                  listener.result(code, msg, data, tips);
                }
              }
            });
          }
        }
      }
    });
  }

  /**
   * Sends the find-car signal once, with no state verification and no retries.
   */
  public void findCar(String unitType, final String mac, final String deviceNo, final byte[] password, final CRListener listener) {
    UShareCar.getInstance().addLog("开始蓝牙寻车过程 " + getDeviceInfo(unitType, mac, deviceNo, new String(password)) + "<br/>");
    // Time in milliseconds of the last successful find-car, kept by the shared Bluetooth client.
    long highWay = BleClientManager.getClient().getLastTime();
    // A find-car request within 10 seconds of the last successful one is rejected
    if ((System.currentTimeMillis() - highWay) < 10000) {
      if (null != listener) {
        listener.onOperationTypeAndResult(1, 2000);
        // The rejection uses 2000, the same code getCRCode gives ERR_AWAIT; it sends null tips and
        // leaves the logs uncleared.
        listener.result(2000, "寻车指令已发稍后再试", null, null);
      }
    } else {
      BleCommitWorker.findCar(unitType, mac, deviceNo, password, new BleCommitListener() {

        @Override
        public void success() {
          UShareCar.getInstance().endTimeRecord("寻车指令过程消耗时间为：");
          // Only a successful signal updates the timestamp, so a failed attempt does not start the
          // 10-second wait.
          BleClientManager.getClient().setLastTime(System.currentTimeMillis());
          if (null != listener) {
            listener.onOperationTypeAndResult(1, 0);
            listener.result(0, BleResultCode.SUCCESS.getMsg(), null, UShareCar.getInstance().getBleLogs());
            UShareCar.getInstance().clearBleLogs();
          }
        }

        @Override
        public void fail(BleResultCode resultCode) {
          UShareCar.getInstance().endTimeRecord("寻车指令过程消耗时间为：");
          if (null != listener) {
            listener.onOperationTypeAndResult(1, BleCommitRequest.getCRCode(resultCode));
          }
          convertResult(listener, resultCode, null);
        }
      });
    }
  }

  /**
   * Queries the car state once directly; on failure it hands over to retryCarState, and any
   * successful answer ends the operation with code 0.
   */
  public void getCarState(String unitType, final String mac, final String deviceNo, final byte[] password, final CRListener listener) {
    UShareCar.getInstance().addLog("开始蓝牙查询车辆状态过程 " + getDeviceInfo(unitType, mac, deviceNo, new String(password)) + "<br/>");
    checkStateSize = 0;
    BleCommitWorker.getCarState(false, unitType, mac, deviceNo, password, new BleCommitCarStateListener() {

      @Override
      public void succeed(ResponseCarState carState) {
        checkStateSize = 0;
        UShareCar.getInstance().endTimeRecord("查询指令过程消耗时间为：");
        if (null != listener) {
          listener.onOperationTypeAndResult(1, 0);
          listener.result(0, BleResultCode.SUCCESS.getMsg(), carState, UShareCar.getInstance().getBleLogs());
          UShareCar.getInstance().clearBleLogs();
        }
      }

      @Override
      public void fail(BleResultCode resultCode, byte[] decryptData) {
        // The first attempt fails with the counter at 0, so it normally goes to retryCarState,
        // which is then responsible for the final report.
        if (checkStateSize >= 2) {
          UShareCar.getInstance().endTimeRecord("查询指令过程消耗时间为：");
          if (null != listener) {
            listener.onOperationTypeAndResult(1, BleCommitRequest.getCRCode(resultCode));
          }
          convertResult(listener, resultCode, decryptData);
        } else {
          checkStateSize++;
          retryCarState(unitType, mac, deviceNo, password, listener);
        }
      }
    });

  }

  /**
   * Sends the unlock command and confirms it by polling for an unlocked state, with the same "WS"
   * and password shortcuts as closeLock.
   */
  public void openLock(String unitType, final String mac, final String deviceNo, final byte[] password, final CRListener listener) {
    UShareCar.getInstance().addLog("开始蓝牙开锁过程" + getDeviceInfo(unitType, mac, deviceNo, new String(password)) + "<br/>");
    final String uType = unitType;
    checkStateSize = 0;
    BleCommitWorker.openLock(unitType, mac, deviceNo, password, new BleCommitListener() {

      @Override
      public void success() {
        checkStateSize = 0;
        checkOpenLockState(0, uType, mac, deviceNo, password, new CRListener() {
          @Override
          public void onOperationTypeAndResult(int type, int result) {

            if (null != listener) {
              listener.onOperationTypeAndResult(type, result);
            }
          }

          @Override
          public void result(int code, String msg, Object data, String tips) {
            UShareCar.getInstance().endTimeRecord("开锁指令过程消耗时间为：");
            if (null != listener) {
              listener.result(code, msg, data, tips);
            }
            // In the unlock paths the counter is reset after the listener has been called, not
            // before.
            checkStateSize = 0;
          }
        });
      }

      @Override
      public void fail(BleResultCode resultCode) {
        if (uType.equals("WS")) {
          if (null != listener) {
            listener.onOperationTypeAndResult(1, BleCommitRequest.getCRCode(resultCode));
          }
          convertResult(listener, resultCode, null);
        } else {
          if (resultCode.getCode() == BleResultCode.ERR_PASSWORD.getCode()) {
            if (null != listener) {
              listener.onOperationTypeAndResult(1, BleCommitRequest.getCRCode(resultCode));
              listener.result(5006, resultCode.getMsg(), null, UShareCar.getInstance().getBleLogs());
              UShareCar.getInstance().clearBleLogs();
            }
          } else {
            // Failed unlocks are still verified; for example ERR_BUSY maps to 5001, and if the car
            // reads unlocked within the retries the listener gets 0, otherwise 5001.
            checkOpenLockState(BleCommitRequest.getCRCode(resultCode), uType, mac, deviceNo, password, new CRListener() {
              @Override
              public void onOperationTypeAndResult(int type, int result) {
                if (null != listener) {
                  listener.onOperationTypeAndResult(type, result);
                }
              }

              @Override
              public void result(int code, String msg, Object data, String tips) {
                UShareCar.getInstance().endTimeRecord("开锁指令过程消耗时间为：");
                if (null != listener) {
                  listener.result(code, msg, data, tips);
                }
                checkStateSize = 0;
              }
            });
          }
        }
      }
    });
  }

  @Override
  public void closeLock(DeviceRequestInfo info, CRListener listener) {
    // When MockHelper answers on the listener's behalf, no Bluetooth command is sent; the password
    // String is converted with the platform default charset.
    if (MockHelper.mockCarState(listener)) return;
    closeLock(info.getUnitType(), info.getMac(), info.getDeviceNo(), info.getPassword().getBytes(), listener);
  }

  @Override
  public void getCarState(DeviceRequestInfo info, CRListener listener) {
    if (MockHelper.mockCarState(listener)) return;
    getCarState(info.getUnitType(), info.getMac(), info.getDeviceNo(), info.getPassword().getBytes(), listener);
  }

  @Override
  public void openLock(DeviceRequestInfo info, CRListener listener) {
    if (MockHelper.mockCarState(listener)) return;
    openLock(info.getUnitType(), info.getMac(), info.getDeviceNo(), info.getPassword().getBytes(), listener);
  }

  @Override
  public void findCar(DeviceRequestInfo info, CRListener listener) {
    // Find-car uses MockHelper.mock rather than mockCarState, since it returns no car state.
    if (MockHelper.mock(listener)) return;
    findCar(info.getUnitType(), info.getMac(), info.getDeviceNo(), info.getPassword().getBytes(), listener);
  }
}
