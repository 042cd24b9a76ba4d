/*
 * Turns a JSON status string into public fields, splits a location out of originalData and
 * collects door entries into DoorStatus objects. parse always returns an object: when input is
 * empty or a key is missing, the fields read so far keep their values and the rest keep Java
 * defaults (0 or null).
 */
package com.lorvalix.common.bean;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 终端状态
 * <pre>
 * doorLockStatus:车门锁状态
 * ignitionStatus:点火状态
 * engine:发动机状态
 * lockStatus:锁车状态 1锁车
 * bonnet:机盖状态
 * originalData 原始数据，"#"后为"经度,纬度"
 * doorStatus:车门状态数组
 * </pre>
 */
public class DevicesStatusNew {
    public int bonnet;
    /**
     * Stays null unless originalData contains "#" followed by text that has a comma; the same
     * holds for longitude.
     */
    public String latitude;
    public int doorLockStatus;
    public int lockStatus;
    public String longitude;
    public int ignitionStatus;
    public int engine;
    public String originalData;
    /**
     * Stays null when the array is empty or when parsing stops earlier.
     */
    public List<DoorStatus> doorStatus;
    // 车辆状态所有的门状态
    public static class DoorStatus {
        public int status;
        public int door;
        // 门状态 0 关闭
        // 车门类型 1 主驾驶 2 副驾驶 3 后门左 4 后门右 5 后备箱
    }

    /**
     * 数据解析
     */
    public static DevicesStatusNew parse(String data) {
        DevicesStatusNew status = new DevicesStatusNew();
        try {
            // For null or empty input, no field is set, so callers get 0 for every int and null
            // for every reference.
            if (!TextUtils.isEmpty(data)) {
                JSONObject obj = new JSONObject(data);
                // getInt throws JSONException on a missing or non-numeric key, which jumps to the
                // catch block. Fields are filled in this order, so one bad key leaves every later
                // field at its default.
                status.doorLockStatus = obj.getInt("doorLockStatus");
                status.ignitionStatus = obj.getInt("ignitionStatus");
                status.engine = obj.getInt("engine");
                status.lockStatus = obj.getInt("lockStatus");
                status.bonnet = obj.getInt("bonnet");
                status.originalData = obj.getString("originalData");
                if (!TextUtils.isEmpty(status.originalData) && status.originalData.contains("#")) {
                    // Uses the first "#" and the first comma after it. For example, "x#116.3,39.9"
                    // gives longitude "116.3" and latitude "39.9", while "x#1,2,3" gives latitude
                    // "2,3".
                    String mLocalData = status.originalData.substring(status.originalData.indexOf("#") + 1);
                    if (mLocalData.contains(",")) {
                        status.longitude = mLocalData.substring(0, mLocalData.indexOf(","));
                        status.latitude = mLocalData.substring(mLocalData.indexOf(",") + 1, mLocalData.length());
                    }
                }
                JSONArray array = obj.getJSONArray("doorStatus");
                if (null != array && array.length() > 0) {
                    status.doorStatus = new ArrayList<DoorStatus>();
                    for (int i = 0; i < array.length(); i++) {
                        DoorStatus ds = new DoorStatus();
                        // Reuses obj for each array element; the top-level object is not read
                        // again after the array is fetched.
                        obj = array.getJSONObject(i);
                        ds.status = obj.getInt("status");
                        ds.door = obj.getInt("door");
                        status.doorStatus.add(ds);
                    }
                }
            }
        } catch (JSONException e) {
            // The error is only logged; the caller gets a partly filled object and cannot tell
            // that parsing failed.
            e.printStackTrace();
        }
        return status;
    }
}
