package com.lorvalix.v2.sharecar.ble.vise.baseble.manager;

import com.lorvalix.v2.sharecar.ble.vise.baseble.bean.ControlResult;
import com.lorvalix.v2.sharecar.ble.vise.baseble.helper.IParseResultCallback;

import java.util.concurrent.LinkedBlockingDeque;

/**
 * Stand-in for the ViseBle fork's ParseManager, the WS car unit's reply parser (outside code, not
 * served by a registry; the WS frame format is not in the tree). It keeps the queue of control
 * commands waiting for an answer; received packets are not decoded, so no parse result is
 * reported and a WS command ends in the send manager's timeout.
 */
public class ParseManager {
    private static volatile ParseManager instance;

    private final LinkedBlockingDeque<ControlResult> mControlCmds = new LinkedBlockingDeque<>();

    private ParseManager() {
    }

    public static ParseManager getInstance() {
        if (instance == null) {
            synchronized (ParseManager.class) {
                if (instance == null) {
                    instance = new ParseManager();
                }
            }
        }
        return instance;
    }

    public LinkedBlockingDeque<ControlResult> getmControlCmds() {
        return mControlCmds;
    }

    public void parse(byte[] data, IParseResultCallback callback) {
    }

    public void reSet() {
        mControlCmds.clear();
    }
}
