/*
 * Names five fixed control commands, each holding a command string that getCmd hands back
 * unchanged.
 */
package com.lorvalix.v1.sharecar.ble.vise.baseble.enmu;

public enum ControlCmd {
    CONTROL_CLOSE_DOOR(""),
    CONTROL_CLOSE_DOOR_OUTAGE(""),
    CONTROL_OPEN_DOOR(""),
    CONTROL_OPEN_DOOR_POWER(""),
    CONTROL_REMOTE_LOOK_FOR_CAR("");

    private final String cmd;
    private ControlCmd(String cmd){
        this.cmd = cmd;
    }
    public String getCmd() {
        return cmd;
    }

}
