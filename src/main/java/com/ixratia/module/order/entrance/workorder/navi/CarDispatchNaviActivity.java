/*
 * Runs turn-by-turn driving navigation from a start point to an end point that arrive as intent
 * extras. onCreate sets up the map view and the shared AMapNavi engine, and registers this page as
 * the listener for both; initData stores the two points. When the engine reports it is ready,
 * calculateRoute requests a drive route, and the route-success callback starts navigation, so
 * these steps happen as a chain of callbacks rather than in one method. onResume, onPause and
 * onDestroy pass the lifecycle on to the view, and onDestroy also stops and releases the engine.
 * Most listener callbacks are left empty.
 */
package com.ixratia.module.order.entrance.workorder.navi;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import app.res.anim.Layout;
import app.resources2.ViewIdResources;

import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.AMapNaviView;
import com.amap.api.navi.AMapNaviViewListener;
import com.amap.api.navi.enums.SoundQuality;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapLaneInfo;
import com.amap.api.navi.model.AMapModelCross;
import com.amap.api.navi.model.AMapNaviCameraInfo;
import com.amap.api.navi.model.AMapNaviCross;
import com.amap.api.navi.model.AMapNaviInfo;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.AMapNaviRouteNotifyData;
import com.amap.api.navi.model.AMapNaviTrafficFacilityInfo;
import com.amap.api.navi.model.AMapServiceAreaInfo;
import com.amap.api.navi.model.AimLessModeCongestionInfo;
import com.amap.api.navi.model.AimLessModeStat;
import com.amap.api.navi.model.NaviInfo;
import com.amap.api.navi.model.NaviLatLng;
import com.autonavi.tbt.TrafficFacilityInfo;
import com.sz.ucar.commonsdk.commonlib.activity.BaseFragmentActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 派车导航
 */

public class CarDispatchNaviActivity extends BaseFragmentActivity implements AMapNaviViewListener, AMapNaviListener {

    /**
     * Navigation engine, taken from AMapNavi.getInstance in initNaviView. It is used by
     * calculateRoute, by the route-success callback and by onDestroy, so none of these may run
     * before onCreate.
     */
    private AMapNavi naviEngine;
    /**
     * Map view found in the layout by initNaviView. The lifecycle overrides below forward to it,
     * so the layout must contain the simplenavimap view.
     */
    private AMapNaviView naviView;
    /**
     * Filled from the "naviStart" and "naviEnd" extras. Either may be null, and calculateRoute closes
     * the page in that case.
     */
    private NaviLatLng startPoint, endPoint;

    @Override
    public int getLayoutId() {
        // This layout must contain the view with id simplenavimap. If it does not, findViewById
        // returns null and initNaviView fails on its first call to the view.
        return Layout.wo_activity_car_dispatch_navi_layout;
    }

    @Override
    public void initView(View contentView) {

    }

    @Override
    public void initData() {
        // Without an intent both points stay null. calculateRoute then closes the page instead of
        // asking for a route.
        if (getIntent() == null) {
            return;
        }
        startPoint = getIntent().getParcelableExtra("naviStart");
        endPoint = getIntent().getParcelableExtra("naviEnd");
    }

    @Override
    public void onCalculateRouteSuccess(AMapCalcRouteResult result) {

    }

    @Override
    public void onCalculateRouteFailure(AMapCalcRouteResult result) {

    }

    /**
     * Only this int[] overload starts guidance. The AMapCalcRouteResult overload above is empty,
     * so a route result reported through that one alone does not start navigation.
     */
    @Override
    public void onCalculateRouteSuccess(int[] routeIds) {
        naviEngine.startNavi(1);
    }

    @Override
    public void onCalculateRouteFailure(int errorCode) {

    }

    @Override
    public void onStartNavi(int type) {

    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo aMapNaviTrafficFacilityInfo) {

    }

    @Override
    public void OnUpdateTrafficFacility(TrafficFacilityInfo trafficFacilityInfo) {

    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo[] aMapNaviTrafficFacilityInfos) {

    }

    @Override
    public void updateCameraInfo(AMapNaviCameraInfo[] aMapNaviCameraInfos) {

    }

    @Override
    public void updateIntervalCameraInfo(AMapNaviCameraInfo start, AMapNaviCameraInfo end, int status) {

    }

    @Override
    public void onServiceAreaUpdate(AMapServiceAreaInfo[] aMapServiceAreaInfos) {

    }

    @Override
    public void onEndEmulatorNavi() {

    }

    @Override
    public void onArriveDestination() {

    }

    @Override
    public void onArrivedWayPoint(int index) {

    }

    @Override
    public void onReCalculateRouteForYaw() {

    }

    @Override
    public void onReCalculateRouteForTrafficJam() {

    }

    @Override
    public void onLocationChange(AMapNaviLocation aMapNaviLocation) {

    }

    @Override
    public void onPageCreated(Context context) {

    }

    @Override
    public void onNaviViewShowMode(int mode) {

    }

    @Override
    public void onNaviTurnClick() {

    }

    @Override
    public void onNextRoadClick() {


    }

    @Override
    public void onScanViewButtonClick() {


    }

    @Override
    public void onLockMap(boolean locked) {


    }

    @Override
    public void onNaviViewLoaded() {


    }

