/*
 * Forwards lifecycle callbacks to a map and exposes it both as a MapView and a TextureMapView,
 * each with its own MapController; requestPermissions needs at least one permission.
 */
package com.sz.ucar.commonsdk.map.common;

import android.os.Bundle;
import android.view.View;

/**
 * 描述: 地图控制的生命周期管理,并确定渲染类型为MapView或TextureMapView
 */

public interface MapHost {

    void onCreate(Bundle savedInstanceState);

    void onResume();

    void onPause();

    void onDestroy();

    void onSaveInstanceState(Bundle outState);

    View getMapView();

    View getTextureMapView();

    //地图操作容器
    MapController getMap();

    //纹理地图操作容器
    MapController getTextureMap();

    void requestPermissions(String permissions, String... more);

}
