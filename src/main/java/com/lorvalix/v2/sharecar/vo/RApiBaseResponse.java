package com.lorvalix.v2.sharecar.vo;

import java.io.Serializable;

/**
 * Typed inner result: status is an int to compare with RCarAPIResCode.value(), msg carries text,
 * and re holds the payload that MapiResponse.getRe unwraps.
 */
public class RApiBaseResponse<T> implements Serializable
{
    private int status;//返回状态 参照 RCarAPIResCode 枚举
    private String msg;//返回信息
    private T re;//具体返回实体

    public String getMsg()
    {
        return msg;
    }

    public T getRe()
    {
        return re;
    }

    public int getStatus()
    {
        return status;
    }

    public void setMsg(String msg)
    {
        this.msg = msg;
    }

    public void setRe(T re)
    {
        this.re = re;
    }

    public void setStatus(int status)
    {
        this.status = status;
    }
}
