/*
 * Holds one process-wide set of mock values: a result code and lock, door and ACC flags, each kept
 * twice, once with a net prefix and once without, plus a model switch. The class has no logic
 * beyond its getters and setters.
 */
package com.lorvalix.common;

public class MockManager {

    private boolean netLockClose;
    private boolean netDoorClose;
    private boolean netAccOn;

    private boolean lockClose;
    private boolean doorClose;
    private boolean accOn;

    private int code;
    /**
     * code and netCode start at 0, the value of CRListener.RESULT_SUCCESS; model starts false.
     */
    private int netCode;
    private boolean model = false;

    private static MockManager instance;


    private MockManager() {
    }

    /**
     * Creates the instance lazily. The outer null check skips locking once the instance exists,
     * and the second check inside the class lock stops two first callers from each constructing
     * one.
     */
    public static MockManager getInstance() {
        if (instance == null) {
            synchronized (MockManager.class) {
                if (instance == null) {
                    instance = new MockManager();
                }
            }
        }
        return instance;
    }

    public int getCode() {
        return code;
    }

    public boolean getDoorClose() {
        return doorClose;
    }

    public boolean getLockClose() {
        return lockClose;
    }

    public boolean getModel() {
        return model;
    }

    public int getNetCode() {
        return netCode;
    }

    public boolean isAccOn() {
        return accOn;
    }

    public boolean isNetAccOn() {
        return netAccOn;
    }

    public boolean isNetDoorClose() {
        return netDoorClose;
    }

    public boolean isNetLockClose() {
        return netLockClose;
    }

    public void setAccOn(boolean accOn) {
        this.accOn = accOn;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setDoorClose(boolean doorClose) {
        this.doorClose = doorClose;
    }

    public void setLockClose(boolean lockClose) {
        this.lockClose = lockClose;
    }

    public void setModel(boolean model) {
        this.model = model;
    }

    public void setNetAccOn(boolean netAccOn) {
        this.netAccOn = netAccOn;
    }

    public void setNetCode(int netCode) {
        this.netCode = netCode;
    }

    public void setNetDoorClose(boolean netDoorClose) {
        this.netDoorClose = netDoorClose;
    }

    public void setNetLockClose(boolean netLockClose) {
        this.netLockClose = netLockClose;
    }

}
