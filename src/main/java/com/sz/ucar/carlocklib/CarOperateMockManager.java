/*
 * A lazily created singleton whose setters each forward one value to MockManager's own singleton,
 * so mocked values set here are shared with whatever reads MockManager. There are separate setters
 * for the plain and Net-prefixed variants of the code, ACC, door and lock values.
 */
package com.sz.ucar.carlocklib;

import com.lorvalix.common.MockManager;

/**
 * 模拟微联网数据类
 */
public class CarOperateMockManager {
    private static CarOperateMockManager instance;

    private CarOperateMockManager() {
    }

    /**
     * Double-checked creation: the outer check skips locking once the instance exists, and the
     * inner check under the class lock stops two threads from each building one.
     */
    public static CarOperateMockManager getInstance() {
        if (instance == null) {
            synchronized (CarOperateMockManager.class) {
                if (instance == null) {
                    instance = new CarOperateMockManager();
                }
            }
        }
        return instance;
    }

    public void setAccOn(boolean accOn) {
        MockManager.getInstance().setAccOn(accOn);
    }

    public void setCode(int code) {
        MockManager.getInstance().setCode(code);
    }

    public void setDoorClose(boolean doorClose) {
        MockManager.getInstance().setDoorClose(doorClose);
    }

    public void setLockClose(boolean lockClose) {
        MockManager.getInstance().setLockClose(lockClose);
    }

    public void setModel(boolean model) {
        MockManager.getInstance().setModel(model);
    }

    public void setNetAccOn(boolean netAccOn) {
        MockManager.getInstance().setNetAccOn(netAccOn);
    }

    public void setNetCode(int netCode) {
        MockManager.getInstance().setNetCode(netCode);
    }

    public void setNetDoorClose(boolean netDoorClose) {
        MockManager.getInstance().setNetDoorClose(netDoorClose);
    }

    public void setNetLockClose(boolean netLockClose) {
        MockManager.getInstance().setNetLockClose(netLockClose);
    }
}
