/*
 * Builds flat string maps of vehicle-control telemetry and passes them to the event reporter
 * singleton with the application context. reportOperate merges device details from the connection
 * info, the phone's brand and OS release, the CarOperateManager version, the operation's code and
 * name, a success or failure flag taken from the error code, and the elapsed time in seconds.
 * reportEvent sends one error code under an event id the caller chooses. The two enums supply the
 * code and name strings for each operation and the values for the result flag.
 */
package com.renbeto.component.bizbase.atomicoperate.utils;

import android.os.Build;

import app.monitor.EventReporter;

import com.sz.ucar.carlocklib.CarOperateManager;
import com.lorvalix.common.bean.CarConnectionInfo;
import com.renbeto.component.bizbase.application.BizBaseApplication;

import java.util.HashMap;
import java.util.Map;

public class MonitorUtils {

    /**
     * millis is a start timestamp in epoch milliseconds. A null connectionInfo only drops the
     * device keys; the rest of the map is still sent.
     */
    public static void reportOperate(CarConnectionInfo connectionInfo, OperateType type, int errCode,
                                     long millis) {
        Map<String, String> paramMap = new HashMap();
        if (connectionInfo != null) {
            paramMap.put("equType", connectionInfo.getDeviceType());
            paramMap.put("equNumber", connectionInfo.getDeviceNo());
            paramMap.put("mac", connectionInfo.getMac());
            paramMap.put("equVersion", connectionInfo.getEquVersion());
            paramMap.put("equTypeDetail", connectionInfo.getEquTypeDetail());
            paramMap.put("plateNum", connectionInfo.getPlateNumber());
            paramMap.put("vehicleModel", connectionInfo.getVehicleModel());
        }
        // The mode is fixed at 17, so operateMode is always reported as "1".
        paramMap.put("operateMode", getOperateModeCode(17));
        paramMap.put("brand", Build.BRAND);
        paramMap.put("systemVersion", Build.VERSION.RELEASE);
        paramMap.put("sdkVersion", String.valueOf(CarOperateManager.currentVersion));
        paramMap.put("errCode", String.valueOf(errCode));
        //操作码
        paramMap.put("operateType", type.getCode());
        //操作名
        paramMap.put("operateName", type.getName());
        paramMap.put("result", isSuccessCode(errCode) ? OPERATE_RESULT.SUCCESS.getResult() :
            OPERATE_RESULT.FAIL.getResult());

        long duration = System.currentTimeMillis() - millis;
        // Whole seconds by integer division, so 2500 ms gives "2". A zero or negative elapsed time
        // leaves the duration key out.
        if (duration > 0) {
            paramMap.put("duration", String.valueOf(duration / 1000));
        }

        EventReporter.getInstance().reportEventValue(BizBaseApplication.getInstance(),
            "VEHICLE_CTR_RESULT", paramMap);
    }

    public static void reportEvent(String eventId, String errorCode) {
        Map<String, String> paramMap = new HashMap();
        paramMap.put("car_oper_lib", errorCode);
        EventReporter.getInstance().reportEventValue(BizBaseApplication.getInstance(), eventId, paramMap);
    }

    /**
     * Codes from 0 to 998 inclusive count as success; -1 or 999 count as failure.
     */
    private static boolean isSuccessCode(int errCode) {
        boolean flag = false;
        if (errCode >= 0 && errCode <= 998) {
            flag = true;
        }
        return flag;
    }


    /**
     * Maps 16 to "0", 17 to "1", 18 to "2" and 19 to "3"; any other mode falls back to "0".
     */
    public static String getOperateModeCode(int mode) {
        String code = "0";
        switch (mode) {
            case 16:
                code = "0";
                break;
            case 17:
                code = "1";
                break;
            case 18:
                code = "2";
                break;
            case 19:
                code = "3";
                break;
        }

        return code;
    }


    public enum OperateType {
        LOCK("3", "lock_car"),
        UNLOCK("2", "unlock_car"),
        FLASH("1", "find_car"),

        STATE("4","query_state"),
        CLOSEFUELELEC("5","close_fuel_elec"),
        OPENFUELELEC("6","open_fuel_elec"),
        LOCATION("7","query_location"),
        OILMILEAGE("8","query_oil_mileage"),
        UPDATEPASSWORD("9","update_password");

        String code;
        String name;

        OperateType(String code, String name) {
            this.code = code;
            this.name = name;
        }

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }
    }

    private enum OPERATE_RESULT {
        SUCCESS("0"),//0=成功
        FAIL("1");//1=失败

        String result;

        OPERATE_RESULT(String result) {
            this.result = result;
        }

        public String getResult() {
            return result;
        }
    }
}
