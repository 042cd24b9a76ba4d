/*
 * Maps named result codes to their numbers; declaration order differs from the numbers, so compare
 * with value() and not ordinal(): CODE_ERROR_LOGIN is ordinal 2 but value 5.
 */
package com.lorvalix.v2.sharecar.vo;

/****
 * 同城车api返回码
 */
public enum RCarAPIResCode
{
    SUCCESS(1),//成功
    CODE_ERROR_UID(13),//用户id错误
    CODE_ERROR_LOGIN(5),//登录失败
    CODE_API_NOT_SUPPORT(16),//接口不支持
    CODE_ERROR_REQUEST_QUICKY(3);//请求过快


    private int _value;

    private RCarAPIResCode(int value)
    {
        this._value = value;
    }

    public int value()
    {
        return _value;
    }
}
