/*
 * Supplies map objects built on the AMap library behind the common SDK interfaces: host views, a
 * route search adapter used as the marker click controller, a location client, a reverse geocoder
 * and polygon options. Callers reach the shared factory through getInstance, which creates it on
 * first use, and every create method returns a new object on each call.
 */
package app.map.factory;

import android.content.Context;

import com.amap.api.maps.model.PolygonOptions;
import com.sz.ucar.commonsdk.map.amap.AMapLocator;
import com.sz.ucar.commonsdk.map.amap.AMapViewWrapper;
import com.sz.ucar.commonsdk.map.amap.geocode.AmapGeocoder;
import com.sz.ucar.commonsdk.map.amap.route.RouteSearchAdapter;
import com.sz.ucar.commonsdk.map.amap.shape.PolygonOptionsAdapter;
import com.sz.ucar.commonsdk.map.common.ILatLng;
import com.sz.ucar.commonsdk.map.common.LocationClient;
import com.sz.ucar.commonsdk.map.common.MapHost;
import com.sz.ucar.commonsdk.map.common.callback.ReverseGeocoder;
import com.sz.ucar.commonsdk.map.common.listener.MarkerClickListener;
import com.sz.ucar.commonsdk.map.common.shape.IPolygonOptions;

/**
 * amap factory
 */

public class MapFactory {
    /**
     * Set on the first getInstance call; the factory holds no other per-instance state.
     */
    private static MapFactory instance;
    /**
     * Private and never written in this class, so getMapVersion always returns 1.
     */
    private static int mapVersion = 1;

    private MapFactory() {
    }

    /**
     * Creates the instance on the first call, with no locking, and returns that same object
     * afterwards.
     */
    public static MapFactory getInstance() {
        if (instance == null) {
            instance = new MapFactory();
        }
        return instance;
    }

    public MapHost createMapView(Context context, ILatLng position, float zoom, boolean useTextureMap) {
        // Unpacks position into latitude and longitude, so position must not be null.
        return new AMapViewWrapper(context, position.latitude, position.longitude, zoom, useTextureMap);
    }

    public MarkerClickListener createMapController(Context context) {
        return new RouteSearchAdapter(context);
    }

    public static int getMapVersion() {
        return mapVersion;
    }

    /**
     * 使用默认设置创建地图
     */
    public MapHost createMapView(Context context, boolean useTextureMap) {
        return new AMapViewWrapper(context, useTextureMap);
    }

    /**
     * 创建默认LocationClient
     */
    public LocationClient createLocationClient(Context context) {
        // init runs before returning, so callers receive a client already bound to context.
        LocationClient locationClient = new AMapLocator();
        locationClient.init(context);
        return locationClient;
    }

    public ReverseGeocoder createOverlayManager(Context context) {
        return new AmapGeocoder(context);
    }

    /**
     * Wraps the map library's PolygonOptions in an adapter so callers only see the common
     * IPolygonOptions type. This method never returns null.
     */
    public IPolygonOptions createPolygon() {
        com.amap.api.maps.model.PolygonOptions polygonOptions = new PolygonOptions();
        return new PolygonOptionsAdapter(polygonOptions);
    }
}
