/*
 * Abstract result of a command: subclasses decide success and supply the raw data and sign, while
 * the base only holds a vehicle state, which stays null until set.
 */
package com.lorvalix.v2.sharecar.vo;

import com.lorvalix.common.bean.ResponseCarState;

/**********************
 * 同城快车返回
 */
public abstract class Response
{
    public abstract boolean isSuccess();

    public abstract byte[] getData();

    public abstract String getSign();

    //车辆状态
    private ResponseCarState carState;

    public ResponseCarState getCarState()
    {
        return carState;
    }

    public void setCarState(ResponseCarState carState)
    {
        this.carState = carState;
    }
}