    @Override
    public void onNaviSetting() {


    }

    @Override
    public void onNaviCancel() {
        // The cancel action in the navigation view closes the page, and onDestroy then stops the
        // engine.
        finish();
    }

    @Override
    public boolean onNaviBackClick() {
        // Returns false and does nothing else. Hardware back is handled separately in onKeyDown.
        return false;
    }

    @Override
    public void onNaviMapMode(int mode) {


    }

    @Override
    public void onNaviInfoUpdate(NaviInfo naviInfo) {


    }

    @Override
    public void updateAimlessModeStatistics(AimLessModeStat aimLessModeStat) {


    }

    @Override
    public void updateAimlessModeCongestionInfo(AimLessModeCongestionInfo aimLessModeCongestionInfo) {


    }

    @Override
    public void onNaviInfoUpdated(AMapNaviInfo aMapNaviInfo) {


    }

    @Override
    public void onGpsOpenStatus(boolean enabled) {


    }

    @Override
    public void onNaviRouteNotify(AMapNaviRouteNotifyData aMapNaviRouteNotifyData) {


    }

    @Override
    public void onGetNavigationText(int type, String text) {


    }

    @Override
    public void onGetNavigationText(String text) {


    }

    @Override
    public void onInitNaviFailure() {


    }

    @Override
    public void hideCross() {

    }

    @Override
    public void hideLaneInfo() {

    }

    @Override
    public void hideModeCross() {

    }

    @Override
    public void notifyParallelRoad(int type) {

    }

    @Override
    public void onMapTypeChanged(int type) {

    }

    @Override
    public void onPlayRing(int type) {

    }

    @Override
    public void onTrafficStatusUpdate() {

    }

    @Override
    public void showCross(AMapNaviCross aMapNaviCross) {

    }

    @Override
    public void showLaneInfo(AMapLaneInfo aMapLaneInfo) {

    }

    @Override
    public void showLaneInfo(AMapLaneInfo[] aMapLaneInfos, byte[] background, byte[] recommended) {

    }

    @Override
    public void showModeCross(AMapModelCross aMapModelCross) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view and engine are set up after super.onCreate, once the base class has presumably
        // inflated the layout, because findViewById needs the content view in place.
        initNaviView(savedInstanceState);
    }

    /**
     * 初始化导航View
     */
    private void initNaviView(Bundle savedInstanceState) {
        naviView = findViewById(ViewIdResources.simplenavimap);
        // The map view must get onCreate with the saved state before any of the onResume, onPause
        // or onDestroy calls forwarded to it later.
        naviView.onCreate(savedInstanceState);
        naviView.setAMapNaviViewListener(this);
        naviEngine = AMapNavi.getInstance(this);
        // The listener is registered on the shared engine instance. onInitNaviSuccess and the
        // route callbacks reach this page only through this registration.
        naviEngine.addAMapNaviListener(this);

        // The engine speaks guidance with its built-in voice, so the two onGetNavigationText
        // callbacks are left empty.
        naviEngine.setUseInnerVoice(true);
        naviEngine.setSoundQuality(SoundQuality.High_Quality);

    }

    /**
     * 开始导航
     */
    private void calculateRoute() {
        // The points come from initData. If either extra was missing or held no NaviLatLng, the
        // page closes before any route request.
        if (startPoint == null || endPoint == null) {
            finish();
            return;
        }
        // calculateDriveRoute takes lists of start and end points, so each single point is wrapped
        // in a one-element list. Null is passed for the waypoint list.
        List<NaviLatLng> startList = new ArrayList<>();
        List<NaviLatLng> endList = new ArrayList<>();
        startList.add(startPoint);
        endList.add(endPoint);
        // If strategyConvert throws, the exception is printed and the route is requested with
        // strategy 0. Otherwise the flag comes from the first option set to true and the other
        // four set to false.
        int strategyFlag = 0;
        try {
            strategyFlag = naviEngine.strategyConvert(true, false, false, false, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        //开始计算路线
        boolean calculateSuccess = naviEngine.calculateDriveRoute(startList, endList, null, strategyFlag);
        // False means the request was not accepted, so a toast is shown and the page closes. True
        // only means the request is pending: the result arrives later through the
        // onCalculateRouteSuccess or onCalculateRouteFailure callbacks, and the failure overloads
        // leave the page open.
        if (!calculateSuccess) {
            showToastMessage("路线计算失败,请返回检查参数情况");
            finish();
        }
    }

    @Override
    public void onInitNaviSuccess() {
        // The route is requested only after the engine finishes initialising, not in onCreate.
        calculateRoute();
    }

    @Override
    public void onResume() {
        super.onResume();
        //在activity执行onResume时执行mapView.onResume ()，实现地图生命周期管理
        naviView.onResume();

    }

    @Override
    public void onPause() {
        super.onPause();
        //在activity执行onPause时执行mapView.onPause ()，实现地图生命周期管理
        naviView.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //在activity执行onDestroy时执行mapView.onDestroy()，实现地图生命周期管理
        naviView.onDestroy();
        // Navigation is stopped before the engine is destroyed, after the view has been destroyed.
        naviEngine.stopNavi();
        naviEngine.destroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key closes the page, and the event is still passed on to super.onKeyDown.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }
}
