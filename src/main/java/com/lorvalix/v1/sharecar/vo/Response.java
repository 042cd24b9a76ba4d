/*
 * Abstract reply carrying an optional car state; each subclass supplies the raw data bytes, a sign
 * string and whether the reply counts as a success.
 */
package com.lorvalix.v1.sharecar.vo;

import com.lorvalix.common.bean.ResponseCarState;

public abstract class Response {
    private ResponseCarState carState;

    public ResponseCarState getCarState() {
        return carState;
    }

    public void setCarState(ResponseCarState carState) {
        this.carState = carState;
    }

    public abstract byte[] getData();
    public abstract String getSign();
    public abstract boolean isSuccess();
}
