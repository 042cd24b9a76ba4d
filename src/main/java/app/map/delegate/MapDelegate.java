/*
 * Wraps one map host view and its map controller for a screen described by a ContentView. init
 * builds the host through the MapFactory singleton, picks the texture or normal map, installs this
 * object as the info-window adapter and creates a marker click controller that gets this object as
 * its listener registry. create, resume, pause, saveState and destroy forward lifecycle calls to
 * the host, so init must run before any of them. Location starts lazily: locateWithPermissionCheck
 * asks for both location permissions and, once all are granted, startLocation creates or reuses a
 * LocationClient whose callbacks are routed to the caller's listener.
 */
package app.map.delegate;

import android.Manifest;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import app.log.AppLogger;
import app.map.factory.MapFactory;
import app.map.ui.MapUiHelper;
import app.mvp.view.ContentView;
import app.permission.GrantCallback;
import app.permission2.PermissionUtils;

import com.sz.ucar.commonsdk.map.common.BaseListenerRegistry;
import com.sz.ucar.commonsdk.map.common.ILatLng;
import com.sz.ucar.commonsdk.map.common.LocationClient;
import com.sz.ucar.commonsdk.map.common.LocationListener;
import com.sz.ucar.commonsdk.map.common.LocationResult;
import com.sz.ucar.commonsdk.map.common.MapController;
import com.sz.ucar.commonsdk.map.common.MapHost;
import com.sz.ucar.commonsdk.map.common.IMarker;
import com.sz.ucar.commonsdk.map.common.listener.ClickListener;
import com.sz.ucar.commonsdk.map.common.listener.DragListener;
import com.sz.ucar.commonsdk.map.common.listener.ListenerRegistry;
import com.sz.ucar.commonsdk.map.common.listener.LongClickListener;
import com.sz.ucar.commonsdk.map.common.listener.MarkerClickListener;

import java.util.List;

public final class MapDelegate implements MapController.InfoWindowAdapter, ListenerRegistry {

    /**
     * Source of the info-window layout ID, of the bindView call that fills that view, and of the
     * hasTitleBar flag that decides how init builds the map.
     */
    private ContentView viewProvider;
    /**
     * Starting camera target, used by init only when the provider has a title bar, together with
     * zoom 14.
     */
    private ILatLng defaultLatLng = new ILatLng(39.9703616, 116.334936);
    private MapHost mapView;
    /**
     * Chosen in init only while still null, so a later init keeps the map picked on the first call
     * even though mapView is rebuilt.
     */
    private MapController map;
    private Context context;
    /**
     * Created on the first startLocation and shared by later calls; set back to null after a
     * failed fix so the next call builds a new one.
     */
    private LocationClient locationClient;
    /**
     * Built in init from createMapController, which then receives this object as its listener
     * registry.
     */
    private MarkerClickListener mapController;

    /**
     * Coarse and fine location are asked for in one request, and the grant callback goes on only
     * when every entry is granted.
     */
    private static final String[] LOCATION_PERMISSIONS = new String[]{Manifest.permission
            .ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
    /**
     * Targets of the listener setters below; each setter checks its registry for null and does
     * nothing when it is null.
     */
    private BaseListenerRegistry clickListener;
    private BaseListenerRegistry gestureListener;
    private BaseListenerRegistry markerListener;

    public MapDelegate(ContentView viewProvider) {
        this.viewProvider = viewProvider;
    }

    public MapController getMap() {
        return map;
    }

    public MapHost getMapView() {
        return mapView;
    }

    /**
     * Stops and destroys the location client before tearing down the host view; mapView must
     * already exist, so destroy needs an earlier init.
     */
    public void destroy() {
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.destroy();
        }
        mapView.onDestroy();
    }

    /**
     * Stops updates but keeps the client; resume only restarts the map view, so location has to be
     * requested again through locateWithPermissionCheck.
     */
    public void pause() {
        mapView.onPause();
        if (locationClient != null) {
            locationClient.stopLocation();
        }
    }

    public void resume() {
        mapView.onResume();
    }

    /**
     * Shared by getInfoWindow and getInfoContents, so both return a fresh view built the same way.
     * A layout ID of -1 yields null; otherwise the view is inflated with no parent, using the
     * context saved by init, and bindView fills it for the marker.
     */
    private View createInfoWindowView(IMarker marker) {
        int layoutId = viewProvider.getInfoWindowLayoutId();
        if (layoutId == -1) {
            return null;
        }
        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(layoutId, null);
        viewProvider.bindView(marker, v);
        return v;
    }

    public void saveState(Bundle outState) {
        mapView.onSaveInstanceState(outState);
    }

