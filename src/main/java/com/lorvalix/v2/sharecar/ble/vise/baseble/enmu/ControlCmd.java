/*
 * Lists device operations such as opening or closing doors and locating the car, each carrying a
 * command string returned by getCmd.
 */
package com.lorvalix.v2.sharecar.ble.vise.baseble.enmu;

/**
 * 设备操作指令
 */

public enum ControlCmd {

    CONTROL_CLOSE_DOOR(""),
    CONTROL_CLOSE_DOOR_OUTAGE(""),
    CONTROL_OPEN_DOOR(""),
    CONTROL_OPEN_DOOR_POWER(""),
    CONTROL_REMOTE_LOOK_FOR_CAR("");
    private final String cmd;

    ControlCmd(String cmd) {
        this.cmd = cmd;
    }

    public String getCmd() {
        return cmd;
    }
}
