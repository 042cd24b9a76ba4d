/*
 * Adapts the AMap location client to the app's LocationClient interface. init creates the client
 * and a high-accuracy option once, and startLocation applies that option and starts locating.
 * setInterval and setOnceLocation change only the stored option, which reaches the client on the
 * next startLocation. Every method checks for a client or option first and does nothing without
 * one. destroy releases the client and clears both fields, after which init can build new ones.
 */
package com.sz.ucar.commonsdk.map.amap;

import android.content.Context;

import app.log.AppLogger;
import app.monitor.EventReporter;
import app.sdk.base.core.util.tools.DoubleUtil;
import app.context.ContextHolder;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.sz.ucar.commonsdk.map.common.LocationClient;
import com.sz.ucar.commonsdk.map.common.LocationListener;

public class AMapLocator implements LocationClient {
    private AMapLocationClient locationClient;
    private AMapLocationClientOption locationOption;

    @Override
    public void init(Context context) {
        // Repeated init calls keep the existing client and option, so settings changed since the
        // first call are not reset.
        if (locationClient == null) {
            locationClient = new AMapLocationClient(context);
            //初始化AMapLocationClientOption对象
            locationOption = new AMapLocationClientOption();
            //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式
            locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //可选，设置是否返回逆地理地址信息
            locationOption.setNeedAddress(true);
            locationOption.setWifiActiveScan(true);
            //不允许模拟位置
            locationOption.setMockEnable(false);
            //设置定位间隔,单位毫秒
            locationOption.setInterval(5 * 1000);
        }
    }

    @Override
    public void startLocation() {
        // No-op before init or after destroy.
        if (locationClient != null) {
            // 设置定位参数
            locationClient.setLocationOption(locationOption);
            // 启动定位
            locationClient.startLocation();
        }
    }

    @Override
    public void stopLocation() {
        if (locationClient != null) {
            locationClient.stopLocation();  // 停止定位
        }
    }

    @Override
    public void setLocationListener(final LocationListener listener) {
        // A listener set before init is dropped, so init must come first.
        if (locationClient != null) {
            locationClient.setLocationListener(new AMapLocationListener() {
                @Override
                public void onLocationChanged(AMapLocation location) {

                    // Any exception in the callback, including one thrown by the listener, is
                    // printed and swallowed so it does not propagate into the AMap client.
                    try {
                        // Double.MIN_VALUE is the smallest positive double, not a negative number;
                        // it marks a null location so the branches below can tell it apart from a
                        // failed fix.
                        double  lat = location != null ? location.getLatitude() : Double.MIN_VALUE;
                        double  lng = location != null ? location.getLongitude() : Double.MIN_VALUE;
                        if (listener != null) {
                            // Three outcomes: error code 0 gives an AMapLocationInfo; a non-null
                            // location with a non-zero code logs the code and reports null; a null
                            // location reports an amp_location_error event and then null.
                            if (location != null && location.getErrorCode() == 0) {
                                AMapLocationInfo locationInfo = new AMapLocationInfo(location);
                                listener.onLocationChanged(locationInfo);
                            } else if (!DoubleUtil.isEqual(lat,Double.MIN_VALUE) && !DoubleUtil.isEqual(lng,Double.MIN_VALUE)){
                                AppLogger.warnWithTag("AMapLocation","code : " + location.getErrorCode());
                                listener.onLocationChanged(null);
                            }else {
                                try {
                                    EventReporter.getInstance().reportEventValue(ContextHolder.getContext(), "amp_location_error", "POI ERROR");
                                }catch (Exception e){
                                    e.printStackTrace();
                                }
                                listener.onLocationChanged(null);
                            }
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                }
            });
        }
    }

    @Override
    public void setInterval(int time) {
        // Updates the stored option only; the client gets it at the next startLocation.
        if (locationClient != null && locationOption != null) {
            //设置定位间隔,单位毫秒
            locationOption.setInterval(time);
        }
    }

    @Override
    public void setOnceLocation(boolean once) {
        if (locationOption != null) {
            locationOption.setOnceLocation(once);
        }
    }

    @Override
    public void destroy() {
        // Nulling both fields lets a later init create a fresh client and option.
        if (locationClient != null) {
            locationClient.onDestroy();
            locationClient = null;
            locationOption = null;
        }
    }
}