    /**
     * interval is in seconds: 0 asks for a single fix, any other value repeats, e.g. 5 becomes
     * setInterval(5000); interval times 1000 must fit in an int.
     */
    private void startLocation(int interval, LocationListener listener) {
        if (locationClient == null) {
            locationClient = MapFactory.getInstance().createLocationClient(context);
        }
        if (interval == 0) {
            locationClient.setOnceLocation(true);
        } else {
            locationClient.setOnceLocation(false);
            locationClient.setInterval(interval * 1000);
        }
        // Translates client callbacks for the caller: a null result counts as a failure, and a
        // null listener silences both callbacks.
        LocationListener daoListener = new LocationListener() {
            @Override
            public void onLocationChanged(LocationResult locationResult) {
                if (listener != null) {
                    if (locationResult != null) {
                        listener.onLocationChanged(locationResult);
                    } else {
                        listener.onLocationFailed();
                    }
                }
            }

            @Override
            public void onLocationFailed() {
                if (listener != null) {
                    listener.onLocationFailed();
                }
                // Failure tears the client down and clears the field, so the next startLocation
                // creates a fresh one from the factory instead of reusing a destroyed client.
                locationClient.stopLocation();
                locationClient.destroy();
                locationClient = null;
            }
        };
        // A reused client gets this new wrapper, replacing the wrapper from any earlier call.
        locationClient.setLocationListener(daoListener);
        locationClient.startLocation();
    }

    public void init(Context context, boolean useTextureMap) {
        this.context = context;
        // With a title bar the map starts at defaultLatLng and zoom 14; otherwise the factory's
        // default view settings apply.
        if (viewProvider.hasTitleBar()) {
            mapView = MapFactory.getInstance().createMapView(context, defaultLatLng, 14F, useTextureMap);
        } else {
            mapView = MapFactory.getInstance().createMapView(context, useTextureMap);
        }
        mapView.requestPermissions("amap_style.data", "amap_style_extra.data");
        if (map == null) {
            map = useTextureMap ? mapView.getTextureMap() : mapView.getMap();
        }
        map.setInfoWindowAdapter(this);

        // A new controller is created on each init call, replacing any earlier one.
        mapController = MapFactory.getInstance().createMapController(context);
        mapController.setListener(this);
    }

    @Override
    public View getInfoContents(IMarker marker) {
        return createInfoWindowView(marker);
    }

    public LocationClient getLocationClient() {
        return locationClient;
    }

    /**
     * Must follow init, since mapView and map are set there; UI settings are applied only after
     * onCreate has run.
     */
    public void create(Bundle savedInstanceState) {
        mapView.onCreate(savedInstanceState);
        MapUiHelper.applyUiSettings(map);
    }

    /**
     * 定位权限检查
     */
    public void locateWithPermissionCheck(final int interval, final LocationListener listener) {
        ((PermissionUtils) null).requestPermissions(context, LOCATION_PERMISSIONS,
                new GrantCallback() {

                    // Runs startLocation only when every requested permission was granted;
                    // otherwise it returns without calling the listener.
                    @Override
                    public void onGranted(boolean allGranted) {
                        if (!allGranted) {
                            return;
                        }
                        startLocation(interval, listener);
                    }
                });
    }

    public void moveMap(double latitude, double longitude, double zoom) {
        AppLogger.verboseWithTag("BaseMapDelegate", "moveMap-->longitude= " + longitude + ",latitude= " + latitude + ",zoom= " + zoom);
        map.moveCamera(latitude, longitude, zoom);
    }

    /**
     * The third argument is always true; the 0.5, 0.5 anchor centres the view on position, and
     * clickability is set after the marker is added.
     */
    public IMarker addMarker(View view, ILatLng position, boolean clickable) {
        IMarker marker = map.addViewMarker(view, position, true);
        marker.setClickable(clickable);
        marker.setAnchor(0.5f, 0.5f);
        return marker;
    }

    /**
     * Returns null for a null or empty point list or when the factory gives no options; the int
     * arguments come in the order strokeWidth, fillColor, strokeColor.
     */
    public com.sz.ucar.commonsdk.map.common.shape.IPolygon addPolygon(List<ILatLng> points, int strokeWidth, int fillColor,
                                                                      int strokeColor) {
        if (points == null || points.isEmpty()) {
            return null;
        }
        com.sz.ucar.commonsdk.map.common.shape.IPolygonOptions polygonOptions = MapFactory.getInstance().createPolygon();
        if (polygonOptions == null) {
            return null;
        }
        polygonOptions.setPoints(points);
        polygonOptions.setStrokeWidth(strokeWidth);
        polygonOptions.setFillColor(fillColor);
        polygonOptions.setStrokeColor(strokeColor);
        return map.addPolygon(polygonOptions);
    }

    @Override
    public View getInfoWindow(IMarker marker) {
        return createInfoWindowView(marker);
    }

    @Override
    public void setClickListener(ClickListener clickLisener) {
        if (clickListener != null) {
            clickListener.setClickListener(clickLisener);
        }
    }

    @Override
    public void setLongClickListener(LongClickListener longClickListener) {
        // Long clicks are routed to markerListener, not to clickListener.
        if (markerListener != null) {
            markerListener.setLongClickListener(longClickListener);
        }
    }

    @Override
    public void setDragListener(DragListener dragListener) {
        // Drag listeners go to gestureListener only.
        if (gestureListener != null) {
            gestureListener.setDragListener(dragListener);
        }
    }

    @Override
    public void setRefreshInterval(int interval) {
        // Unlike the single setters, the interval goes to all three registries, skipping any that
        // are null.
        if (markerListener != null) {
            markerListener.setRefreshInterval(interval);
        }
        if (clickListener != null) {
            clickListener.setRefreshInterval(interval);
        }
        if (gestureListener != null) {
            gestureListener.setRefreshInterval(interval);
        }
    }
}
