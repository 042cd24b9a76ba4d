/*
 * Turns a decoded CarRequireStatus into a ResponseCarState and stores it with setCarState. Status
 * fields use -1 for unknown, and each flag decides on its own how unknown is treated.
 */
package com.lorvalix.v2.sharecar.ble.vise;

import com.lorvalix.common.bean.ResponseCarState;
import com.lorvalix.v2.sharecar.ble.vise.baseble.bean.CarRequireStatus;
import com.lorvalix.v2.sharecar.vo.Response;

public class ViseResponse extends Response {

    private CarRequireStatus carRequireStatus;

    public ViseResponse(CarRequireStatus status) {
        carRequireStatus = status;
        ResponseCarState carState = new ResponseCarState();
        carState.doorClose = isDoorClose(status);
        // Only an explicit 0 counts as locked, so an unknown ZV of -1 reads as not locked. An
        // unknown boot of -1 reads as trunk closed.
        carState.lockClose = status.ZV == 0;
        carState.trunkClose = status.boot != 1;
        boolean in = status.ACC == 1;
        boolean on = status.on == 1;
        boolean working = status.engine == 1;
        carState.block = status.block;
        // accOpen has three values: true if any of ACC, on or engine is 1, false only if all three
        // are 0, and null otherwise. For example, ACC=0, on=-1, engine=0 gives null.
        if (in || on || working) {
            carState.accOpen = true;
        } else {
            boolean a = (status.ACC == 0);
            boolean i = (status.on == 0);
            boolean e = (status.engine == 0);
            if (a && i && e) {
                carState.accOpen = false;
            } else {
                // 状态未知
                carState.accOpen = null;
            }
        }
        setCarState(carState);
    }

    /**
     * An unknown door (-1) counts as closed; only a value of 1 marks it open.
     */
    private boolean isDoorClose(CarRequireStatus status) {
        if (status.frontLeft == 1) return false;
        if (status.frontRight == 1) return false;
        if (status.rearLeft == 1) return false;
        if (status.rearRight == 1) return false;
        return true;
    }

    @Override
    public boolean isSuccess() {
        return false;
    }

    @Override
    public byte[] getData() {
        return new byte[0];
    }

    @Override
    public String getSign() {
        return null;
    }
}
