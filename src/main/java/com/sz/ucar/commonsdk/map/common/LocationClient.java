/*
 * Location SDK contract; LocationObservable sets the listener before startLocation and, on
 * dispose, calls stopLocation then destroy.
 */
package com.sz.ucar.commonsdk.map.common;

import android.content.Context;

/**
 * 描述: 地图定位SDK
 */

public interface LocationClient {

    void init(Context context);

    //设置定位时间间隔
    void setInterval(int millSecond);

    //仅定位一次的标识
    void setOnceLocation(boolean onceLocation);

    //地图定位监听
    void setLocationListener(LocationListener listener);

    //开始定位
    void startLocation();

    //停止定位
    void stopLocation();

    void destroy();
}
