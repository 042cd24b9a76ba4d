/*
 * Base activity that owns one MapDelegate and forwards both its lifecycle callbacks and its map
 * calls to it, so subclasses get a map without managing it. The delegate is built in the
 * constructor. It is initialized before super.onCreate and created after it with the saved state,
 * then paused, resumed, saved and destroyed after the matching super call. Camera moves all end in
 * moveCameraWithZoom, and markers and routes go straight to the delegate.
 */
package com.sz.ucar.commonsdk.mapic.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.LayoutRes;

import app.map.delegate.MapDelegate;
import app.mvp.view.ContentView;
import app.mvp.presenter.MvpPresenter;

import com.sz.ucar.commonsdk.commonlib.activity.BaseFragmentActivity;
import com.sz.ucar.commonsdk.map.common.ILatLng;
import com.sz.ucar.commonsdk.map.common.LocationClient;
import com.sz.ucar.commonsdk.map.common.LocationListener;
import com.sz.ucar.commonsdk.map.common.MapController;
import com.sz.ucar.commonsdk.map.common.MapHost;
import com.sz.ucar.commonsdk.map.common.IMarker;
import com.sz.ucar.commonsdk.map.common.shape.IPolygon;

import java.util.List;

public abstract class BaseMapActivity extends BaseFragmentActivity implements ContentView<MvpPresenter> {

    /**
     * Created in the constructor with this activity, so it exists before any lifecycle callback
     * and every map call below can reach it.
     */
    private MapDelegate mapDelegate;

    public BaseMapActivity() {
        super();
        mapDelegate = new MapDelegate(this);
    }

    @Override
    public boolean hasTitleBar() {
        return true;
    }

    @Override
    @LayoutRes
    public int getInfoWindowLayoutId() {
        // -1 is not a layout resource id, so no info-window layout is offered by default; override
        // to supply one.
        return -1;
    }

    @Override
    public void bindView(IMarker marker, View view) {

    }

    public void locateWithPermissionCheck(int interval, LocationListener locationListener) {
        mapDelegate.locateWithPermissionCheck(interval, locationListener);
    }

    /**
     * 定位监控
     *
     * @return 定位器
     */
    public LocationClient getLocationClient() {
        return mapDelegate.getLocationClient();
    }

    /**
     * @return controller
     */
    public MapController getMapController() {
        return mapDelegate.getMap();
    }

    public MapHost getMapView() {
        return mapDelegate.getMapView();
    }

    /*
     * The same getters under the names the attendance map screens use.
     */

    public MapHost getMapHelper() {
        return getMapView();
    }

    public MapHost getMapProvider() {
        return getMapView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Init runs before super.onCreate so the delegate is prepared before the base activity's
        // setup; create runs after it and receives the same saved state.
        mapDelegate.init(this, false);
        super.onCreate(savedInstanceState);
        mapDelegate.create(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapDelegate.destroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapDelegate.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapDelegate.resume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapDelegate.saveState(outState);
    }

    public void moveCamera(final ILatLng currentLatLng) {
        // moveCamera(p) ends in moveCameraWithZoom(p.latitude, p.longitude, 14.0); a null point
        // throws before reaching the delegate.
        moveCameraDefaultZoom(currentLatLng.latitude, currentLatLng.longitude);
    }

    public void moveCameraDefaultZoom(double currentLat, double currentLng) {
        moveCameraWithZoom(currentLat, currentLng, 14d);
    }

    public void moveCameraWithZoom(double currentLat, double currentLng, double zoom) {
        mapDelegate.moveMap(currentLat, currentLng, zoom);
    }

    /**
     * 添加marker
     *
     * @param view          marker布局
     * @param iLatLng       位置信息
     * @param draggable     是否可拖动
     * @return marker
     */
    public IMarker addMarker(View view, final ILatLng iLatLng, boolean draggable) {
        return mapDelegate.addMarker(view, iLatLng, draggable);
    }

    /**
     * 画线
     *
     * @return IPolygon
     */
    public IPolygon addRoute(List<ILatLng> iLatLngs, int startMarkerResource, int endMarkerResource, int lineWidth) {
        // Routes are drawn through the delegate's polygon call with the given start and end marker
        // resources and line width.
        return mapDelegate.addPolygon(iLatLngs, startMarkerResource, endMarkerResource, lineWidth);
    }
}
