/*
 * Maps a parsed CarRequireStatus onto a ResponseCarState and stores it with setCarState, handling
 * each -1 (no signal) field by its own rule.
 */
package com.lorvalix.v1.sharecar.ble.vise;

import com.lorvalix.common.bean.ResponseCarState;
import com.lorvalix.v1.sharecar.ble.vise.baseble.bean.CarRequireStatus;
import com.lorvalix.v1.sharecar.vo.Response;

/**
 * vise 状态返回结果
 */

public class ViseResponse extends Response {
    private CarRequireStatus carRequireStatus = null;

    /**
     * status must not be null, since its fields are read directly.
     */
    public ViseResponse(CarRequireStatus status) {
        carRequireStatus = status;
        ResponseCarState responseCarState = new ResponseCarState();

        // A door reported as -1 counts as closed, because only the value 1 marks it open; boot -1
        // likewise counts as a closed trunk, while ZV -1 counts as not locked.
        responseCarState.doorClose = isDoorClose(status);
        responseCarState.lockClose = status.ZV == 0;
        responseCarState.trunkClose = status.boot != 1;

        boolean isEngineOpen = false;
        boolean isNoAcc = false;
        boolean isNoon = false;
        boolean isNoEngine = false;

        // ACC、on、发动机任一开启即视为开启
        isEngineOpen = status.ACC == 1 || status.on == 1 || status.engine == 1;

        responseCarState.block = status.block;

        // Any one running signal is enough, so the constructor returns early with accOpen true.
        if (isEngineOpen) {
            responseCarState.accOpen = true;
            setCarState(responseCarState);
            return;
        }

        isNoAcc = status.ACC == 0 ? true : false;
        isNoon = status.on == 0 ? true : false;
        isNoEngine = status.engine == 0 ? true : false;

        // accOpen is false only when all three are reported 0. For example, ACC -1, on 0 and
        // engine 0 leave it null, meaning unknown.
        if (isNoAcc && isNoon && isNoEngine) {
            responseCarState.accOpen = false;
        } else {
            responseCarState.accOpen = null;
        }

        setCarState(responseCarState);
    }

    private boolean isDoorClose(CarRequireStatus status) {
        if (status.frontLeft == 1) {
            return false;
        }
        if (status.frontRight == 1) {
            return false;
        }
        if (status.rearLeft == 1) {
            return false;
        }
        if (status.rearRight == 1) {
            return false;
        }
        return true;
    }

    @Override
    public byte[] getData() {
        return new byte[0];
    }

    @Override
    public String getSign() {
        return null;
    }

    @Override
    public boolean isSuccess() {
        return false;
    }
}
