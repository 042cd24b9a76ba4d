package com.sz.ucar.commonsdk.map.common;

/**
 * 描述:地图定位监听器
 */

public interface LocationListener {

    //定位成功
    void onLocationChanged(LocationResult result);

    //定位失败
    void onLocationFailed();

}
