package com.sz.ucar.commonsdk.map.location.rxlocation;

/**
 * 描述: 定位失败, with a code (0 permission not granted, 1 no fix, 2 location service off,
 * 3 permission denied) and a message for the user.
 */
public class LocationException extends Exception {

    private final int code;
    private final String msg;

    public LocationException(int code, String msg) {
        super(msg);
        this.code = code;
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
